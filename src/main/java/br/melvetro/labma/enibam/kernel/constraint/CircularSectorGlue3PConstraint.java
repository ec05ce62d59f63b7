/*
 * Keeps a circular sector built from a circle's center and two further points. Only the circle's
 * center is read, not its radius, and the sector is left undefined when any two of the three
 * positions coincide exactly.
 */
package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelCircle;
import br.melvetro.labma.enibam.kernel.KernelCircularSector;
import br.melvetro.labma.enibam.kernel.KernelPoint;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.state.State;

public class CircularSectorGlue3PConstraint extends AbstractConstraint {

	public CircularSectorGlue3PConstraint(KernelCircle c, KernelPoint p2, KernelPoint p3, KernelCircularSector o){
		super(3,1);
		theInput[0]=theCircle=c;
		theInput[1]=theP2=p2;
		theInput[2]=theP3=p3;
		theOutput[0]=theCircularSector=o;

		calculate();
	}

	public void calculate(){
		if(isSomeInputUndefined()) {
			theCircularSector.setDefinedStatus(false);
			return;
		}
		
		theCircle.getCenter(A);
		theP2.getXY(B);
		theP3.getXY(C);
		
		// This is an exact double comparison: a point lying on the center, or two points at the
		// same spot, rejects the sector, while nearby but distinct points pass.
		if ((A.itsX == B.itsX && A.itsY == B.itsY) || 
		  	(A.itsX == C.itsX && A.itsY == C.itsY) ||
		  	(B.itsX == C.itsX && B.itsY == C.itsY) ) {
		  	theCircularSector.setDefinedStatus(false);
			return;
		}
		
		// The geometry is set before the status changes to defined.
		theCircularSector.set3Points(A,B,C);
		theCircularSector.setDefinedStatus(true);
	}
	
	public boolean isOk(State P) {
		return false;
	}

	private KernelCircle theCircle;
	private KernelPoint theP2, theP3;
	private KernelCircularSector theCircularSector;
	private CoorSys A = new CoorSys();
	private CoorSys B = new CoorSys();
	private CoorSys C = new CoorSys();
}
