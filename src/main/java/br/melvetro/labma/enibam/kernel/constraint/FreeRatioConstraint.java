/*
 * Makes one ratio follow another. The constructor wires the source as the sole input and the
 * target as the sole output, then evaluates at once. While the source is undefined, only the
 * target's flag is cleared and its old ratio stays.
 */
package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelRatio;
import br.melvetro.labma.enibam.kernel.state.State;

public class FreeRatioConstraint extends AbstractConstraint {

	private KernelRatio _theI0, _theRatio;

	public FreeRatioConstraint(KernelRatio A, KernelRatio Ratio) {
		super(1, 1);

		theInput[0] = _theI0 = A;
		theOutput[0] = _theRatio = Ratio;

		calculate();
	}

	@Override
	public void calculate() {
		if (isSomeInputUndefined()) {
			theOutput[0].setDefinedStatus(false);
		} else {
			theOutput[0].setDefinedStatus(true);
			_theRatio.setRatio(_theI0.getRatio());
		}
	}

	@Override
	public boolean isOk(State P) {
		return false;
	}

}
