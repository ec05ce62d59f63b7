/*
 * Makes one area follow another. The constructor wires the source as the sole input and the target
 * as the sole output, then evaluates at once. While the source is undefined, only the target's
 * flag is cleared and its old area stays.
 */
package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelArea;
import br.melvetro.labma.enibam.kernel.state.State;

public class FreeAreaConstraint extends AbstractConstraint {
	private KernelArea _theI0, _theArea;

	public FreeAreaConstraint(KernelArea A, KernelArea area) {
		super(1, 1);

		theInput[0] = _theI0 = A;
		theOutput[0] = _theArea = area;

		calculate();
	}

	@Override
	public void calculate() {
		if (isSomeInputUndefined()) {
			theOutput[0].setDefinedStatus(false);
		} else {
			theOutput[0].setDefinedStatus(true);
			_theArea.setArea(_theI0.getArea());
		}
	}

	@Override
	public boolean isOk(State P) {
		return false;
	}
}
