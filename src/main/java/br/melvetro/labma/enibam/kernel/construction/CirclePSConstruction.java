/*
 * Supplies ID 6023, KernelCircle2P, CircleGluePLConstraint and 1; CirclePVConstruction passes the
 * same arguments except ID 6022.
 */
package br.melvetro.labma.enibam.kernel.construction;

public class CirclePSConstruction
	extends
		AbstractOutputConstruction
{
	public CirclePSConstruction()
	{
		super(new Integer(6023), "br.melvetro.labma.enibam.kernel.KernelCircle2P",
				"br.melvetro.labma.enibam.kernel.constraint.CircleGluePLConstraint",
				1);
	}
}
