/*
 * Gives AbstractCircleCircleIntersectionConstruction ID 3010 and element class KernelPointXY, and
 * passes no constraint name.
 */
package br.melvetro.labma.enibam.kernel.construction;

public class CircleCircleIntersectionConstruction
	extends
		AbstractCircleCircleIntersectionConstruction
{
	public CircleCircleIntersectionConstruction()
	{
		super(new Integer(3010),"br.melvetro.labma.enibam.kernel.KernelPointXY");
	}
}
