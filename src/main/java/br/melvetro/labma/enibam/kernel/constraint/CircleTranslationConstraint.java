/*
 * Keeps a circle equal to another shifted by a vector: the center is translated in place in a
 * scratch holder and the radius is copied unchanged.
 */
package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelCircle;
import br.melvetro.labma.enibam.kernel.KernelVector;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.operations.Translation;
import br.melvetro.labma.enibam.kernel.state.State;

public class CircleTranslationConstraint extends AbstractConstraint {

	private KernelCircle theI1,theO;
	private KernelVector theI2;
	
	public CircleTranslationConstraint(KernelCircle i1,KernelVector i2, KernelCircle o) {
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
		
		theI1.getCenter(P);
		
		// P holds the source center on entry and the shifted center after this call, which is why
		// it goes straight to the output.
		Translation.getPointTranslated(theI2, P);
		
		theO.setCenterRadius(P, theI1.getRadius());
		theOutput[0].setDefinedStatus(true);
	}

	public boolean isOk(State P) {
		return false;
	}
	
	private CoorSys P = new CoorSys();
	
}
