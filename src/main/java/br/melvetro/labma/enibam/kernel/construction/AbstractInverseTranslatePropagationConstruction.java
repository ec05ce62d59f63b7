package br.melvetro.labma.enibam.kernel.construction;

import br.melvetro.labma.enibam.kernel.builder.Builder;
import br.melvetro.labma.enibam.kernel.builder.InverseTranslatePropagationBuilder;

/**
 * Construção de saída cujos elementos, quando o Constraint recusa uma translação, transladam
 * os pontos que os definem (o FW set). As construções não-euclidianas a instanciam diretamente.
 */
public class AbstractInverseTranslatePropagationConstruction
	extends
		AbstractOutputConstruction
{
	public AbstractInverseTranslatePropagationConstruction(Integer constructionID,
			String elementClassName, String constraintClassName, int outputNumber)
	{
		super(constructionID, elementClassName, constraintClassName, outputNumber);
	}

	public Builder createBuilder()
	{
		try
		{
			return new InverseTranslatePropagationBuilder(getClass(), getConstructionID(),
					Class.forName(itsElementClassName), Class.forName(itsConstraintName),
					itsOutputNumber);
		}
		catch (ClassNotFoundException e)
		{
			throw failure();
		}
	}
}
