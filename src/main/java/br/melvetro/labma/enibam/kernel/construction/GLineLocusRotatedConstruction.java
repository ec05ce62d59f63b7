/*
 * Sets up an output construction by passing ID 5012, the line locus element class name, the locus
 * rotation constraint name and a final argument of 1.
 */
package br.melvetro.labma.enibam.kernel.construction;

public class GLineLocusRotatedConstruction extends AbstractOutputConstruction
{

	//==============================================================================
	public
	GLineLocusRotatedConstruction()
	{
		super(new Integer(5012), /* construction ID.*/
					"br.melvetro.labma.enibam.kernel.KernelLineLocus",
					"br.melvetro.labma.enibam.kernel.constraint.LocusRotationConstraint",
					1
				);
	}

	//------------------------------------------------------------------------------

}
