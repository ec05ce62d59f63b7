package br.melvetro.labma.enibam.kernel.builder;

import br.melvetro.labma.enibam.kernel.KernelFunctionD;
import br.melvetro.labma.enibam.kernel.KernelElement;
import br.melvetro.labma.enibam.kernel.constraint.FunctionConstraint;

import java.util.List;

/**
 * Builder da função: o parâmetro 0 do FCP é o texto da expressão, calculado pela função; com um
 * pai, o valor o acompanha
 * (FunctionConstraint).
 */
public class FunctionBuilder extends AbstractValueBuilder {

	public FunctionBuilder(Class ConstructionClass, Integer ConstructionID, Class ElementClass) {
		super(ConstructionClass, ConstructionID, ElementClass, FunctionConstraint.class);
	}

	protected void initElement(KernelElement ke, List parameters) {
		((KernelFunctionD) ke).buildFunction((String) parameters.get(0));
	}
}
