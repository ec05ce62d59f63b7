/*
 * Supplies AbstractOutputConstruction with ID 3220, element class KernelRay2P, constraint
 * BissectorConstraint and the value 1.
 */
package br.melvetro.labma.enibam.kernel.construction;

public class BissectorRayConstruction
	extends
		AbstractOutputConstruction
{
	public BissectorRayConstruction()
	{
		super(new Integer(3220),"br.melvetro.labma.enibam.kernel.KernelRay2P",
				"br.melvetro.labma.enibam.kernel.constraint.BissectorConstraint",
				1);
	}
}
