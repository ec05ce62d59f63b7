/*
 * Builds the line through a point in the direction of a vector. The second defining point is the
 * first point shifted by the vector, so both inputs must be defined and the vector must be
 * nonzero.
 */
package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelGenericLine;
import br.melvetro.labma.enibam.kernel.KernelPoint;
import br.melvetro.labma.enibam.kernel.KernelVector;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.state.State;

public class GenericLineGlueConstraintPV extends AbstractConstraint {

	public GenericLineGlueConstraintPV(KernelPoint p, KernelVector v,
			KernelGenericLine o) {
		super(2, 1);
		theInput[0] = thePoint = p;
		theInput[1] = theVector = v;
		theOutput[0] = theGLine = o;
		calculate();
	}

	@Override
	public void calculate() {
		// A zero vector such as (0,0) gives no direction. Its exact-zero test leaves the line
		// undefined, just as an undefined input does.
		if (isSomeInputUndefined() || (theVector.getX() == 0.0 && theVector.getY() == 0.0)) {
			theGLine.setDefinedStatus(false);
			return;
		} else {
			thePoint.getXY(p1);
			theVector.getXY(p2);
			// The vector is turned into a second point by adding the first point. For example,
			// point (1,2) with vector (3,-1) gives p2 = (4,1).
			p2.itsX += p1.itsX;
			p2.itsY += p1.itsY;

			theGLine.setP1P2(p1, p2);

			theGLine.setDefinedStatus(true);
		}
	}

	@Override
	public boolean isOk(State P) {
		return false;
	}

	// Storing the line start coordinate.
	private CoorSys p1 = new CoorSys();
	private CoorSys p2 = new CoorSys();
	// User inputs
	private KernelPoint thePoint;
	private KernelVector theVector;
	// The output constructed line.
	private KernelGenericLine theGLine;
}
