/*
 * Keeps a circle centered on a point, with its radius taken from any length-bearing input.
 */
package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelCircle;
import br.melvetro.labma.enibam.kernel.KernelPoint;
import br.melvetro.labma.enibam.kernel.Lengthable;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.state.State;

public class CircleGluePLConstraint extends AbstractConstraint {

	public CircleGluePLConstraint(KernelPoint p, Lengthable length, KernelCircle circle){
		super(2,1);
		theInput[0]=theCenter=p;
		theInput[1]=theLength=length;
		theOutput[0]=theCircle=circle;

		calculate();
	}

	public void calculate(){
		// The length is read only once the inputs are known to be defined, because || stops at the
		// first true test; a length of exactly 0.0 leaves the circle undefined.
		if(isSomeInputUndefined() || theLength.getLength() == 0.0) {
			theCircle.setDefinedStatus(false);
			return;
		}
		
		theCenter.getXY(_p) ;
		// A length of 2.5 gives a circle of radius 2.5 around the point.
		theCircle.setCenterRadius(_p,theLength.getLength());
		theOutput[0].setDefinedStatus(true);
	}
	
	public boolean isOk(State P) {
		return false;
	}
	
	private CoorSys _p = new CoorSys();
	private KernelPoint theCenter;
	private Lengthable theLength;
	private KernelCircle theCircle;
}
