/*
 * Passes ID 6020, KernelCircle2P, CircleGlueConstraint and 1 to
 * AbstractInverseTranslatePropagationConstruction; Circle3PConstruction uses the same element
 * class.
 */
package br.melvetro.labma.enibam.kernel.construction;

public class Circle2PConstruction
	extends
		AbstractInverseTranslatePropagationConstruction
{
	public Circle2PConstruction()
	{
		super(new Integer(6020), "br.melvetro.labma.enibam.kernel.KernelCircle2P",
				"br.melvetro.labma.enibam.kernel.constraint.CircleGlueConstraint",
				1);
	}
}
