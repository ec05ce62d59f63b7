/*
 * Keeps a line equal to another line rotated about a centre point by an angle. The base calculate
 * reads the subject's two defining points and passes each through mapPoint.
 */
package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelAngle;
import br.melvetro.labma.enibam.kernel.KernelGenericLine;
import br.melvetro.labma.enibam.kernel.KernelPoint;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.operations.Rotation;

/**
 * Builds the image of a line rotated about a centre by an angle: both defining points are rotated.
 */
public class GenericLineRotationConstraint extends AbstractGenericLineMapConstraint {
	private KernelPoint theCenter;
	private KernelAngle theAngle;

	/**
	 * Inputs are ordered centre, subject line, angle. Calling calculate here gives the image its
	 * position as soon as it is built.
	 */
	public GenericLineRotationConstraint(KernelPoint center, KernelGenericLine subject, KernelAngle angle, KernelGenericLine image) {
		super(3, subject, image);
		theInput[0] = theCenter = center;
		theInput[1] = subject;
		theInput[2] = theAngle = angle;
		calculate();
	}

	/**
	 * Reads the centre once per calculate, so both defining points are rotated about the same
	 * centre.
	 */
	protected void prepare() {
		theCenter.getXY(_Center);
	}

	protected void mapPoint(CoorSys point) {
		Rotation.getPointRotation(_Center, theAngle, point);
	}

	private CoorSys _Center = new CoorSys();
}
