/*
 * Sets up an output construction by passing ID 4070, the two-point line element name, the line
 * central symmetry constraint name and a final argument of 1.
 */
package br.melvetro.labma.enibam.kernel.construction;

public class LineCentralSymmetryConstruction extends AbstractOutputConstruction
{

	//==============================================================================
	public
	LineCentralSymmetryConstruction()
	{
		super(new Integer(4070), /* construction ID.*/
					"br.melvetro.labma.enibam.kernel.KernelLine2P",
					"br.melvetro.labma.enibam.kernel.constraint.GenericLineCentralSymmetryConstraint",
					1
				);
	}

	//------------------------------------------------------------------------------

}
