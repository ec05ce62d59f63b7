/*
 * Sets up an output construction by passing ID 5028, the line locus element class name, the locus
 * inversion constraint name and a final argument of 1.
 */
package br.melvetro.labma.enibam.kernel.construction;

public class GLineLocusInvertedConstruction extends AbstractOutputConstruction
{

	//==============================================================================
	public
	GLineLocusInvertedConstruction()
	{
		super(new Integer(5028), /* construction ID.*/
					"br.melvetro.labma.enibam.kernel.KernelLineLocus",
					"br.melvetro.labma.enibam.kernel.constraint.LocusInversionConstraint",
					1
				);
	}

	//------------------------------------------------------------------------------

}
