/*
 * Sets up an output construction by passing ID 4242, the point element class name, the
 * PointInversion2Constraint name and a final argument of 1.
 */
package br.melvetro.labma.enibam.kernel.construction;

public class PointInverted2Construction extends AbstractOutputConstruction
{

	//==============================================================================
	public
	PointInverted2Construction()
	{
		super(new Integer(4242), /* construction ID.*/
					"br.melvetro.labma.enibam.kernel.KernelPointXY",
					"br.melvetro.labma.enibam.kernel.constraint.PointInversion2Constraint",
					1
				);
	}

	//------------------------------------------------------------------------------

}
