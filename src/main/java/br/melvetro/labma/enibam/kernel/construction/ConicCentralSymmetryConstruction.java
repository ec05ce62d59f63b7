/*
 * Supplies AbstractOutputConstruction with ID 6054, element class KernelConic5P, constraint
 * ConicCentralSymmetryConstraint and the value 1, overriding nothing.
 */
package br.melvetro.labma.enibam.kernel.construction;

public class ConicCentralSymmetryConstruction
	extends
		AbstractOutputConstruction
{
	public ConicCentralSymmetryConstruction()
	{
		super(
				new Integer(6054),
				"br.melvetro.labma.enibam.kernel.KernelConic5P",
				"br.melvetro.labma.enibam.kernel.constraint.ConicCentralSymmetryConstraint",
				1);
	}
}
