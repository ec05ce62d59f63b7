/*
 * Sets up an output construction by passing ID 5018, the line locus element class name, the locus
 * central symmetry constraint name and a final argument of 1.
 */
package br.melvetro.labma.enibam.kernel.construction;

public class GLineLocusCentralSymmetryConstruction extends AbstractOutputConstruction
{

	//==============================================================================
	public
	GLineLocusCentralSymmetryConstruction()
	{
		super(new Integer(5018), /* construction ID.*/
					"br.melvetro.labma.enibam.kernel.KernelLineLocus",
					"br.melvetro.labma.enibam.kernel.constraint.LocusCentralSymmetryConstraint",
					1
				);
	}

	//------------------------------------------------------------------------------

}
