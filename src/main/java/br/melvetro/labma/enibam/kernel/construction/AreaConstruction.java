/*
 * Construction with ID 5040 that uses TrickyAreaBuilder, which receives this class, looked up by
 * its literal name, and that same ID.
 */
package br.melvetro.labma.enibam.kernel.construction;

import br.melvetro.labma.enibam.kernel.builder.Builder;
import br.melvetro.labma.enibam.kernel.builder.TrickyAreaBuilder;
import br.melvetro.labma.enibam.kernel.exception.BuilderException;

public class AreaConstruction
	implements
		Construction
{
	public Integer getConstructionID()
	{
		return new Integer(5040);
	}

	public Builder createBuilder()
	{
		try
		{
			return new TrickyAreaBuilder(Class
					.forName("br.melvetro.labma.enibam.kernel.construction.AreaConstruction"),
					new Integer(5040));
		}
		catch (ClassNotFoundException e)
		{
			String message = "Não foi possível criar "
					+ this.getClass().getName() + "\n";
			// A failed lookup is printed, then rethrown as BuilderException, which must be
			// unchecked because createBuilder declares no exceptions.
			System.out.println(message);
			throw new BuilderException(message);
		}
	}
}
