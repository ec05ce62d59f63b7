/*
 * Supplies AbstractOutputConstruction with ID 6052, element class KernelConic5P, constraint
 * ConicRotationConstraint and the value 1.
 */
package br.melvetro.labma.enibam.kernel.construction;

public class ConicRotatedConstruction
	extends
		AbstractOutputConstruction
{
	public ConicRotatedConstruction()
	{
		super(new Integer(6052),
				"br.melvetro.labma.enibam.kernel.KernelConic5P",
				"br.melvetro.labma.enibam.kernel.constraint.ConicRotationConstraint",
				1);
	}
}
