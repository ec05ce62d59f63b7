/*
 * Sets up a trail construction by giving AbstractTrailConstruction ID 2010, the point element
 * class name and the point-in-circle constraint class name.
 */
package br.melvetro.labma.enibam.kernel.construction;

public class PointInCircleConstruction extends AbstractTrailConstruction
{

	//==============================================================================
	public
	PointInCircleConstruction()
	{
		super(new Integer(2010), /* construction ID.*/
					"br.melvetro.labma.enibam.kernel.KernelPointXY",
					"br.melvetro.labma.enibam.kernel.constraint.PointInCircleConstraint"
				);
	}

	//------------------------------------------------------------------------------

}
