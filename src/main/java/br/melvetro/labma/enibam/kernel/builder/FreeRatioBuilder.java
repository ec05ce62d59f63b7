package br.melvetro.labma.enibam.kernel.builder;

import br.melvetro.labma.enibam.kernel.KernelRatio;
import br.melvetro.labma.enibam.kernel.KernelElement;
import br.melvetro.labma.enibam.kernel.constraint.FreeRatioConstraint;

import java.util.List;

/**
 * Builder da razão livre. O parâmetro 0 do FCP é o valor inicial; com um pai, o valor o acompanha
 * (FreeRatioConstraint).
 */
public class FreeRatioBuilder extends AbstractValueBuilder {

	public FreeRatioBuilder(Class ConstructionClass, Integer ConstructionID, Class ElementClass) {
		super(ConstructionClass, ConstructionID, ElementClass, FreeRatioConstraint.class);
	}

	protected void initElement(KernelElement ke, List parameters) {
		((KernelRatio) ke).setRatio(((Number) parameters.get(0)).doubleValue());
	}
}
