/*
 * Makes one angle follow another. The constructor wires the source as the sole input and the
 * target as the sole output, then evaluates at once. While the source is undefined, only the
 * target's flag is cleared and its old angle stays.
 */
package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelAngle;
import br.melvetro.labma.enibam.kernel.state.State;

public class FreeAngleConstraint extends AbstractConstraint {

	private KernelAngle _theI0, _theAngle;

	public FreeAngleConstraint(KernelAngle A, KernelAngle angle) {
		super(1, 1);

		theInput[0] = _theI0 = A;
		theOutput[0] = _theAngle = angle;

		calculate();
	}

	@Override
	public void calculate() {
		if (isSomeInputUndefined()) {
			theOutput[0].setDefinedStatus(false);

		} else {
			theOutput[0].setDefinedStatus(true);
			_theAngle.setAngle(_theI0.getAngle());
		}
	}

	@Override
	public boolean isOk(State P) {
		return false;
	}
}
