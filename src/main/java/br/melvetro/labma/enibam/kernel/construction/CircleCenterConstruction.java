/*
 * Supplies AbstractOutputConstruction with ID 5300, element class KernelPointXY, constraint
 * CircleCenterConstraint and the value 1.
 */
package br.melvetro.labma.enibam.kernel.construction;

public class CircleCenterConstruction
	extends
		AbstractOutputConstruction
{
	public CircleCenterConstruction()
	{
		super(new Integer(5300), "br.melvetro.labma.enibam.kernel.KernelPointXY",
				"br.melvetro.labma.enibam.kernel.constraint.CircleCenterConstraint",
				1);
	}
}
