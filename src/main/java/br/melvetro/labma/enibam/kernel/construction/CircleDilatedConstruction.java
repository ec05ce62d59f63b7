/*
 * Supplies AbstractOutputConstruction with ID 4200, element class KernelCircle2P, constraint
 * CircleDilationConstraint and the value 1.
 */
package br.melvetro.labma.enibam.kernel.construction;

public class CircleDilatedConstruction
	extends
		AbstractOutputConstruction
{
	public CircleDilatedConstruction()
	{
		super(new Integer(4200),"br.melvetro.labma.enibam.kernel.KernelCircle2P",
				"br.melvetro.labma.enibam.kernel.constraint.CircleDilationConstraint",
				1);
	}
}
