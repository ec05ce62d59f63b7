/*
 * Implements Construction directly, with no superclass state. getConstructionID returns 5041, and
 * createBuilder builds a TrickyLengthBuilder from this class and that same ID.
 */
package br.melvetro.labma.enibam.kernel.construction;

import br.melvetro.labma.enibam.kernel.builder.Builder;
import br.melvetro.labma.enibam.kernel.builder.TrickyLengthBuilder;
import br.melvetro.labma.enibam.kernel.exception.BuilderException;

public class
LengthConstruction implements Construction
{
	//==============================================================================
	public
	LengthConstruction()
	{
		// nothing to do
	}

	//------------------------------------------------------------------------------

	public Integer
	getConstructionID()
	{ return new Integer(5041); }

	//------------------------------------------------------------------------------


	public Builder
	createBuilder()
	{
		Builder builder;
		// The class is looked up by a literal name rather than getClass(), so a subclass still
		// passes LengthConstruction; the ID literal here must match the one in getConstructionID.
		try
		{ builder = new TrickyLengthBuilder(Class.forName("br.melvetro.labma.enibam.kernel.construction.LengthConstruction"),
																				new Integer(5041)); }
		catch (ClassNotFoundException e)
		{
			// Loading fails only if the literal name no longer matches a class; the message is
			// printed and thrown as BuilderException.
			String s = "não foi possível criar "
								+ this.getClass().getName() + "\n";
			System.out.println(s);
			throw (new BuilderException(s));
		}
		return (builder);
	}

	//------------------------------------------------------------------------------
}
