/*
 * Supplies AbstractOutputConstruction with ID 5202, element class KernelAreaD, constraint
 * ExpressionAreaConstraint and the value 1.
 */
package br.melvetro.labma.enibam.kernel.construction;

public class ExpressionAreaConstruction
	extends
		AbstractOutputConstruction
{
	public ExpressionAreaConstruction()
	{
		super(new Integer(5202), "br.melvetro.labma.enibam.kernel.KernelAreaD",
				"br.melvetro.labma.enibam.kernel.constraint.ExpressionAreaConstraint", 1);
	}
}
