/*
 * Supplies AbstractOutputConstruction with ID 5201, element class KernelAngleD, constraint
 * ExpressionAngleConstraint and the value 1.
 */
package br.melvetro.labma.enibam.kernel.construction;

public class ExpressionAngleConstruction
	extends
		AbstractOutputConstruction
{
	public ExpressionAngleConstruction()
	{
		super(new Integer(5201), "br.melvetro.labma.enibam.kernel.KernelAngleD",
				"br.melvetro.labma.enibam.kernel.constraint.ExpressionAngleConstraint", 1);
	}
}
