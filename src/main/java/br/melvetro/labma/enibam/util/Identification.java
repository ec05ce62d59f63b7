package br.melvetro.labma.enibam.util;

/**
 * Id of a graphic object together with its class id, as the viewport lists what lies under the
 * cursor.
 */
public class Identification {

	public Identification(int id, int classID) {
		itsID = id;
		itsClassID = classID;
	}

	public int getID() {
		return itsID;
	}

	public int getClassID() {
		return itsClassID;
	}

	private int itsID;

	private int itsClassID;
}
