/*
 * Sets up a two-point line construction by giving the inverse-translate propagation superclass ID
 * 6010, the line element name, the glue constraint name and 1.
 */
package br.melvetro.labma.enibam.kernel.construction;

public class Line2PConstruction extends AbstractInverseTranslatePropagationConstruction
{

	//==============================================================================
	public
	Line2PConstruction()
	{
		super(new Integer(6010), /* construction ID.*/
					"br.melvetro.labma.enibam.kernel.KernelLine2P",
					"br.melvetro.labma.enibam.kernel.constraint.GenericLineGlueConstraint",
					1
				);
	}

	//------------------------------------------------------------------------------

}
