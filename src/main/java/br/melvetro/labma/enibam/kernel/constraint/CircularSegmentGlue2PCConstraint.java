/*
 * Keeps a circular segment built from a circle's center and two points, in the same way as the
 * sector construction: the circle's radius is not read, and coincident positions leave the segment
 * undefined.
 */
package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelCircle;
import br.melvetro.labma.enibam.kernel.KernelCircularSegment;
import br.melvetro.labma.enibam.kernel.KernelPoint;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.state.State;

public class CircularSegmentGlue2PCConstraint extends AbstractConstraint {
	
	public CircularSegmentGlue2PCConstraint(KernelCircle c, KernelPoint p2, KernelPoint p3, KernelCircularSegment o){
		super(3,1);
		theInput[0]=theCircle=c;
		theInput[1]=theP2=p2;
		theInput[2]=theP3=p3;
		theOutput[0]=theCircularSegment=o;

		calculate();
	}

	public void calculate(){
		if(isSomeInputUndefined()) {
			theCircularSegment.setDefinedStatus(false);
			return;
		}
		
		theCircle.getCenter(A);
		theP2.getXY(B);
		theP3.getXY(C);
		
		// Each pair is checked with exact equality, so a second point at the circle's center, such
		// as A=B=(0,0), rejects the segment before set3Points is reached.
		if ((A.itsX == B.itsX && A.itsY == B.itsY) || 
		  	(A.itsX == C.itsX && A.itsY == C.itsY) ||
		  	(B.itsX == C.itsX && B.itsY == C.itsY) ) {
		  	theCircularSegment.setDefinedStatus(false);
			return;
		}
		
		// The segment receives the center as A, then B and C, in that order.
		theCircularSegment.set3Points(A,B,C);
		theCircularSegment.setDefinedStatus(true);
	}
	
	public boolean isOk(State P) {
		return false;
	}

	private KernelCircle theCircle;
	private KernelPoint theP2, theP3;
	private KernelCircularSegment theCircularSegment;
	private CoorSys A = new CoorSys();
	private CoorSys B = new CoorSys();
	private CoorSys C = new CoorSys();
}
