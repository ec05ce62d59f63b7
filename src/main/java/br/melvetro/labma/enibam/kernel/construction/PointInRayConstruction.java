/*
 * Sets up a trail construction by giving AbstractTrailConstruction ID 2002, the point element
 * class name and the point-in-ray constraint name.
 */
package br.melvetro.labma.enibam.kernel.construction;

public class PointInRayConstruction extends AbstractTrailConstruction
{

	//==============================================================================
	public
	PointInRayConstruction()
	{
		super(new Integer(2002), /* construction ID.*/
					"br.melvetro.labma.enibam.kernel.KernelPointXY",
					"br.melvetro.labma.enibam.kernel.constraint.PointInRayConstraint"
				);
	}

	//------------------------------------------------------------------------------

}
