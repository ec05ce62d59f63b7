package br.melvetro.labma.enibam.kernel.construction;

/**
 * Divide uma circunferência em n partes: n pontos novos, com n lido dos parâmetros da construção,
 * amarrados pelo NCircleDivisionConstraint.
 */
public abstract class AbstractNCircleConstruction
	extends
		AbstractNDivisionConstruction
{
	public AbstractNCircleConstruction(Integer constructionID, String elementClassName)
	{
		super(constructionID, elementClassName,
				"br.melvetro.labma.enibam.kernel.constraint.NCircleDivisionConstraint");
	}
}
