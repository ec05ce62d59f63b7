package br.melvetro.labma.enibam.kernel.construction;

import br.melvetro.labma.enibam.kernel.builder.Builder;
import br.melvetro.labma.enibam.kernel.builder.FreeElementBuilder;

/**
 * Construção livre: só um ID e a classe do elemento, sem Constraint e sem pais obrigatórios.
 */
public abstract class AbstractFreeConstruction
	extends
		AbstractConstruction
{
	public AbstractFreeConstruction(Integer constructionID, String elementClassName)
	{
		super(constructionID, elementClassName);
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
			throw failure();
		}
	}
}
