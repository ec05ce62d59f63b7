/*
 * Sets up an output construction by passing ID 4170, the point element class name, the point
 * dilation constraint name and a final argument of 1.
 */
package br.melvetro.labma.enibam.kernel.construction;

public class PointDilatedConstruction extends AbstractOutputConstruction
{

	//==============================================================================
	public
	PointDilatedConstruction()
	{
		super(new Integer(4170), /* construction ID.*/
					"br.melvetro.labma.enibam.kernel.KernelPointXY",
					"br.melvetro.labma.enibam.kernel.constraint.PointDilationConstraint",
					1
				);
	}

	//------------------------------------------------------------------------------

}
