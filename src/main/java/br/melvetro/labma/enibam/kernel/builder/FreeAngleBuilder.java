package br.melvetro.labma.enibam.kernel.builder;

import br.melvetro.labma.enibam.kernel.KernelAngle;
import br.melvetro.labma.enibam.kernel.KernelElement;
import br.melvetro.labma.enibam.kernel.constraint.FreeAngleConstraint;

import java.util.List;

/**
 * Builder do ângulo livre. O parâmetro 0 do FCP é o valor inicial; com um pai, o valor o acompanha
 * (FreeAngleConstraint).
 */
public class FreeAngleBuilder extends AbstractValueBuilder {

	public FreeAngleBuilder(Class ConstructionClass, Integer ConstructionID, Class ElementClass) {
		super(ConstructionClass, ConstructionID, ElementClass, FreeAngleConstraint.class);
	}

	protected void initElement(KernelElement ke, List parameters) {
		((KernelAngle) ke).setAngle(((Number) parameters.get(0)).doubleValue());
	}
}
