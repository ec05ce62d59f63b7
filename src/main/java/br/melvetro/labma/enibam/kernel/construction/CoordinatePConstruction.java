/*
 * Supplies AbstractOutputConstruction with ID 5410, element class KernelCoordinateXY, constraint
 * CoordinateGlueConstraint and the value 1.
 */
package br.melvetro.labma.enibam.kernel.construction;

public class CoordinatePConstruction
	extends
		AbstractOutputConstruction
{
	public CoordinatePConstruction()
	{
		super(
				new Integer(5410),
				"br.melvetro.labma.enibam.kernel.KernelCoordinateXY",
				"br.melvetro.labma.enibam.kernel.constraint.CoordinateGlueConstraint",
				1);
	}
}
