/*
 * Sets up a trail construction by giving AbstractTrailConstruction ID 2030, the point element
 * class name and the point-in-arc constraint name.
 */
package br.melvetro.labma.enibam.kernel.construction;

public class PointInArcConstruction extends AbstractTrailConstruction
{

	//==============================================================================
	public
	PointInArcConstruction()
	{
		super(new Integer(2030), /* construction ID.*/
					"br.melvetro.labma.enibam.kernel.KernelPointXY",
					"br.melvetro.labma.enibam.kernel.constraint.PointInArcConstraint"
				);
	}

	//------------------------------------------------------------------------------

}
