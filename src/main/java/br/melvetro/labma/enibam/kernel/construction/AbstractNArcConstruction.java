package br.melvetro.labma.enibam.kernel.construction;

/**
 * Divide um arco em n partes: n pontos novos, com n lido dos parâmetros da construção,
 * amarrados pelo NArcDivisionConstraint.
 */
public abstract class AbstractNArcConstruction
	extends
		AbstractNDivisionConstruction
{
	public AbstractNArcConstruction(Integer constructionID, String elementClassName)
	{
		super(constructionID, elementClassName,
				"br.melvetro.labma.enibam.kernel.constraint.NArcDivisionConstraint");
	}
}
