/*
 * Supplies AbstractOutputConstruction with ID 6102, element class KernelArcCR2A, constraint
 * ArcTranslationConstraint and the value 1.
 */
package br.melvetro.labma.enibam.kernel.construction;

public class ArcTranslatedConstruction
	extends
		AbstractOutputConstruction
{
	public ArcTranslatedConstruction()
	{
		super(new Integer(6102), "br.melvetro.labma.enibam.kernel.KernelArcCR2A",
				"br.melvetro.labma.enibam.kernel.constraint.ArcTranslationConstraint",
				1);
	}
}
