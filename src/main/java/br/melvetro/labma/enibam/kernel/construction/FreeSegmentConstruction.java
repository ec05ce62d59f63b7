/*
 * Sets up a free construction by passing ID 1011 and the name of a segment element class, which
 * takes two points, to the superclass.
 */
package br.melvetro.labma.enibam.kernel.construction;

public class FreeSegmentConstruction extends AbstractFreeConstruction
{

	//==============================================================================
	public
	FreeSegmentConstruction()
	{
		super(new Integer(1011), /* construction ID.*/
					"br.melvetro.labma.enibam.kernel.KernelSegment2P"
				);
	}

	//------------------------------------------------------------------------------

}
