/*
 * Passes ID 8040, KernelCircleLocus, RebuildLocusConstraint and 1 to AbstractLocusConstruction
 * instead of AbstractOutputConstruction.
 */
package br.melvetro.labma.enibam.kernel.construction;

public class CircleLocusConstruction
	extends
		AbstractLocusConstruction
{
	public CircleLocusConstruction()
	{
		super(new Integer(8040), "br.melvetro.labma.enibam.kernel.KernelCircleLocus",
				"br.melvetro.labma.enibam.kernel.constraint.RebuildLocusConstraint",
				1);
	}
}
