/*
 * Sets up an output construction by passing ID 5015, the line locus element class name, the locus
 * translation constraint name and a final argument of 1.
 */
package br.melvetro.labma.enibam.kernel.construction;

public class GLineLocusTranslatedConstruction extends AbstractOutputConstruction
{

	//==============================================================================
	public
	GLineLocusTranslatedConstruction()
	{
		super(new Integer(5015), /* construction ID.*/
					"br.melvetro.labma.enibam.kernel.KernelLineLocus",
					"br.melvetro.labma.enibam.kernel.constraint.LocusTranslationConstraint",
					1
				);
	}

	//------------------------------------------------------------------------------

}
