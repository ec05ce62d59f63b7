/*
 * Sets up an output construction by passing ID 5030, the two-point line element name, the
 * MediatrizConstraint class name and a final argument of 1.
 */
package br.melvetro.labma.enibam.kernel.construction;

public class MediatrizConstruction extends AbstractOutputConstruction
{

	//==============================================================================
	public
	MediatrizConstruction()
	{
		super(new Integer(5030), /* construction ID.*/
					"br.melvetro.labma.enibam.kernel.KernelLine2P",
					"br.melvetro.labma.enibam.kernel.constraint.MediatrizConstraint",
					1
				);
	}

	//------------------------------------------------------------------------------

}
