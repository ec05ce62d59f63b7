/*
 * Makes one length follow another. The constructor wires the source as the sole input and the
 * target as the sole output, then evaluates at once. While the source is undefined, only the
 * target's flag is cleared and its old length stays.
 */
package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelLength;
import br.melvetro.labma.enibam.kernel.state.State;

public class FreeLengthConstraint extends AbstractConstraint {

	private KernelLength _theI0, _theLength;

	public FreeLengthConstraint(KernelLength A, KernelLength length) {
		super(1, 1);

		theInput[0] = _theI0 = A;
		theOutput[0] = _theLength = length;

		calculate();
	}

	@Override
	public void calculate() {
		if (isSomeInputUndefined()) {
			theOutput[0].setDefinedStatus(false);
		} else {
			theOutput[0].setDefinedStatus(true);
			_theLength.setLength(_theI0.getLength());
		}
	}

	@Override
	public boolean isOk(State P) {
		return false;
	}
}
