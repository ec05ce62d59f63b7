/*
 * Supplies AbstractOutputConstruction with ID 4234, element class KernelCircle2P, constraint
 * CircleInversionConstraint and the value 1.
 */
package br.melvetro.labma.enibam.kernel.construction;

public class CircleInvertedConstruction
	extends
		AbstractOutputConstruction
{
	public CircleInvertedConstruction()
	{
		super(
				new Integer(4234),
				"br.melvetro.labma.enibam.kernel.KernelCircle2P",
				"br.melvetro.labma.enibam.kernel.constraint.CircleInversionConstraint",
				1);
	}
}
