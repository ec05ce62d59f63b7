/*
 * Sets up an output construction by passing ID 3200, the two-point line element name, the parallel
 * constraint name and a final argument of 1.
 */
package br.melvetro.labma.enibam.kernel.construction;

public class ParallelLineConstruction extends AbstractOutputConstruction
{

	//==============================================================================
	public
	ParallelLineConstruction()
	{
		super(new Integer(3200), /* construction ID.*/
	 	  "br.melvetro.labma.enibam.kernel.KernelLine2P",
			"br.melvetro.labma.enibam.kernel.constraint.ParallelConstraint",
			1
		);
	}

	//------------------------------------------------------------------------------

}
