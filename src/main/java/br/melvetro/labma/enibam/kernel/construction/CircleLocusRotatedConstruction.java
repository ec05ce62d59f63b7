/*
 * Supplies AbstractOutputConstruction with ID 5013, element class KernelCircleLocus, constraint
 * LocusRotationConstraint and the value 1.
 */
package br.melvetro.labma.enibam.kernel.construction;

public class CircleLocusRotatedConstruction
	extends
		AbstractOutputConstruction
{
	public CircleLocusRotatedConstruction()
	{
		super(new Integer(5013),"br.melvetro.labma.enibam.kernel.KernelCircleLocus",
				"br.melvetro.labma.enibam.kernel.constraint.LocusRotationConstraint",
				1);
	}
}
