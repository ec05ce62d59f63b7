package br.melvetro.labma.enibam.network.data.command;

import java.util.List;

/**
 * Creation of an object: its id, its construction id, the ids of its parents (in the construction's
 * order) and its parameters. A free point also carries the place where it was put.
 */
public class CreateObjectCommand extends AbstractSessionCommand {

	public CreateObjectCommand(long theID, int theConstructionID, List theParents, List theParameters) {
		itsID = theID;
		itsConstructionID = theConstructionID;
		itsParents = theParents;
		itsParameters = theParameters;
	}

	public CreateObjectCommand(long theID, int theConstructionID, double theX, double theY) {
		this(theID, theConstructionID, null, null);
		itsLocated = true;
		itsX = theX;
		itsY = theY;
	}

	public long getID() {
		return itsID;
	}

	public int getConstructionID() {
		return itsConstructionID;
	}

	public List getParents() {
		return itsParents;
	}

	public List getParameters() {
		return itsParameters;
	}

	public boolean isLocated() {
		return itsLocated;
	}

	public double getX() {
		return itsX;
	}

	public double getY() {
		return itsY;
	}

	public String toString() {
		return "Criar " + itsID + ": construção " + itsConstructionID + ", pais " + itsParents + ", parâmetros "
				+ itsParameters + (itsLocated ? ", em (" + itsX + ", " + itsY + ")" : "");
	}

	private long itsID;
	private int itsConstructionID;
	private List itsParents;
	private List itsParameters;
	private boolean itsLocated;
	private double itsX;
	private double itsY;
}
