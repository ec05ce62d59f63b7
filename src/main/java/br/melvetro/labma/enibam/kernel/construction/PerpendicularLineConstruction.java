/*
 * Sets up an output construction by passing ID 3210, the two-point line element name, the
 * perpendicular constraint name and a final argument of 1.
 */
package br.melvetro.labma.enibam.kernel.construction;

public class PerpendicularLineConstruction extends AbstractOutputConstruction
{

	//==============================================================================
	public
	PerpendicularLineConstruction()
	{
		super(new Integer(3210), /* construction ID.*/
	 	  "br.melvetro.labma.enibam.kernel.KernelLine2P",
			"br.melvetro.labma.enibam.kernel.constraint.PerpendicularConstraint",
			1
		);
	}

	//------------------------------------------------------------------------------

}
