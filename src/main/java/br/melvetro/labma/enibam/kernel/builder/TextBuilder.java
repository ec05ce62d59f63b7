package br.melvetro.labma.enibam.kernel.builder;

import br.melvetro.labma.enibam.kernel.KernelText;
import br.melvetro.labma.enibam.kernel.KernelElement;
import br.melvetro.labma.enibam.kernel.constraint.TextConstraint;

import java.util.List;

/**
 * Builder do texto. O parâmetro 0 do FCP é o valor inicial; com um pai, o valor o acompanha
 * (TextConstraint).
 */
public class TextBuilder extends AbstractValueBuilder {

	public TextBuilder(Class ConstructionClass, Integer ConstructionID, Class ElementClass) {
		super(ConstructionClass, ConstructionID, ElementClass, TextConstraint.class);
	}

	protected void initElement(KernelElement ke, List parameters) {
		((KernelText) ke).setText((String) parameters.get(0));
	}
}
