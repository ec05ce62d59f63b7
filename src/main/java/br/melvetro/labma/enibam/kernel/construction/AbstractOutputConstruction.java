package br.melvetro.labma.enibam.kernel.construction;

import br.melvetro.labma.enibam.kernel.builder.Builder;
import br.melvetro.labma.enibam.kernel.builder.OutputElementsBuilder;
import br.melvetro.labma.enibam.kernel.exception.BuilderException;

/**
 * Base das construções cujos elementos de saída são criados a partir dos pais e amarrados por
 * um único Constraint. Os nomes das classes só são resolvidos em createBuilder().
 */
public abstract class AbstractOutputConstruction
	implements
		Construction
{
	protected String itsElementClassName;
	protected Integer itsConstructionID;
	protected String itsConstraintName;
	protected int itsOutputNumber;

	public AbstractOutputConstruction(Integer constructionID, String elementClassName,
			String constraintClassName, int outputNumber)
	{
		itsConstructionID = constructionID;
		itsElementClassName = elementClassName;
		itsConstraintName = constraintClassName;
		itsOutputNumber = outputNumber;
	}

	public Integer getConstructionID()
	{
		return itsConstructionID;
	}

	public Builder createBuilder()
	{
		try
		{
			return new OutputElementsBuilder(getClass(), getConstructionID(),
					Class.forName(itsElementClassName), Class.forName(itsConstraintName),
					itsOutputNumber);
		}
		catch (ClassNotFoundException e)
		{
			throw failure();
		}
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
