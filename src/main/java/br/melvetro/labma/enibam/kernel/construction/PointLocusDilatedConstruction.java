/*
 * Sets up an output construction by passing ID 5021, the poly locus element class name, the locus
 * dilation constraint name and a final argument of 1.
 */
package br.melvetro.labma.enibam.kernel.construction;

public class PointLocusDilatedConstruction extends AbstractOutputConstruction
{

	//==============================================================================
	public
	PointLocusDilatedConstruction()
	{
		super(new Integer(5021), /* construction ID.*/
					"br.melvetro.labma.enibam.kernel.KernelPolyLocus",
					"br.melvetro.labma.enibam.kernel.constraint.LocusDilationConstraint",
					1
				);
	}

	//------------------------------------------------------------------------------

}
