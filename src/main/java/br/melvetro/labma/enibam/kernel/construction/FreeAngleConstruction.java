/*
 * Free construction with ID 1050 and element class KernelAngleD whose createBuilder returns a
 * FreeAngleBuilder.
 */
package br.melvetro.labma.enibam.kernel.construction;

import br.melvetro.labma.enibam.kernel.builder.Builder;
import br.melvetro.labma.enibam.kernel.builder.FreeAngleBuilder;
import br.melvetro.labma.enibam.kernel.exception.BuilderException;

public class FreeAngleConstruction
	extends
		AbstractFreeConstruction
{
	public FreeAngleConstruction()
	{
		super(new Integer(1050), "br.melvetro.labma.enibam.kernel.KernelAngleD");
	}

	public Builder createBuilder()
	{
		try
		{
			// The element class is resolved by name only here, so a bad itsElementClassName fails
			// when a builder is requested, not at construction.
			return new FreeAngleBuilder(getClass(), getConstructionID(),
					Class.forName(this.itsElementClassName));
		}
		catch (ClassNotFoundException e)
		{
			String message = "Não foi possível criar "
					+ this.getClass().getName() + "\n";
			// The same message is printed and thrown as the unchecked BuilderException.
			System.out.println(message);
			throw new BuilderException(message);
		}
	}
}
