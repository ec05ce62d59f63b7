package br.melvetro.labma.enibam.kernel.construction;

import br.melvetro.labma.enibam.kernel.builder.Builder;
import br.melvetro.labma.enibam.kernel.builder.CircleCircleIntersectionBuilder;

/**
 * Interseção de duas circunferências. O builder escolhe o Constraint pelo número de pontos que os dois
 * operandos já têm em comum.
 */
public abstract class AbstractCircleCircleIntersectionConstruction
	extends
		AbstractConstruction
{
	public AbstractCircleCircleIntersectionConstruction(Integer constructionID, String elementClassName)
	{
		super(constructionID, elementClassName);
	}

	public Builder createBuilder()
	{
		try
		{
			return new CircleCircleIntersectionBuilder(getClass(), getConstructionID(),
					Class.forName(itsElementClassName));
		}
		catch (ClassNotFoundException e)
		{
			throw failure();
		}
	}
}
