/*
 * Sets up a locus construction by giving AbstractLocusConstruction ID 5010, the locus element
 * name, the rebuild-locus constraint name and a final argument of 1.
 */
package br.melvetro.labma.enibam.kernel.construction;

public class LocusConstruction extends AbstractLocusConstruction
{

	//==============================================================================
	public
	LocusConstruction()
	{
		super(new Integer(5010), /* construction ID.*/
					"br.melvetro.labma.enibam.kernel.KernelLocus",
					"br.melvetro.labma.enibam.kernel.constraint.RebuildLocusConstraint",
					1
				);
	}

	//------------------------------------------------------------------------------

}
