/*
 * Supplies AbstractOutputConstruction with ID 5050, element class KernelCircularSector3P,
 * constraint CircularSectorGlue3PConstraint and the value 1.
 */
package br.melvetro.labma.enibam.kernel.construction;

public class CircularSector3PConstruction
	extends
		AbstractOutputConstruction
{
	public CircularSector3PConstruction()
	{
		super(new Integer(5050), "br.melvetro.labma.enibam.kernel.KernelCircularSector3P",
				"br.melvetro.labma.enibam.kernel.constraint.CircularSectorGlue3PConstraint",
				1);
	}
}
