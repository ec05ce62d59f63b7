/*
 * Supplies AbstractOutputConstruction with ID 6053, element class KernelConic5P, constraint
 * ConicReflectionConstraint and the value 1.
 */
package br.melvetro.labma.enibam.kernel.construction;

public class ConicReflectedConstruction
	extends
		AbstractOutputConstruction
{
	public ConicReflectedConstruction()
	{
		super(
				new Integer(6053),
				"br.melvetro.labma.enibam.kernel.KernelConic5P",
				"br.melvetro.labma.enibam.kernel.constraint.ConicReflectionConstraint",
				1);
	}
}
