/*
 * Supplies AbstractOutputConstruction with ID 5029, element class KernelCircleLocus, constraint
 * LocusInversionConstraint and the value 1.
 */
package br.melvetro.labma.enibam.kernel.construction;

public class CircleLocusInvertedConstruction
	extends
		AbstractOutputConstruction
{
	public CircleLocusInvertedConstruction()
	{
		super(
				new Integer(5029),
				"br.melvetro.labma.enibam.kernel.KernelCircleLocus",
				"br.melvetro.labma.enibam.kernel.constraint.LocusInversionConstraint",
				1);
	}
}
