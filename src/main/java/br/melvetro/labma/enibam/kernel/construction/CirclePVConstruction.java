/*
 * Supplies ID 6022, KernelCircle2P, CircleGluePLConstraint and 1; only the ID separates it from
 * CirclePSConstruction.
 */
package br.melvetro.labma.enibam.kernel.construction;

public class CirclePVConstruction
	extends
		AbstractOutputConstruction
{
	public CirclePVConstruction()
	{
		super(new Integer(6022), "br.melvetro.labma.enibam.kernel.KernelCircle2P",
				"br.melvetro.labma.enibam.kernel.constraint.CircleGluePLConstraint",
				1);
	}
}
