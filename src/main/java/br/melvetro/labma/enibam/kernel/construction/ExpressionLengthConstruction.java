/*
 * Supplies AbstractOutputConstruction with ID 5203, element class KernelLengthD, constraint
 * ExpressionLengthConstraint and the value 1.
 */
package br.melvetro.labma.enibam.kernel.construction;

public class ExpressionLengthConstruction
extends
	AbstractOutputConstruction
{
public ExpressionLengthConstruction()
{
	super(new Integer(5203), "br.melvetro.labma.enibam.kernel.KernelLengthD",
			"br.melvetro.labma.enibam.kernel.constraint.ExpressionLengthConstraint", 1);
}
}
