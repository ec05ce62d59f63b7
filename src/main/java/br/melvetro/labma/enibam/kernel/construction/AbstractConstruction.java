package br.melvetro.labma.enibam.kernel.construction;

import br.melvetro.labma.enibam.kernel.exception.BuilderException;

/**
 * Base das construções: o ID e o nome da classe do elemento, resolvido só em createBuilder().
 */
public abstract class AbstractConstruction
	implements
		Construction
{
	protected String itsElementClassName;
	protected Integer itsConstructionID;

	public AbstractConstruction(Integer constructionID, String elementClassName)
	{
		itsConstructionID = constructionID;
		itsElementClassName = elementClassName;
	}

	public Integer getConstructionID()
	{
		return itsConstructionID;
	}

	/**
	 * Imprime a falha na saída padrão e devolve a BuilderException a lançar.
	 */
	protected BuilderException failure()
	{
		String message = "Não foi possível criar " + this.getClass().getName() + "\n";
		System.out.println(message);
		return new BuilderException(message);
	}
}
