package br.melvetro.labma.enibam.history.log;

/**
 * An abstract Log. <code>Log</code>s are messages, describing steps taken on the
 * building of a geometric object. If an geometric object is modified, a list of
 * <code>Log</code> objects representing the previous and current constructions are
 * kept: the <code>History</code>.
 *  
 */
public interface Log  {
	/**
	 * The flag chooses between a short and a full description of the same construction step.
	 */
	public String description(boolean showFullInformation);
}
