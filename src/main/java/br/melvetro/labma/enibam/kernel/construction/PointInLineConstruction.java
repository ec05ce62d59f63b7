/*
 * Sets up a trail construction by giving AbstractTrailConstruction ID 2000, the point element
 * class name and the point-in-line constraint name.
 */
package br.melvetro.labma.enibam.kernel.construction;

public class PointInLineConstruction extends AbstractTrailConstruction
{

	//==============================================================================
	public
	PointInLineConstruction()
	{
		super(new Integer(2000), /* construction ID.*/
					"br.melvetro.labma.enibam.kernel.KernelPointXY",
					"br.melvetro.labma.enibam.kernel.constraint.PointInLineConstraint"
				);
	}

	//------------------------------------------------------------------------------

}
