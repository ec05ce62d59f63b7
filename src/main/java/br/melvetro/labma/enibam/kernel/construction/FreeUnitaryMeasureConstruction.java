/*
 * Sets up a free construction by giving AbstractFreeConstruction ID 1100 and the fully qualified
 * name of the unitary measure element class.
 */
package br.melvetro.labma.enibam.kernel.construction;

public class FreeUnitaryMeasureConstruction extends AbstractFreeConstruction
{

	//==============================================================================
	public
	FreeUnitaryMeasureConstruction()
	{
		super(new Integer(1100), /* construction ID.*/
                        "br.melvetro.labma.enibam.kernel.KernelUnitaryMeasureD"
				);
	}

	//------------------------------------------------------------------------------

}
