/*
 * Sets up an output construction by passing ID 4230, the two-point line element name, the line
 * rotation constraint name and a final argument of 1.
 */
package br.melvetro.labma.enibam.kernel.construction;

public class LineRotatedConstruction extends AbstractOutputConstruction
{

	//==============================================================================
	public
	LineRotatedConstruction()
	{
		super(new Integer(4230), /* construction ID.*/
					"br.melvetro.labma.enibam.kernel.KernelLine2P",
					"br.melvetro.labma.enibam.kernel.constraint.GenericLineRotationConstraint",
					1
				);
	}

	//------------------------------------------------------------------------------

}
