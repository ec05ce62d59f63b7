/*
 * Supplies AbstractOutputConstruction with ID 5019, element class KernelCircleLocus, constraint
 * LocusCentralSymmetryConstraint and the value 1, overriding nothing.
 */
package br.melvetro.labma.enibam.kernel.construction;

public class CircleLocusCentralSymmetryConstruction
	extends
		AbstractOutputConstruction
{
	public CircleLocusCentralSymmetryConstruction()
	{
		super(
				new Integer(5019),
				"br.melvetro.labma.enibam.kernel.KernelCircleLocus",
				"br.melvetro.labma.enibam.kernel.constraint.LocusCentralSymmetryConstraint",
				1);
	}
}
