package br.melvetro.labma.enibam.network.data.command;

import java.util.List;

/**
 * Deletion of objects, by their ids (Long), with their descendants.
 */
public class DeleteObjectCommand extends AbstractSessionCommand {

	public DeleteObjectCommand(List theIDs) {
		itsIDs = theIDs;
	}

	public List getIDs() {
		return itsIDs;
	}

	public String toString() {
		return "Apagar " + itsIDs;
	}

	private List itsIDs;
}
