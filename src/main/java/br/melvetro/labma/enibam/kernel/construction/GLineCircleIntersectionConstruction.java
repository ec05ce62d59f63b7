/*
 * Sets up a line–circle intersection construction by giving
 * AbstractGLineCircleIntersectionConstruction ID 3020 and the name of the point element class.
 */
package br.melvetro.labma.enibam.kernel.construction;

public class GLineCircleIntersectionConstruction extends AbstractGLineCircleIntersectionConstruction
{

	//==============================================================================
	public
	GLineCircleIntersectionConstruction()
	{
		super(new Integer(3020), /* construction ID.*/
					"br.melvetro.labma.enibam.kernel.KernelPointXY"
				);
	}

	//------------------------------------------------------------------------------

}
