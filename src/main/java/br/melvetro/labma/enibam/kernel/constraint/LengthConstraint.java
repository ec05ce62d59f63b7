package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelLength;
import br.melvetro.labma.enibam.kernel.KernelUnitaryMeasure;
import br.melvetro.labma.enibam.kernel.Lengthable;
import br.melvetro.labma.enibam.kernel.state.State;

/**
 * Publica o comprimento de um elemento, convertido pela medida unitária. A saída fica indefinida
 * quando o elemento ou a medida estão indefinidos.
 */
public class LengthConstraint extends AbstractConstraint {
	private Lengthable _theI0;
	private KernelUnitaryMeasure _theI1;
	private KernelLength _theLength;

	public LengthConstraint(Lengthable a, KernelUnitaryMeasure unitMeasure, KernelLength b) {
		super(2, 1);
		theInput[0] = _theI0 = a;
		theInput[1] = _theI1 = unitMeasure;
		theOutput[0] = _theLength = b;
		calculate();
	}

	public void calculate() {
		if (isSomeInputUndefined()) {
			theOutput[0].setDefinedStatus(false);
			return;
		}
		theOutput[0].setDefinedStatus(true);
		_theLength.setLength(_theI1.getAdjustedLength(_theI0.getLength()));
	}

	public boolean isOk(State state) {
		return false;
	}
}
