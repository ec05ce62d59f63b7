package br.melvetro.labma.enibam.kernel;

import java.util.ArrayList;
import java.util.List;

/**
 * Parâmetros de criação de um elemento: o ID da construção, a lista de MIDs dos pais e a lista de
 * parâmetros (valores, textos, expressões). Dois FCPs com os mesmos valores são iguais: é assim
 * que a KernelFactory reconhece uma construção já feita.
 */
public class FactoryCreationParameter {

	public FactoryCreationParameter(Integer constructionID, List parents) {
		this(constructionID, parents, null);
	}

	public FactoryCreationParameter(Integer constructionID, List parents, List parameters) {
		itsConstructionID = constructionID;
		itsParentsList = parents;
		itsParameters = parameters;
	}

	public Integer getConstructionID() {
		return itsConstructionID;
	}

	/**
	 * Devolve a própria lista guardada: os builders de interseção acrescentam a ela o ponto comum.
	 */
	public List getParentsList() {
		return itsParentsList;
	}

	/**
	 * Guarda uma cópia da lista (ou null).
	 */
	public void setParentsList(List parents) {
		itsParentsList = (parents != null) ? new ArrayList(parents) : null;
	}

	public List getParameters() {
		return itsParameters;
	}

	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (!(o instanceof FactoryCreationParameter))
			return false;
		FactoryCreationParameter f = (FactoryCreationParameter) o;
		return same(itsConstructionID, f.itsConstructionID) && same(itsParentsList, f.itsParentsList)
				&& same(itsParameters, f.itsParameters);
	}

	public int hashCode() {
		int h = (itsConstructionID != null) ? itsConstructionID.hashCode() : 0;
		h = 31 * h + ((itsParentsList != null) ? itsParentsList.hashCode() : 0);
		return 31 * h + ((itsParameters != null) ? itsParameters.hashCode() : 0);
	}

	private static boolean same(Object a, Object b) {
		return (a == null) ? b == null : a.equals(b);
	}

	public String toString() {
		return "FCP[ConstrID=" + itsConstructionID + ", Pais=" + itsParentsList + ", Parâmetros=" + itsParameters + "]";
	}

	private Integer itsConstructionID;
	private List itsParentsList;
	private List itsParameters;
}
