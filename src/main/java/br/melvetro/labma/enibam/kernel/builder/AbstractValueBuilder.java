package br.melvetro.labma.enibam.kernel.builder;

import br.melvetro.labma.enibam.kernel.FactoryCreationParameter;
import br.melvetro.labma.enibam.kernel.KernelElement;
import br.melvetro.labma.enibam.kernel.constraint.Constraint;
import br.melvetro.labma.enibam.kernel.exception.BuilderException;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Builder de um elemento de valor (medida, texto, função). O valor inicial vem dos parâmetros do
 * FCP (initElement); com pais, o elemento é ligado a eles por um Constraint da classe dada,
 * criado com (pais..., elemento).
 */
public abstract class AbstractValueBuilder extends AbstractBuilder {

	private Class itsElementClass;
	private Class itsConstraintClass;

	protected AbstractValueBuilder(Class ConstructionClass, Integer ConstructionID, Class ElementClass,
			Class ConstraintClass) {
		super(ConstructionClass, ConstructionID);
		itsElementClass = ElementClass;
		itsConstraintClass = ConstraintClass;
	}

	public int[] create(FactoryCreationParameter FCP) throws BuilderException {
		checkConstructionID(FCP);
		List parents = (FCP.getParentsList() != null) ? FCP.getParentsList() : new ArrayList();
		int mid = KF.alocaMID();
		Integer MID = new Integer(mid);
		KernelElement ke = newElement(itsElementClass, MID);
		if (FCP.getParameters() != null && !FCP.getParameters().isEmpty())
			initElement(ke, FCP.getParameters());
		GM.add(MID, new HashSet(parents), itsConstructionID);
		IM.add(MID, ke);
		if (!parents.isEmpty()) {
			Object[] args = new Object[parents.size() + 1];
			for (int i = 0; i < parents.size(); i++)
				args[i] = IM.getInstance((Integer) parents.get(i));
			args[parents.size()] = ke;
			Constraint c = newConstraint(itsConstraintClass, args);
			ke.setConstraint(c);
			PM.addConstraint(c, GM.getAllEssentialUpdateOriginators(MID));
		}
		return new int[] { mid };
	}

	/**
	 * Dá ao elemento o seu valor inicial, tirado dos parâmetros (não vazios) do FCP.
	 */
	protected abstract void initElement(KernelElement ke, List parameters);
}
