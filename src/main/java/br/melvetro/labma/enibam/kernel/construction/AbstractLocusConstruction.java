package br.melvetro.labma.enibam.kernel.construction;

import br.melvetro.labma.enibam.kernel.builder.Builder;
import br.melvetro.labma.enibam.kernel.builder.LocusBuilder;

/**
 * Lugar geométrico de um elemento guiado por um ponto sobre um caminho. O builder escolhe a
 * classe concreta do lugar pelo código de interpolação dos parâmetros.
 */
public abstract class AbstractLocusConstruction
	extends
		AbstractOutputConstruction
{
	public AbstractLocusConstruction(Integer constructionID, String elementClassName,
			String constraintClassName, int outputNumber)
	{
		super(constructionID, elementClassName, constraintClassName, outputNumber);
	}

	public Builder createBuilder()
	{
		try
		{
			return new LocusBuilder(getClass(), getConstructionID(),
					Class.forName(itsElementClassName), Class.forName(itsConstraintName));
		}
		catch (ClassNotFoundException e)
		{
			throw failure();
		}
	}
}
