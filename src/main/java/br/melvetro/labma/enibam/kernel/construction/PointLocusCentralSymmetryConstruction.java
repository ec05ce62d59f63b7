/*
 * Sets up an output construction by passing ID 5017, the poly locus element class name, the locus
 * central symmetry constraint name and a final argument of 1.
 */
package br.melvetro.labma.enibam.kernel.construction;

public class PointLocusCentralSymmetryConstruction extends AbstractOutputConstruction
{

	//==============================================================================
	public
	PointLocusCentralSymmetryConstruction()
	{
		super(new Integer(5017), /* construction ID.*/
					"br.melvetro.labma.enibam.kernel.KernelPolyLocus",
					"br.melvetro.labma.enibam.kernel.constraint.LocusCentralSymmetryConstraint",
					1
				);
	}

	//------------------------------------------------------------------------------

}
