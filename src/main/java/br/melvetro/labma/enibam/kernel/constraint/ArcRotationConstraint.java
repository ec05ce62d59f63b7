/*
 * Rotates an arc about a center point. The center is read once, each of the arc's three points is
 * rotated by the angle input with Rotation.getPointRotation, and the image arc is set through the
 * rotated points. The image is undefined only when an input is undefined.
 */
package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelAngle;
import br.melvetro.labma.enibam.kernel.KernelArc;
import br.melvetro.labma.enibam.kernel.KernelPoint;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.operations.Rotation;
import br.melvetro.labma.enibam.kernel.state.State;

public class ArcRotationConstraint extends AbstractConstraint {

	private CoorSys _p1, _p2, _p3, _Center;

	private KernelArc theArc, theO;
	private KernelAngle theAngle;
	private KernelPoint theCenter;

	public ArcRotationConstraint(KernelPoint theCenter, KernelArc theSubject, KernelAngle theAngle,
			KernelArc theImage) {
		super(3, 1);

		_p1 = new CoorSys();
		_p2 = new CoorSys();
		_p3 = new CoorSys();
		_Center = new CoorSys();

		// Input slots run arc, center, angle, which differs from the constructor's parameter order
		// with the center first.
		theInput[0] = this.theArc = theSubject;

		theInput[1] = this.theCenter = theCenter;

		theInput[2] = this.theAngle = theAngle;

		theOutput[0] = this.theO = theImage;

		calculate();
	}

	public void calculate() {
		if (isSomeInputUndefined()) {
			theOutput[0].setDefinedStatus(false);
			return;
		}
		// get coordinates of center point
		theCenter.getXY(_Center);

		theArc.get3Points(_p1, _p2, _p3);
		Rotation.getPointRotation(_Center, theAngle, _p1);
		Rotation.getPointRotation(_Center, theAngle, _p2);
		Rotation.getPointRotation(_Center, theAngle, _p3);

		// set3Points receives the rotated buffers, which are reused and overwritten on the next
		// calculate.
		theO.set3Points(_p1, _p2, _p3);
		theOutput[0].setDefinedStatus(true);
	}

	public boolean isOk(State state) {
		return false;
	}

}
