/*
 * Keeps a circle that is the image of another under the inversion routine, about a point and with
 * a ratio. Only the subject's center passes through the point inversion, in place in the scratch
 * holder P, and the radius is set separately.
 */
package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelCircle;
import br.melvetro.labma.enibam.kernel.KernelPoint;
import br.melvetro.labma.enibam.kernel.KernelRatio;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.operations.Inversion;
import br.melvetro.labma.enibam.kernel.state.State;

public class CircleInversionConstraint extends AbstractConstraint {

	public CircleInversionConstraint(KernelPoint center, KernelCircle subject, KernelRatio ratio, KernelCircle image){
		super(3,1);
		theInput[0]=theCenter=center;
		theInput[1]=theSubject=subject;
		theInput[2]=theRatio=ratio;
		theOutput[0]=theImage=image;

		calculate();
	}

	public void calculate(){
		if(isSomeInputUndefined()) {
			theOutput[0].setDefinedStatus(false);
			return;
		}
		
		theSubject.getCenter(P);
		theCenter.getXY(_Center);
		
		Inversion.getPointInversion(_Center, theRatio, P);
		
		// The output radius is the ratio times the subject's radius, so radius 4 with ratio 0.5
		// gives radius 2.
		theImage.setCenterRadius(P,theRatio.getRatio() * theSubject.getRadius());
		theOutput[0].setDefinedStatus(true);
	}
	
	public boolean isOk(State P) {
		return false;
	}
	
	private KernelCircle theSubject, theImage;
	private KernelPoint theCenter;
	private KernelRatio theRatio;

	private CoorSys P = new CoorSys();
	private CoorSys _Center = new CoorSys();
}
