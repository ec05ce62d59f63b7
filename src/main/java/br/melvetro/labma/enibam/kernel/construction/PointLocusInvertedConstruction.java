/*
 * Sets up an output construction by passing ID 5027, the poly locus element class name, the locus
 * inversion constraint name and a final argument of 1.
 */
package br.melvetro.labma.enibam.kernel.construction;

public class PointLocusInvertedConstruction extends AbstractOutputConstruction
{

	//==============================================================================
	public
	PointLocusInvertedConstruction()
	{
		super(new Integer(5027), /* construction ID.*/
					"br.melvetro.labma.enibam.kernel.KernelPolyLocus",
					"br.melvetro.labma.enibam.kernel.constraint.LocusInversionConstraint",
					1
				);
	}

	//------------------------------------------------------------------------------

}
