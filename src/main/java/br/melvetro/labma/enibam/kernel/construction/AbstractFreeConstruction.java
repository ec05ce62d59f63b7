package br.melvetro.labma.enibam.kernel.construction;

import br.melvetro.labma.enibam.kernel.builder.Builder;
import br.melvetro.labma.enibam.kernel.builder.FreeElementBuilder;
import br.melvetro.labma.enibam.kernel.exception.BuilderException;

/**
 * Construção livre: só um ID e a classe do elemento, sem Constraint e sem pais obrigatórios.
 */
public abstract class AbstractFreeConstruction
	implements
		Construction
{
	protected String itsElementClassName;
	protected Integer itsConstructionID;

	public AbstractFreeConstruction(Integer constructionID, String elementClassName)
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
			return new FreeElementBuilder(getClass(), getConstructionID(),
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
