/*
 * Makes one function's value follow another's. The constructor wires the source as the sole input
 * and the target as the sole output, then evaluates at once. While the source is undefined, only
 * the target's flag is cleared and its old value stays.
 */
package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelFunction;
import br.melvetro.labma.enibam.kernel.state.State;

public class FunctionConstraint extends AbstractConstraint {
	private KernelFunction _theI0;
	private KernelFunction _theFunction;

	public FunctionConstraint(KernelFunction A, KernelFunction function) {
		super(1, 1);

		theInput[0] = _theI0 = A;
		theOutput[0] = _theFunction = function;

		calculate();
	}

	@Override
	public void calculate() {
		if (isSomeInputUndefined()) {
			theOutput[0].setDefinedStatus(false);
		} else {
			theOutput[0].setDefinedStatus(true);
			_theFunction.setValue(_theI0.getValue());
		}
	}

	@Override
	public boolean isOk(State P) {
		return false;
	}
}
