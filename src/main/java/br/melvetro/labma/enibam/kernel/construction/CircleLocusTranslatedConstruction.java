/*
 * Supplies AbstractOutputConstruction with ID 5016, element class KernelCircleLocus, constraint
 * LocusTranslationConstraint and the value 1, overriding nothing.
 */
package br.melvetro.labma.enibam.kernel.construction;

public class CircleLocusTranslatedConstruction
	extends
		AbstractOutputConstruction
{
	public CircleLocusTranslatedConstruction()
	{
		super(
				new Integer(5016),
				"br.melvetro.labma.enibam.kernel.KernelCircleLocus",
				"br.melvetro.labma.enibam.kernel.constraint.LocusTranslationConstraint",
				1);
	}
}
