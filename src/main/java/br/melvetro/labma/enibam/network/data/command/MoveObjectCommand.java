package br.melvetro.labma.enibam.network.data.command;

/**
 * Move of an object (a free point) to a new place.
 */
public class MoveObjectCommand extends AbstractSessionCommand {

	public MoveObjectCommand(long theID, double theX, double theY) {
		itsID = theID;
		itsX = theX;
		itsY = theY;
	}

	public long getID() {
		return itsID;
	}

	public double getX() {
		return itsX;
	}

	public double getY() {
		return itsY;
	}

	public String toString() {
		return "Mover " + itsID + " para (" + itsX + ", " + itsY + ")";
	}

	private long itsID;
	private double itsX;
	private double itsY;
}
