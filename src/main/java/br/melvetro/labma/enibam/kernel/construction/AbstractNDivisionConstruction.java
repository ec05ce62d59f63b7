package br.melvetro.labma.enibam.kernel.construction;

import br.melvetro.labma.enibam.kernel.builder.Builder;
import br.melvetro.labma.enibam.kernel.builder.NDivisionBuilder;

/**
 * Divide um caminho em n partes: n pontos novos, com n lido dos parâmetros da construção,
 * amarrados pelo Constraint de divisão que a subclasse nomeia.
 */
public abstract class AbstractNDivisionConstruction
	extends
		AbstractConstruction
{
	private String itsConstraintName;

	public AbstractNDivisionConstruction(Integer constructionID, String elementClassName,
			String constraintClassName)
	{
		super(constructionID, elementClassName);
		itsConstraintName = constraintClassName;
	}

	public Builder createBuilder()
	{
		try
		{
			return new NDivisionBuilder(getClass(), getConstructionID(),
					Class.forName(itsElementClassName), Class.forName(itsConstraintName));
		}
		catch (ClassNotFoundException e)
		{
			throw failure();
		}
	}
}
