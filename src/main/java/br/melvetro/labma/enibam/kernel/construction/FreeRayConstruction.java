/*
 * Sets up a free construction by passing ID 1012 and the name of a ray element class, which takes
 * two points, to the superclass.
 */
package br.melvetro.labma.enibam.kernel.construction;

public class FreeRayConstruction extends AbstractFreeConstruction
{

	//==============================================================================
	public
	FreeRayConstruction()
	{
		super(new Integer(1012), /* construction ID.*/
					"br.melvetro.labma.enibam.kernel.KernelRay2P"
				);
	}

	//------------------------------------------------------------------------------

}
