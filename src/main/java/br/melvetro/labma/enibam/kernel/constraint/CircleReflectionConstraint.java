/*
 * Keeps a circle equal to the mirror image of another circle across a line.
 */
package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelCircle;
import br.melvetro.labma.enibam.kernel.KernelGenericLine;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.operations.Reflection;
import br.melvetro.labma.enibam.kernel.state.State;

public class CircleReflectionConstraint extends AbstractConstraint {

	private KernelCircle theI1,theO;
	private KernelGenericLine theI2;
	
	public CircleReflectionConstraint(KernelCircle i1, KernelGenericLine i2, KernelCircle o) {
		super(2,1);
		theInput[0]=theI1=i1;
		theInput[1]=theI2=i2;
		theOutput[0]=theO=o;
		
		calculate();
	}

	public void calculate() {
		if(isSomeInputUndefined()) {
			theOutput[0].setDefinedStatus(false);
			return;
		}
		
		theI1.getCenter(_p0);
		double radius = theI1.getRadius();
		
		// The center is reflected in place in the scratch holder, and the radius read above is
		// reused unchanged, so a circle of radius 3 stays radius 3.
		Reflection.getPointReflection(_p0, theI2);
		
		theO.setCenterRadius(_p0, radius);
		theOutput[0].setDefinedStatus(true);
	}

	public boolean isOk(State P) {
		return false;
	}
	
	private CoorSys _p0 = new CoorSys();
	
}
