package br.melvetro.labma.enibam.kernel.construction;

import br.melvetro.labma.enibam.kernel.builder.Builder;
import br.melvetro.labma.enibam.kernel.builder.GenericLineCircleIntersectionBuilder;

/**
 * Interseção de uma reta (segmento, semirreta) e uma circunferência. O builder escolhe o Constraint pelo número de pontos que os dois
 * operandos já têm em comum.
 */
public abstract class AbstractGLineCircleIntersectionConstruction
	extends
		AbstractConstruction
{
	public AbstractGLineCircleIntersectionConstruction(Integer constructionID, String elementClassName)
	{
		super(constructionID, elementClassName);
	}

	public Builder createBuilder()
	{
		try
		{
			return new GenericLineCircleIntersectionBuilder(getClass(), getConstructionID(),
					Class.forName(itsElementClassName));
		}
		catch (ClassNotFoundException e)
		{
			throw failure();
		}
	}
}
