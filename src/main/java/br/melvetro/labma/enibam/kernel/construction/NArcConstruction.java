/*
 * Sets up an arc construction by giving AbstractNArcConstruction ID 5100 and the point element
 * class name, with no constraint named here.
 */
package br.melvetro.labma.enibam.kernel.construction;

public class NArcConstruction extends AbstractNArcConstruction
{

	//==============================================================================
	public
	NArcConstruction()
	{
		super(new Integer(5100), /* construction ID.*/
	 	  "br.melvetro.labma.enibam.kernel.KernelPointXY"
		);
	}

	//------------------------------------------------------------------------------

}
