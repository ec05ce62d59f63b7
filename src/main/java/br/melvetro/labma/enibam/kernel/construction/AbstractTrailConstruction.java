package br.melvetro.labma.enibam.kernel.construction;

/**
 * Ponto preso a um caminho: o ponto novo é saída e também entrada do seu Constraint, que o
 * mantém sobre o caminho quando é movido. Sempre uma saída.
 */
public abstract class AbstractTrailConstruction
	extends
		AbstractOutputConstruction
{
	public AbstractTrailConstruction(Integer constructionID, String elementClassName,
			String constraintClassName)
	{
		super(constructionID, elementClassName, constraintClassName, 1);
	}
}
