/*
 * Sets up an output construction by passing ID 4210, the two-point line element name, the line
 * dilation constraint name and a final argument of 1.
 */
package br.melvetro.labma.enibam.kernel.construction;

public class LineDilatedConstruction extends AbstractOutputConstruction
{

	//==============================================================================
	public
	LineDilatedConstruction()
	{
		super(new Integer(4210), /* construction ID.*/
					"br.melvetro.labma.enibam.kernel.KernelLine2P",
					"br.melvetro.labma.enibam.kernel.constraint.GenericLineDilationConstraint",
					1
				);
	}

	//------------------------------------------------------------------------------

}
