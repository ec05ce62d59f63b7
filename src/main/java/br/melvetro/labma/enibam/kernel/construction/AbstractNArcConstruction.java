package br.melvetro.labma.enibam.kernel.construction;

import br.melvetro.labma.enibam.kernel.builder.Builder;
import br.melvetro.labma.enibam.kernel.builder.NDivisionBuilder;
import br.melvetro.labma.enibam.kernel.exception.BuilderException;

/**
 * Divide um arco em n partes: n pontos novos, com n lido dos parâmetros da construção,
 * amarrados pelo NArcDivisionConstraint.
 */
public abstract class AbstractNArcConstruction
	implements
		Construction
{
	protected String itsElementClassName;
	protected Integer itsConstructionID;

	public AbstractNArcConstruction(Integer constructionID, String elementClassName)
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
			return new NDivisionBuilder(getClass(), getConstructionID(),
					Class.forName(itsElementClassName),
					Class.forName("br.melvetro.labma.enibam.kernel.constraint.NArcDivisionConstraint"));
		}
		catch (ClassNotFoundException e)
		{
			String message = "Não foi possível criar " + this.getClass().getName() + "\n";
			System.out.println(message);
			throw new BuilderException(message);
		}
	}
}
