/*
 * Sets up an output construction that hands the superclass ID 4020, the two-point line element
 * name, the line translation constraint name and a final argument of 1.
 */
package br.melvetro.labma.enibam.kernel.construction;

public class LineTranslatedConstruction extends AbstractOutputConstruction
{

	//==============================================================================
	public
	LineTranslatedConstruction()
	{
		super(new Integer(4020), /* construction ID.*/
					"br.melvetro.labma.enibam.kernel.KernelLine2P",
					"br.melvetro.labma.enibam.kernel.constraint.GenericLineTranslationConstraint",
					1
				);
	}

	//------------------------------------------------------------------------------

}
