/*
 * Keeps an arc passing through three points: each time calculate runs, the points' coordinates are
 * copied into reusable buffers and handed to the arc's set3Points. The arc is marked undefined
 * when any input point is undefined or when two of the three points coincide.
 */
package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelArc;
import br.melvetro.labma.enibam.kernel.KernelPoint;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.state.State;

public class ArcGlue3PConstraint extends AbstractConstraint {

	private CoorSys A, B, C;
	private KernelPoint _theI0;
	private KernelPoint _theI1;
	private KernelPoint _theI2;
	private KernelArc _theO0;

	public ArcGlue3PConstraint(KernelPoint a, KernelPoint b, KernelPoint c, KernelArc arc) {
		super(3, 1);
		A = new CoorSys();
		B = new CoorSys();
		C = new CoorSys();
		theInput[0] = _theI0 = a;
		theInput[1] = _theI1 = b;
		theInput[2] = _theI2 = c;
		theOutput[0] = _theO0 = arc;
		calculate();
	}

	public void calculate() {
		if (isSomeInputUndefined()) {
			_theO0.setDefinedStatus(false);
			return;
		} else
			_theO0.setDefinedStatus(true);
		_theI0.getXY(A);
		_theI1.getXY(B);
		_theI2.getXY(C);
		// Coincidence needs exact equality of both coordinates, so A=(1,2) with B=(1,2) makes the
		// arc undefined, while nearly equal points still pass.
		if (((A.itsX == B.itsX) && (A.itsY == B.itsY)) || ((A.itsX == C.itsX) && (A.itsY == C.itsY))
				|| ((B.itsX == C.itsX) && (B.itsY == C.itsY))) {
			theOutput[0].setDefinedStatus(false);
			return;
		} else
			theOutput[0].setDefinedStatus(true);
		_theO0.set3Points(A, B, C);
	}

	public boolean isOk(State state) {
		return false;
	}

}
