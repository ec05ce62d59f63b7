/*
 * Sets up an output construction by passing ID 5024, the poly locus element class name, the locus
 * reflection constraint name and a final argument of 1.
 */
package br.melvetro.labma.enibam.kernel.construction;

public class PointLocusReflectedConstruction extends AbstractOutputConstruction
{

	//==============================================================================
	public
	PointLocusReflectedConstruction()
	{
		super(new Integer(5024), /* construction ID.*/
					"br.melvetro.labma.enibam.kernel.KernelPolyLocus",
					"br.melvetro.labma.enibam.kernel.constraint.LocusReflectionConstraint",
					1
				);
	}

	//------------------------------------------------------------------------------

}
