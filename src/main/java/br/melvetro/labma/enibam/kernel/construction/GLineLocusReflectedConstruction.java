/*
 * Sets up an output construction by passing ID 5025, the line locus element class name, the locus
 * reflection constraint name and a final argument of 1.
 */
package br.melvetro.labma.enibam.kernel.construction;

public class GLineLocusReflectedConstruction extends AbstractOutputConstruction
{

	//==============================================================================
	public
	GLineLocusReflectedConstruction()
	{
		super(new Integer(5025), /* construction ID.*/
					"br.melvetro.labma.enibam.kernel.KernelLineLocus",
					"br.melvetro.labma.enibam.kernel.constraint.LocusReflectionConstraint",
					1
				);
	}

	//------------------------------------------------------------------------------

}
