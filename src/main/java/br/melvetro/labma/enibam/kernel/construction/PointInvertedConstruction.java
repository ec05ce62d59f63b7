/*
 * Sets up an output construction by passing ID 4233, the point element class name, the point
 * inversion constraint name and a final argument of 1.
 */
package br.melvetro.labma.enibam.kernel.construction;

public class PointInvertedConstruction extends AbstractOutputConstruction
{

	//==============================================================================
	public
	PointInvertedConstruction()
	{
		super(new Integer(4233), /* construction ID.*/
					"br.melvetro.labma.enibam.kernel.KernelPointXY",
					"br.melvetro.labma.enibam.kernel.constraint.PointInversionConstraint",
					1
				);
	}

	//------------------------------------------------------------------------------

}
