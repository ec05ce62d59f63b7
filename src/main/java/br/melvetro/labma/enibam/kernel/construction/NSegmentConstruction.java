/*
 * Sets up a segment construction by giving AbstractNSegmentConstruction ID 5020 and the point
 * element class name, with no constraint named here.
 */
package br.melvetro.labma.enibam.kernel.construction;

public class NSegmentConstruction extends AbstractNSegmentConstruction
{

	//==============================================================================
	public
	NSegmentConstruction()
	{
		super(new Integer(5020), /* construction ID.*/
	 	  "br.melvetro.labma.enibam.kernel.KernelPointXY"
		);
	}

	//------------------------------------------------------------------------------

}
