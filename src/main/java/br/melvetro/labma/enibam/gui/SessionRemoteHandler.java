package br.melvetro.labma.enibam.gui;

import br.melvetro.labma.enibam.kernel.FactoryCreationParameter;
import br.melvetro.labma.enibam.network.data.command.CreateObjectCommand;
import br.melvetro.labma.enibam.network.data.command.DeleteObjectCommand;
import br.melvetro.labma.enibam.network.data.command.MessageCommand;
import br.melvetro.labma.enibam.network.data.command.MoveObjectCommand;
import br.melvetro.labma.enibam.tm.TransactionInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Applies session commands, one at a time, to its viewport through the transaction manager's remote
 * methods. The commands name objects by the ids of the instance that made them; the handler keeps
 * the map from those ids to the local ones. An id that no command of this handler created (the
 * objects every kernel makes at start) is the same on both sides.
 */
public class SessionRemoteHandler {

	/**
	 * Reads nothing of the viewport here: the viewport calls this from its initialize(), before
	 * its own fields are set.
	 */
	public SessionRemoteHandler(SessionViewport viewport) {
		itsViewport = viewport;
	}

	/**
	 * Applies one command (an AbstractSessionCommand); anything else is ignored.
	 */
	public void handle(Object command) {
		TransactionInterface tm = itsViewport.getTM();
		if (command instanceof CreateObjectCommand) {
			CreateObjectCommand create = (CreateObjectCommand) command;
			List parents = toLocal(create.getParents());
			Set before = getIDs();
			tm.create(new FactoryCreationParameter(new Integer(create.getConstructionID()), parents,
					create.getParameters()), parents);
			// The created object is the lowest of the ids the creation added; the others are its
			// siblings.
			Set added = getIDs();
			added.removeAll(before);
			Integer local = null;
			for (Iterator i = added.iterator(); i.hasNext();) {
				Integer id = (Integer) i.next();
				if (local == null || id.intValue() < local.intValue())
					local = id;
			}
			if (local != null) {
				itsIDs.put(new Long(create.getID()), local);
				if (create.isLocated())
					tm.move(local.intValue(), create.getX(), create.getY(), false);
			}
		} else if (command instanceof MoveObjectCommand) {
			MoveObjectCommand move = (MoveObjectCommand) command;
			tm.move(toLocal(new Long(move.getID())).intValue(), move.getX(), move.getY(), false);
		} else if (command instanceof DeleteObjectCommand) {
			List ids = ((DeleteObjectCommand) command).getIDs();
			tm.delete(toLocal(ids), false);
			itsIDs.keySet().removeAll(ids);
		} else if (command instanceof MessageCommand) {
			MessageCommand message = (MessageCommand) command;
			itsViewport.networkContentMessage = (itsViewport.networkContentMessage != null
					? itsViewport.networkContentMessage : "") + "<b>" + message.getUser() + ":</b> "
					+ message.getText() + "<br>";
			itsViewport.networkMessage.setText(itsViewport.networkContentMessage);
		}
		itsViewport.repaint();
	}

	private Integer toLocal(Long id) {
		Integer local = (Integer) itsIDs.get(id);
		return local != null ? local : new Integer(id.intValue());
	}

	private List toLocal(List ids) {
		if (ids == null)
			return null;
		List locals = new ArrayList();
		for (Iterator i = ids.iterator(); i.hasNext();)
			locals.add(toLocal((Long) i.next()));
		return locals;
	}

	private Set getIDs() {
		Set ids = new HashSet();
		for (int i = 0; i < itsViewport.getCount(); i++)
			ids.add(itsViewport.getGraphicObject(i).getID());
		return ids;
	}

	private SessionViewport itsViewport;

	private Map itsIDs = new HashMap();
}
