/*
 * Supplies AbstractOutputConstruction with ID 5023, element class KernelCircleLocus, constraint
 * LocusDilationConstraint and the value 1.
 */
package br.melvetro.labma.enibam.kernel.construction;

public class CircleLocusDilatedConstruction
	extends
		AbstractOutputConstruction
{
	public CircleLocusDilatedConstruction()
	{
		super(new Integer(5023),"br.melvetro.labma.enibam.kernel.KernelCircleLocus",
				"br.melvetro.labma.enibam.kernel.constraint.LocusDilationConstraint",
				1);
	}
}
