package br.melvetro.labma.enibam.kernel.builder;

import br.melvetro.labma.enibam.kernel.FactoryCreationParameter;
import br.melvetro.labma.enibam.kernel.KernelElement;
import br.melvetro.labma.enibam.kernel.exception.BuilderException;

import java.util.HashSet;
import java.util.List;

/**
 * Builder das construções livres: cria um elemento sem Constraint. A lista de pais pode ser
 * nula (a medida unitária 1100 é criada assim na partida do kernel).
 */
public class FreeElementBuilder extends AbstractBuilder {

	/**
	 * Classe do Elemento Geométrico de saída.
	 */
	private Class itsElementClass;

	public FreeElementBuilder(Class ConstructionClass, Integer ConstructionID, Class ElementClass) {
		super(ConstructionClass, ConstructionID);
		itsElementClass = ElementClass;
	}

	public int[] create(FactoryCreationParameter FCP) throws BuilderException {
		checkConstructionID(FCP);
		List ParentsList = FCP.getParentsList();
		int _mid = KF.alocaMID();
		Integer _MID = new Integer(_mid);
		KernelElement _ke = newElement(itsElementClass, _MID);
		GM.add(_MID, ParentsList == null ? new HashSet() : new HashSet(ParentsList), itsConstructionID);
		IM.add(_MID, _ke);
		return new int[] {_mid};
	}
}
