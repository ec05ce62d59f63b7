/*
 * Sets up an output construction by passing ID 3100, the point element name, the two-point middle
 * point constraint name and a final argument of 1.
 */
package br.melvetro.labma.enibam.kernel.construction;

public class MiddlePoint2PConstruction extends AbstractOutputConstruction
{

	//==============================================================================
	public
	MiddlePoint2PConstruction()
	{
		super(new Integer(3100), /* construction ID.*/
					"br.melvetro.labma.enibam.kernel.KernelPointXY",
					"br.melvetro.labma.enibam.kernel.constraint.MiddlePoint2PConstraint",
					1
				);
	}

	//------------------------------------------------------------------------------

}
