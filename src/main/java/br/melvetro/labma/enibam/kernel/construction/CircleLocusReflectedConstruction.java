/*
 * Supplies AbstractOutputConstruction with ID 5026, element class KernelCircleLocus, constraint
 * LocusReflectionConstraint and the value 1.
 */
package br.melvetro.labma.enibam.kernel.construction;

public class CircleLocusReflectedConstruction
	extends
		AbstractOutputConstruction
{
	public CircleLocusReflectedConstruction()
	{
		super(
				new Integer(5026),
				"br.melvetro.labma.enibam.kernel.KernelCircleLocus",
				"br.melvetro.labma.enibam.kernel.constraint.LocusReflectionConstraint",
				1);
	}
}
