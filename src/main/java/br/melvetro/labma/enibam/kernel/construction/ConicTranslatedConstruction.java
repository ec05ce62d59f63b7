/*
 * Supplies AbstractOutputConstruction with ID 6051, element class KernelConic5P, constraint
 * ConicTranslationConstraint and the value 1.
 */
package br.melvetro.labma.enibam.kernel.construction;

public class ConicTranslatedConstruction
	extends
		AbstractOutputConstruction
{
	public ConicTranslatedConstruction()
	{
		super(
				new Integer(6051),
				"br.melvetro.labma.enibam.kernel.KernelConic5P",
				"br.melvetro.labma.enibam.kernel.constraint.ConicTranslationConstraint",
				1);
	}
}
