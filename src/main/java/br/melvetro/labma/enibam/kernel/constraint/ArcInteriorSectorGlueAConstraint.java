/*
 * Builds a sector from an arc. The arc's three points are read, the second is overwritten with the
 * arc's center, and the sector gets the center followed by the other two points. The sign of the
 * arc angle picks the order of those two points. An undefined arc, coincident arc points or an
 * angle of exactly zero leave the sector undefined.
 */
package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelArc;
import br.melvetro.labma.enibam.kernel.KernelArcInteriorSector;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.state.State;

public class ArcInteriorSectorGlueAConstraint extends AbstractConstraint {

	private CoorSys A, B, C;
	private KernelArc theArc;
	private KernelArcInteriorSector theInterior;

	public ArcInteriorSectorGlueAConstraint(KernelArc arc, KernelArcInteriorSector sector) {
		super(1, 1);
		A = new CoorSys();
		B = new CoorSys();
		C = new CoorSys();
		theArc = arc;
		theInput[0] = theArc;
		theInterior = sector;
		theOutput[0] = sector;
		calculate();
	}

	public void calculate() {
		if (isSomeInputUndefined()) {
			theInterior.setDefinedStatus(false);
			return;
		}
		theArc.get3Points(A, B, C);
		if (((A.itsX == B.itsX) && (A.itsY == B.itsY)) || ((A.itsX == C.itsX) && (A.itsY == C.itsY))
				|| ((B.itsX == C.itsX) && (B.itsY == C.itsY))) {
			theInterior.setDefinedStatus(false);
			return;
		}
		// The second point from get3Points is not used after the coincidence check, so its buffer
		// is reused to hold the center.
		theArc.getCenter(B);
		if (theArc.getArcAngle() < 0) { // < 0 ==> CLOCKWISE
			theInterior.set3Points(B, A, C);
		} else {
			if (theArc.getArcAngle() == 0) {
				theInterior.setDefinedStatus(false);
				return;
			}
			// else ANTICLOCKWISE
			theInterior.set3Points(B, C, A);
		}
		theInterior.setDefinedStatus(true);
	}

	public boolean isOk(State state) {
		return false;
	}

}
