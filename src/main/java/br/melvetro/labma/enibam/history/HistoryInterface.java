package br.melvetro.labma.enibam.history;

import br.melvetro.labma.enibam.history.ae.ActionElement;

import java.util.Collection;
import java.util.List;

/**
 * The ordered record of the actions done in one viewport.
 */
public interface HistoryInterface {
	public void add(ActionElement ae);

	public void removeAll();

	/**
	 * Drops the creation records of these object ids (Integer), after they were deleted.
	 */
	public void remove(Collection objectIDs);

	/**
	 * The recorded ActionElements in order (a copy).
	 */
	public List getList();
}
