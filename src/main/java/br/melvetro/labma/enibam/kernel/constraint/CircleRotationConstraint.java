/*
 * Keeps a circle equal to another rotated about a point by an angle. The circle's center is
 * rotated in place in a scratch holder, and the radius carries over unchanged.
 */
package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelAngle;
import br.melvetro.labma.enibam.kernel.KernelCircle;
import br.melvetro.labma.enibam.kernel.KernelPoint;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.operations.Rotation;
import br.melvetro.labma.enibam.kernel.state.State;

public class CircleRotationConstraint extends AbstractConstraint {

	public CircleRotationConstraint(KernelPoint center, KernelCircle circle, KernelAngle angle, KernelCircle o){
		super(3,1);
		// Input slots follow the order circle, center, angle, which differs from the constructor's
		// parameter order of center, circle, angle, so code that reads the inherited input array
		// by index must use the slot order.
		theInput[0]=theCircle=circle;
		theInput[1]=theCenter=center;
		theInput[2]=theAngle=angle;
		theOutput[0]=theO=o;

		calculate();
	}

	public void calculate(){
		if(isSomeInputUndefined()) {
			theOutput[0].setDefinedStatus(false);
			return;
		}
		
		theCenter.getXY(_Center);
		theCircle.getCenter(P);
		
		Rotation.getPointRotation(_Center, theAngle, P);
		
		theO.setCenterRadius(P,theCircle.getRadius());
		theOutput[0].setDefinedStatus(true);
	}
	
	public boolean isOk(State P) {
		return false;
	}
	
	private KernelCircle theCircle, theO;
	private KernelPoint theCenter;
	private KernelAngle theAngle;

	private CoorSys P = new CoorSys();
	private CoorSys _Center = new CoorSys();
}
