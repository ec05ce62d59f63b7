package br.melvetro.labma.enibam.kernel.builder;

import br.melvetro.labma.enibam.kernel.KernelLength;
import br.melvetro.labma.enibam.kernel.KernelElement;
import br.melvetro.labma.enibam.kernel.constraint.FreeLengthConstraint;

import java.util.List;

/**
 * Builder do comprimento livre. O parâmetro 0 do FCP é o valor inicial; com um pai, o valor o acompanha
 * (FreeLengthConstraint).
 */
public class FreeLengthBuilder extends AbstractValueBuilder {

	public FreeLengthBuilder(Class ConstructionClass, Integer ConstructionID, Class ElementClass) {
		super(ConstructionClass, ConstructionID, ElementClass, FreeLengthConstraint.class);
	}

	protected void initElement(KernelElement ke, List parameters) {
		((KernelLength) ke).setLength(((Number) parameters.get(0)).doubleValue());
	}
}
