/*
 * Construction with ID 5400 whose createBuilder returns an AxesBuilder given the runtime class and
 * that ID.
 */
package br.melvetro.labma.enibam.kernel.construction;

import br.melvetro.labma.enibam.kernel.builder.AxesBuilder;
import br.melvetro.labma.enibam.kernel.builder.Builder;
import br.melvetro.labma.enibam.kernel.exception.BuilderException;

public class Axes3PConstruction
	implements
		Construction
{
	protected String itsElementClassName;
	protected Integer itsConstructionID;
	protected String itsConstraintName;
	protected int itsOutputNumber;
	
	public Integer getConstructionID()
	{
		// A new Integer is created on each call, so compare IDs with equals, not ==.
		return new Integer(5400);
	}

	public Builder createBuilder() throws BuilderException
	{
		try
		{
			return new AxesBuilder(getClass(), getConstructionID());
		}
		catch (ClassCastException e)
		{
			// A ClassCastException is printed and rethrown as BuilderException, which is unchecked
			// because the interface method declares none.
			String message = "Não foi possível criar "
					+ this.getClass().getName() + "\n";
			System.out.println(message);
			throw new BuilderException(message);
		}
	}
}
