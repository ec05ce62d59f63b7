/*
 * Keeps an area value up to date: the shape's area is passed through the unit measure's
 * getAdjustedArea and stored in the area output. The output is undefined whenever the shape or the
 * unit measure is undefined.
 */
package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.Areable;
import br.melvetro.labma.enibam.kernel.KernelArea;
import br.melvetro.labma.enibam.kernel.KernelUnitaryMeasure;
import br.melvetro.labma.enibam.kernel.state.State;

public class AreaConstraint extends AbstractConstraint {
	private Areable _theI0;
	private KernelArea _theArea;
	private KernelUnitaryMeasure _theI1;

	public AreaConstraint(Areable a, KernelUnitaryMeasure unitMeasure, KernelArea b) {
		super(2, 1);
		theInput[0] = _theI0 = a;
		theOutput[0] = _theArea = b;
		// Slot order is shape, then unit measure.
		theInput[1] = _theI1 = unitMeasure;
		calculate();
	}

	public void calculate() {
		if (isSomeInputUndefined()) {
			theOutput[0].setDefinedStatus(false);
			return;
		} else
			theOutput[0].setDefinedStatus(true);

		_theArea.setArea(_theI1.getAdjustedArea(_theI0.getArea()));
	}

	public boolean isOk(State state) {
		return false;
	}

}
