/*
 * Supplies AbstractOutputConstruction with ID 5302, element class KernelPointXY, constraint
 * CircularSectorCenterConstraint and the value 1.
 */
package br.melvetro.labma.enibam.kernel.construction;

public class CircularSectorCenterConstruction
	extends
		AbstractOutputConstruction
{
	public CircularSectorCenterConstruction()
	{
		super(new Integer(5302), "br.melvetro.labma.enibam.kernel.KernelPointXY",
				"br.melvetro.labma.enibam.kernel.constraint.CircularSectorCenterConstraint",
				1);
	}
}
