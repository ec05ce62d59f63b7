/*
 * Supplies AbstractOutputConstruction with ID 4185, element class KernelDotProductD, constraint
 * DotProductGlueConstraint and the value 1.
 */
package br.melvetro.labma.enibam.kernel.construction;

public class DotProduct2VConstruction
	extends
		AbstractOutputConstruction
{
	public DotProduct2VConstruction()
	{
		super(new Integer(4185),"br.melvetro.labma.enibam.kernel.KernelDotProductD",
				"br.melvetro.labma.enibam.kernel.constraint.DotProductGlueConstraint",
				1);
	}
}
