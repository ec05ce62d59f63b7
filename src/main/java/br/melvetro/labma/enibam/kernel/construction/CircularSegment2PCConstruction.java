/*
 * Supplies AbstractOutputConstruction with ID 5055, element class KernelCircularSegment2PC,
 * constraint CircularSegmentGlue2PCConstraint and the value 1.
 */
package br.melvetro.labma.enibam.kernel.construction;

public class CircularSegment2PCConstruction
	extends
		AbstractOutputConstruction
{
	public CircularSegment2PCConstruction()
	{
		super(new Integer(5055),"br.melvetro.labma.enibam.kernel.KernelCircularSegment2PC",
				"br.melvetro.labma.enibam.kernel.constraint.CircularSegmentGlue2PCConstraint",1);
	}
}
