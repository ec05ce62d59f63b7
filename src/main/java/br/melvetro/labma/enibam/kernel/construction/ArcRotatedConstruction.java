/*
 * Supplies AbstractOutputConstruction with ID 6106, element class KernelArcCR2A, constraint
 * ArcRotationConstraint and the value 1.
 */
package br.melvetro.labma.enibam.kernel.construction;

public class ArcRotatedConstruction
	extends
		AbstractOutputConstruction
{
	public ArcRotatedConstruction()
	{
		super(new Integer(6106), "br.melvetro.labma.enibam.kernel.KernelArcCR2A",
				"br.melvetro.labma.enibam.kernel.constraint.ArcRotationConstraint",
				1);
	}
}
