package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelAngle;
import br.melvetro.labma.enibam.kernel.KernelGenericLine;
import br.melvetro.labma.enibam.kernel.KernelPoint;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.operations.Rotation;
import br.melvetro.labma.enibam.kernel.state.State;

/**
 * Builds the image of a line rotated about a centre by an angle: both defining points are rotated.
 */
public class GenericLineRotationConstraint extends AbstractConstraint {
	private KernelPoint theCenter;
	private KernelGenericLine theSubject, theImage;
	private KernelAngle theAngle;

	public GenericLineRotationConstraint(KernelPoint center, KernelGenericLine subject, KernelAngle angle, KernelGenericLine image) {
		super(3, 1);
		theInput[0] = theCenter = center;
		theInput[1] = theSubject = subject;
		theInput[2] = theAngle = angle;
		theOutput[0] = theImage = image;
		calculate();
	}

	public void calculate() {
		if (isSomeInputUndefined()) {
			theOutput[0].setDefinedStatus(false);
			return;
		}
		theCenter.getXY(_Center);
		theSubject.getP1P2(P1, P2);
		Rotation.getPointRotation(_Center, theAngle, P1);
		Rotation.getPointRotation(_Center, theAngle, P2);
		theImage.setP1P2(P1, P2);
		theOutput[0].setDefinedStatus(true);
	}

	public boolean isOk(State P) {
		return false;
	}

	private CoorSys P1 = new CoorSys();
	private CoorSys P2 = new CoorSys();
	private CoorSys _Center = new CoorSys();
}
