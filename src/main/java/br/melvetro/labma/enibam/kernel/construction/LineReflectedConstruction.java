/*
 * Sets up an output construction by passing ID 4120, the two-point line element name, the line
 * reflection constraint name and a final argument of 1.
 */
package br.melvetro.labma.enibam.kernel.construction;

public class LineReflectedConstruction extends AbstractOutputConstruction
{

	//==============================================================================
	public
	LineReflectedConstruction()
	{
		super(new Integer(4120), /* construction ID.*/
					"br.melvetro.labma.enibam.kernel.KernelLine2P",
					"br.melvetro.labma.enibam.kernel.constraint.GenericLineReflectionConstraint",
					1
				);
	}

	//------------------------------------------------------------------------------

}
