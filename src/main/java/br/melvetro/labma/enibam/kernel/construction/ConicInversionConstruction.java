/*
 * Supplies AbstractOutputConstruction with ID 6056, element class KernelConic5P, constraint
 * ConicInversionConstraint and the value 1.
 */
package br.melvetro.labma.enibam.kernel.construction;

public class ConicInversionConstruction
	extends
		AbstractOutputConstruction
{
	public ConicInversionConstruction()
	{
		super(
				new Integer(6056),
				"br.melvetro.labma.enibam.kernel.KernelConic5P",
				"br.melvetro.labma.enibam.kernel.constraint.ConicInversionConstraint",
				1);
	}
}
