/*
 * Supplies AbstractOutputConstruction with ID 5065, element class KernelCircleInterior2P,
 * constraint CircleInteriorGlueConstraint and the value 1.
 */
package br.melvetro.labma.enibam.kernel.construction;

public class CircleInteriorConstruction
	extends
		AbstractOutputConstruction
{
	public CircleInteriorConstruction()
	{
		super(
				new Integer(5065),
				"br.melvetro.labma.enibam.kernel.KernelCircleInterior2P",
				"br.melvetro.labma.enibam.kernel.constraint.CircleInteriorGlueConstraint",
				1);
	}
}
