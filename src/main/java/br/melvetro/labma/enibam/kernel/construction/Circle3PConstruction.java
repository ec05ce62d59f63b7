/*
 * Passes ID 6021, KernelCircle2P, CircleGlue3PConstraint and 1 to
 * AbstractInverseTranslatePropagationConstruction, differing from Circle2PConstruction in its
 * constraint.
 */
package br.melvetro.labma.enibam.kernel.construction;

public class Circle3PConstruction
	extends
		AbstractInverseTranslatePropagationConstruction
{
	public Circle3PConstruction()
	{
		super(new Integer(6021),"br.melvetro.labma.enibam.kernel.KernelCircle2P",
				"br.melvetro.labma.enibam.kernel.constraint.CircleGlue3PConstraint",
				1);
	}
}
