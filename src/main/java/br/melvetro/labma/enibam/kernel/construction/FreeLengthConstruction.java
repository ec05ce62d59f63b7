/*
 * Free construction with ID 1052 and element class KernelLengthD whose createBuilder returns a
 * FreeLengthBuilder.
 */
package br.melvetro.labma.enibam.kernel.construction;

import br.melvetro.labma.enibam.kernel.builder.Builder;
import br.melvetro.labma.enibam.kernel.builder.FreeLengthBuilder;
import br.melvetro.labma.enibam.kernel.exception.BuilderException;

public class FreeLengthConstruction
	extends
		AbstractFreeConstruction
{
	public FreeLengthConstruction()
	{
		super(new Integer(1052),"br.melvetro.labma.enibam.kernel.KernelLengthD");
	}

	public Builder createBuilder()
	{
		try
		{
			// The element class is resolved by name only here, so a bad itsElementClassName fails
			// when a builder is requested, not at construction.
			return new FreeLengthBuilder(getClass(), getConstructionID(),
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
