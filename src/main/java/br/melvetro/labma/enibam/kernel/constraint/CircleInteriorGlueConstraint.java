/*
 * Keeps a circle interior matching a circle by copying the circle's center and radius into it on
 * each calculation.
 */
package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelCircle;
import br.melvetro.labma.enibam.kernel.KernelCircleInterior;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.state.State;

public class CircleInteriorGlueConstraint extends AbstractConstraint {
	
	public CircleInteriorGlueConstraint(KernelCircle c, KernelCircleInterior o){
		super(1,1);
		theInput[0]=theCircle=c;
		theOutput[0]=theCircleInterior=o;
		calculate();
	}
	
	public void calculate(){
	
		if(isSomeInputUndefined()) {
			theCircleInterior.setDefinedStatus(false); 
			return;
		}
		theCircleInterior.setDefinedStatus(true);
		
		// The center passes through the reusable holder p1 and goes in with the unchanged radius,
		// so the interior always has the circle's size.
		theCircle.getCenter(p1); 
		double radius = theCircle.getRadius();
		theCircleInterior.setCenterRadius(p1, radius); 
	}

	public boolean isOk(State P) {
		return false;
	}
	
	private CoorSys p1 = new CoorSys();
	private KernelCircle theCircle;
	private KernelCircleInterior theCircleInterior;
}
