/*
 * Sets up a trail construction by giving AbstractTrailConstruction ID 2011, the point element
 * class name and the point-inside-circle constraint class name.
 */
package br.melvetro.labma.enibam.kernel.construction;

public class PointInsideCircleConstruction extends AbstractTrailConstruction
{

	//==============================================================================
	public
	PointInsideCircleConstruction()
	{
		super(new Integer(2011), /* construction ID.*/
					"br.melvetro.labma.enibam.kernel.KernelPointXY",
					"br.melvetro.labma.enibam.kernel.constraint.PointInsideCircleConstraint"
				);
	}

	//------------------------------------------------------------------------------

}
