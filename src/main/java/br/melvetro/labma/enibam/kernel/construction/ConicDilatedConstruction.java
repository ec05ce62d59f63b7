/*
 * Supplies AbstractOutputConstruction with ID 6055, element class KernelConic5P, constraint
 * ConicDilationConstraint and the value 1.
 */
package br.melvetro.labma.enibam.kernel.construction;

public class ConicDilatedConstruction
	extends
		AbstractOutputConstruction
{
	public ConicDilatedConstruction()
	{
		super(new Integer(6055),"br.melvetro.labma.enibam.kernel.KernelConic5P",
				"br.melvetro.labma.enibam.kernel.constraint.ConicDilationConstraint",
				1);
	}
}
