package br.melvetro.labma.enibam.kernel.construction;

import br.melvetro.labma.enibam.kernel.builder.Builder;
import br.melvetro.labma.enibam.kernel.builder.GenericLineCircleIntersectionBuilder;
import br.melvetro.labma.enibam.kernel.exception.BuilderException;

/**
 * Interseção de uma reta (segmento, semirreta) e uma circunferência. O builder escolhe o Constraint pelo número de pontos que os dois
 * operandos já têm em comum.
 */
public abstract class AbstractGLineCircleIntersectionConstruction
	implements
		Construction
{
	protected String itsElementClassName;
	protected Integer itsConstructionID;

	public AbstractGLineCircleIntersectionConstruction(Integer constructionID, String elementClassName)
	{
		itsConstructionID = constructionID;
		itsElementClassName = elementClassName;
	}

	public Integer getConstructionID()
	{
		return itsConstructionID;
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
			String message = "Não foi possível criar " + this.getClass().getName() + "\n";
			System.out.println(message);
			throw new BuilderException(message);
		}
	}
}
