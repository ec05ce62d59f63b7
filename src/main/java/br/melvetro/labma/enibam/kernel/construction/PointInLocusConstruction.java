/*
 * Sets up a trail construction by giving AbstractTrailConstruction ID 2020, the point element
 * class name and the point-in-locus constraint class name.
 */
package br.melvetro.labma.enibam.kernel.construction;

public class PointInLocusConstruction extends AbstractTrailConstruction
{

	//==============================================================================
	public
	PointInLocusConstruction()
	{
		super(new Integer(2020), /* construction ID.*/
					"br.melvetro.labma.enibam.kernel.KernelPointXY",
					"br.melvetro.labma.enibam.kernel.constraint.PointInLocusConstraint"
				);
	}

	//------------------------------------------------------------------------------

}
