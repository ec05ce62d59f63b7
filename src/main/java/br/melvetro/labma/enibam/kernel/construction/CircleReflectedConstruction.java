/*
 * Supplies AbstractOutputConstruction with ID 4150, element class KernelCircle2P, constraint
 * CircleReflectionConstraint and the value 1.
 */
package br.melvetro.labma.enibam.kernel.construction;

public class CircleReflectedConstruction
	extends
		AbstractOutputConstruction
{
	public CircleReflectedConstruction()
	{
		super(
				new Integer(4150),
				"br.melvetro.labma.enibam.kernel.KernelCircle2P",
				"br.melvetro.labma.enibam.kernel.constraint.CircleReflectionConstraint",
				1);
	}
}
