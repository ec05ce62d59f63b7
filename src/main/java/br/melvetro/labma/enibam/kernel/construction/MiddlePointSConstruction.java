/*
 * Sets up an output construction by passing ID 3101, the point element name, the
 * MiddlePointSConstraint class name and a final argument of 1.
 */
package br.melvetro.labma.enibam.kernel.construction;

public class MiddlePointSConstruction extends AbstractOutputConstruction
{

	//==============================================================================
	public
	MiddlePointSConstruction()
	{
		super(new Integer(3101), /* construction ID.*/
	 	  "br.melvetro.labma.enibam.kernel.KernelPointXY",
			"br.melvetro.labma.enibam.kernel.constraint.MiddlePointSConstraint",
			1
		);
	}

	//------------------------------------------------------------------------------

}
