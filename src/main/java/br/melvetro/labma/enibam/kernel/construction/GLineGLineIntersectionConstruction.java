/*
 * Sets up an output construction that hands AbstractOutputConstruction ID 3000, the point element
 * class name, the line–line intersection constraint name and a final argument of 1.
 */
package br.melvetro.labma.enibam.kernel.construction;

public class GLineGLineIntersectionConstruction extends AbstractOutputConstruction
{

	//==============================================================================
	public
	GLineGLineIntersectionConstruction()
	{
		super(new Integer(3000), /* construction ID.*/
					"br.melvetro.labma.enibam.kernel.KernelPointXY",
					"br.melvetro.labma.enibam.kernel.constraint.GenericLineGenericLineIntersectionConstraint",
					1
				);
	}

	//------------------------------------------------------------------------------

}
