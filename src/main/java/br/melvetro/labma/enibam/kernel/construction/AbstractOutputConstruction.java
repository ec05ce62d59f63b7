package br.melvetro.labma.enibam.kernel.construction;

import br.melvetro.labma.enibam.kernel.builder.Builder;
import br.melvetro.labma.enibam.kernel.builder.OutputElementsBuilder;

/**
 * Base das construções cujos elementos de saída são criados a partir dos pais e amarrados por
 * um único Constraint. Os nomes das classes só são resolvidos em createBuilder().
 */
public abstract class AbstractOutputConstruction
	extends
		AbstractConstruction
{
	protected String itsConstraintName;
	protected int itsOutputNumber;

	public AbstractOutputConstruction(Integer constructionID, String elementClassName,
			String constraintClassName, int outputNumber)
	{
		super(constructionID, elementClassName);
		itsConstraintName = constraintClassName;
		itsOutputNumber = outputNumber;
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
}
