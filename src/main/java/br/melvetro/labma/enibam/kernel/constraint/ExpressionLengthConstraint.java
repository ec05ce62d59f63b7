/*
 * Keeps a length equal to a measure. The constructor fills the one input slot and the one output
 * slot, then evaluates at once. calculate copies the measure's value, or only clears the length's
 * defined flag while an input is undefined.
 */
package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelLength;
import br.melvetro.labma.enibam.kernel.Measure;
import br.melvetro.labma.enibam.kernel.state.State;

public class ExpressionLengthConstraint extends AbstractConstraint {
	private Measure _theI0;
	private KernelLength _theO0;

	public ExpressionLengthConstraint(Measure measure, KernelLength length) {
		super(1, 1);

		theInput[0] = _theI0 = measure;
		theOutput[0] = _theO0 = length;

		calculate();
	}

	@Override
	public void calculate() {
		if (isSomeInputUndefined()) {
			_theO0.setDefinedStatus(false);
		} else {
			_theO0.setDefinedStatus(true);
			_theO0.setLength(_theI0.getMeasure());
		}
	}

	@Override
	public boolean isOk(State P) {
		return false;
	}

}
