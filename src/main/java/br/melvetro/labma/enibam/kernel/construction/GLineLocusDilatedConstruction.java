/*
 * Sets up an output construction by passing ID 5022, the line locus element class name, the locus
 * dilation constraint name and a final argument of 1.
 */
package br.melvetro.labma.enibam.kernel.construction;

public class GLineLocusDilatedConstruction extends AbstractOutputConstruction
{

	//==============================================================================
	public
	GLineLocusDilatedConstruction()
	{
		super(new Integer(5022), /* construction ID.*/
					"br.melvetro.labma.enibam.kernel.KernelLineLocus",
					"br.melvetro.labma.enibam.kernel.constraint.LocusDilationConstraint",
					1
				);
	}

	//------------------------------------------------------------------------------

}
