/*
 * Places a point at a circle's center: each calculate copies the circle's center coordinates into
 * the point, and an undefined circle makes the point undefined.
 */
package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelCircle;
import br.melvetro.labma.enibam.kernel.KernelPoint;
import br.melvetro.labma.enibam.kernel.state.State;

public class CircleCenterConstraint extends AbstractConstraint {

	private KernelCircle _theI0;
	private KernelPoint _theO0;

	public CircleCenterConstraint(KernelCircle circle, KernelPoint point) {
		super(1, 1);
		theInput[0] = _theI0 = circle;
		theOutput[0] = _theO0 = point;
		calculate();
	}

	public void calculate() {
		if (isSomeInputUndefined()) {
			_theO0.setDefinedStatus(false);
			return;
		} else
			_theO0.setDefinedStatus(true);
		double cx, cy;
		cx = _theI0.getCenterX();
		cy = _theI0.getCenterY();
		// The point's defined status is already true here, set before its coordinates change.
		_theO0.setXY(cx, cy);

	}

	public boolean isOk(State state) {
		return false;
	}

}
