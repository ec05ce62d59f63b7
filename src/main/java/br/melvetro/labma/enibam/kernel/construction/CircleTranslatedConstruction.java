/*
 * Supplies AbstractOutputConstruction with ID 4050, element class KernelCircle2P, constraint
 * CircleTranslationConstraint and the value 1.
 */
package br.melvetro.labma.enibam.kernel.construction;

public class CircleTranslatedConstruction
	extends
		AbstractOutputConstruction
{
	public CircleTranslatedConstruction()
	{
		super(
				new Integer(4050),
				"br.melvetro.labma.enibam.kernel.KernelCircle2P",
				"br.melvetro.labma.enibam.kernel.constraint.CircleTranslationConstraint",
				1);
	}
}
