/*
 * Sets up a trail construction by giving AbstractTrailConstruction ID 2001, the point element
 * class name and the point-in-segment constraint class name.
 */
package br.melvetro.labma.enibam.kernel.construction;

public class PointInSegmentConstruction extends AbstractTrailConstruction
{

	//==============================================================================
	public
	PointInSegmentConstruction()
	{
		super(new Integer(2001), /* construction ID.*/
					"br.melvetro.labma.enibam.kernel.KernelPointXY",
					"br.melvetro.labma.enibam.kernel.constraint.PointInSegmentConstraint"
				);
	}

	//------------------------------------------------------------------------------

}
