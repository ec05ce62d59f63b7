/*
 * Sets up an output construction by passing ID 4060, the point element class name, the point
 * central symmetry constraint name and a final argument of 1.
 */
package br.melvetro.labma.enibam.kernel.construction;

public class PointCentralSymmetryConstruction extends AbstractOutputConstruction
{

	//==============================================================================
	public
	PointCentralSymmetryConstruction()
	{
		super(new Integer(4060), /* construction ID.*/
					"br.melvetro.labma.enibam.kernel.KernelPointXY",
					"br.melvetro.labma.enibam.kernel.constraint.PointCentralSymmetryConstraint",
					1
				);
	}

	//------------------------------------------------------------------------------

}
