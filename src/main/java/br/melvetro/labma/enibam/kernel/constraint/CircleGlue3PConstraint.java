/*
 * Keeps a circle passing through three points, and leaves it undefined when any two of them sit at
 * the same coordinates.
 */
package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelCircle;
import br.melvetro.labma.enibam.kernel.KernelPoint;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.state.State;

public class CircleGlue3PConstraint extends AbstractConstraint {

	private KernelPoint _theI0, _theI1, _theI2;
	private KernelCircle _theO0;

	public CircleGlue3PConstraint(KernelPoint p1, KernelPoint p2, KernelPoint p3, KernelCircle o1){
		super(3,1);
		theInput[0]=_theI0=p1;
		theInput[1]=_theI1=p2;
		theInput[2]=_theI2=p3;
		theOutput[0]=_theO0=o1;

		calculate();
	}

	public void calculate(){
		if(isSomeInputUndefined()) {
			_theO0.setDefinedStatus(false);
			return;
		}
		// This status is provisional; the duplicate check below decides the final value.
		_theO0.setDefinedStatus(true);
		
		_theI0.getXY(A);
		_theI1.getXY(B);
		_theI2.getXY(C);
		
		// Coordinates are compared with exact double equality, so only identical points are
		// rejected: A=(1,2) with B=(1,2) fails, while B=(1,2.0001) goes on to the circle
		// construction.
		if ((A.itsX == B.itsX && A.itsY == B.itsY) ||
		    (A.itsX == C.itsX && A.itsY == C.itsY) ||
		    (B.itsX == C.itsX && B.itsY == C.itsY) ) {
		    theOutput[0].setDefinedStatus(false);
			return;
		}
		else {
		    theOutput[0].setDefinedStatus(true);
			_theO0.set3Points(A,B,C);
		}
	}
	
	public boolean isOk(State P) {
		return false;
	}

	private CoorSys A = new CoorSys();
	private CoorSys B = new CoorSys();
	private CoorSys C = new CoorSys();

}
