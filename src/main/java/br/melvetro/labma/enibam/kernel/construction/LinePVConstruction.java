/*
 * Sets up an output construction by passing ID 6061, the two-point line element name, the PV glue
 * constraint name and a final argument of 1.
 */
package br.melvetro.labma.enibam.kernel.construction;

public class LinePVConstruction extends AbstractOutputConstruction
{

	//==============================================================================
	public
	LinePVConstruction()
	{
		super(new Integer(6061), /* construction ID.*/
					"br.melvetro.labma.enibam.kernel.KernelLine2P",
					"br.melvetro.labma.enibam.kernel.constraint.GenericLineGlueConstraintPV",
					1
				);
	}

	//------------------------------------------------------------------------------

}
