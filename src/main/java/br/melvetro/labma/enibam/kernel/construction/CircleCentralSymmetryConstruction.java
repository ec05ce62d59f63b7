/*
 * Supplies AbstractOutputConstruction with ID 4100, element class KernelCircle2P, constraint
 * CircleCentralSymmetryConstraint and the value 1, overriding nothing.
 */
package br.melvetro.labma.enibam.kernel.construction;

public class CircleCentralSymmetryConstruction
	extends
		AbstractOutputConstruction
{
	public CircleCentralSymmetryConstruction()
	{
		super(
				new Integer(4100),
				"br.melvetro.labma.enibam.kernel.KernelCircle2P",
				"br.melvetro.labma.enibam.kernel.constraint.CircleCentralSymmetryConstraint",
				1);
	}
}
