/*
 * Sets up a free construction by passing ID 1030 and the name of a vector element class, which
 * takes two points, to AbstractFreeConstruction.
 */
package br.melvetro.labma.enibam.kernel.construction;

public class FreeVectorConstruction extends AbstractFreeConstruction
{

	//==============================================================================
	public
	FreeVectorConstruction()
	{
		super(new Integer(1030), /* construction ID.*/
                        "br.melvetro.labma.enibam.kernel.KernelVector2P"
				);
	}

	//------------------------------------------------------------------------------

}
