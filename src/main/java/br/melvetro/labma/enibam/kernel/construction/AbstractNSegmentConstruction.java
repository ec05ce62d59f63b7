package br.melvetro.labma.enibam.kernel.construction;

/**
 * Divide um segmento em n partes: n pontos novos, com n lido dos parâmetros da construção,
 * amarrados pelo NSegmentDivisionConstraint.
 */
public abstract class AbstractNSegmentConstruction
	extends
		AbstractNDivisionConstruction
{
	public AbstractNSegmentConstruction(Integer constructionID, String elementClassName)
	{
		super(constructionID, elementClassName,
				"br.melvetro.labma.enibam.kernel.constraint.NSegmentDivisionConstraint");
	}
}
