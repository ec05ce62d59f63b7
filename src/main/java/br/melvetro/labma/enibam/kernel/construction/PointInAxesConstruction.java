/*
 * Sets up a trail construction by giving AbstractTrailConstruction ID 2003, the coordinate element
 * class name rather than the point one, and the point-in-axes constraint name.
 */
package br.melvetro.labma.enibam.kernel.construction;

public class PointInAxesConstruction extends AbstractTrailConstruction
{

	//==============================================================================
	public
	PointInAxesConstruction()
	{
		super(new Integer(2003), /* construction ID.*/
					"br.melvetro.labma.enibam.kernel.KernelCoordinateXY",
					"br.melvetro.labma.enibam.kernel.constraint.PointInAxesConstraint"
				);
	}

	//------------------------------------------------------------------------------

}
