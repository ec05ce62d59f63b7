/*
 * Supplies AbstractOutputConstruction with ID 4220, element class KernelCircle2P, constraint
 * CircleRotationConstraint and the value 1.
 */
package br.melvetro.labma.enibam.kernel.construction;

public class CircleRotatedConstruction
	extends
		AbstractOutputConstruction
{
	public CircleRotatedConstruction()
	{
		super(
				new Integer(4220),
				"br.melvetro.labma.enibam.kernel.KernelCircle2P",
				"br.melvetro.labma.enibam.kernel.constraint.CircleRotationConstraint",
				1);
	}
}
