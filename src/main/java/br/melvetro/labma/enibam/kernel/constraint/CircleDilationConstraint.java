/*
 * Keeps one circle equal to the dilation of another about a point by a ratio. The subject's center
 * is copied into a scratch holder, moved about the dilation center by the shared point routine,
 * and then used with the scaled radius to set the output circle.
 */
package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelCircle;
import br.melvetro.labma.enibam.kernel.KernelPoint;
import br.melvetro.labma.enibam.kernel.KernelRatio;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.operations.Dilation;
import br.melvetro.labma.enibam.kernel.state.State;

public class CircleDilationConstraint extends AbstractConstraint {

	public CircleDilationConstraint(KernelPoint center, KernelCircle subject, KernelRatio ratio, KernelCircle dilated){
		super(3,1);
		theInput[0]=theCenter=center;
		theInput[1]=theSubject=subject;
		theInput[2]=theRatio=ratio;
		theOutput[0]=theDilated=dilated;

		calculate();
	}

	public void calculate(){
		if(isSomeInputUndefined()) {
			theOutput[0].setDefinedStatus(false);
			return;
		}
		
		theSubject.getCenter(P);
		theCenter.getXY(_Center);
		
		Dilation.getPointDilation(_Center, theRatio, P);
		
		// The radius is scaled by the same ratio as the center, so a subject of radius 2 with
		// ratio 3 gives radius 6.
		theDilated.setCenterRadius(P,theRatio.getRatio() * theSubject.getRadius());
		theOutput[0].setDefinedStatus(true);
	}
	
	public boolean isOk(State P) {
		return false;
	}
	
	private KernelPoint theCenter;
	private KernelCircle theSubject;		
	private KernelCircle theDilated;		
	private KernelRatio theRatio;

	private CoorSys P = new CoorSys();
	private CoorSys _Center = new CoorSys();
}
