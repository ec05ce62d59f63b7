/*
 * Sets up a locus construction by giving AbstractLocusConstruction ID 8030, the line locus element
 * name, the rebuild-locus constraint name and a final argument of 1.
 */
package br.melvetro.labma.enibam.kernel.construction;

public class LineLocusConstruction extends AbstractLocusConstruction
{

	//==============================================================================
	public
	LineLocusConstruction()
	{
		super(new Integer(8030), /* construction ID.*/
					"br.melvetro.labma.enibam.kernel.KernelLineLocus",
					"br.melvetro.labma.enibam.kernel.constraint.RebuildLocusConstraint",
					1
				);
	}

	//------------------------------------------------------------------------------

}
