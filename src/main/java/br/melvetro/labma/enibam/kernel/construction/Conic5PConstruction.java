/*
 * Passes ID 6050, KernelConic5P, ConicGlue5PConstraint and 1 to
 * AbstractInverseTranslatePropagationConstruction rather than AbstractOutputConstruction.
 */
package br.melvetro.labma.enibam.kernel.construction;

public class Conic5PConstruction
	extends
		AbstractInverseTranslatePropagationConstruction
{
	public Conic5PConstruction()
	{
		super(
				new Integer(6050),
				"br.melvetro.labma.enibam.kernel.KernelConic5P",
				"br.melvetro.labma.enibam.kernel.constraint.ConicGlue5PConstraint",
				1);
	}
}
