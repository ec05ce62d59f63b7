/*
 * Sets up an output construction by passing ID 4235, the two-point line element name, the line
 * inversion constraint name and a final argument of 1.
 */
package br.melvetro.labma.enibam.kernel.construction;

public class LineInvertedConstruction extends AbstractOutputConstruction
{

	//==============================================================================
	public
	LineInvertedConstruction()
	{
		super(new Integer(4235), /* construction ID.*/
					"br.melvetro.labma.enibam.kernel.KernelLine2P",
					"br.melvetro.labma.enibam.kernel.constraint.GenericLineInversionConstraint",
					1
				);
	}

	//------------------------------------------------------------------------------

}
