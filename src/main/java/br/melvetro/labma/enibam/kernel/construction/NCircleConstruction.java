/*
 * Sets up a circle construction by giving AbstractNCircleConstruction ID 5039 and the point
 * element class name, with no constraint named here.
 */
package br.melvetro.labma.enibam.kernel.construction;

public class
NCircleConstruction extends AbstractNCircleConstruction
{

	//==============================================================================
	public
	NCircleConstruction()
	{
		super(new Integer(5039),
				"br.melvetro.labma.enibam.kernel.KernelPointXY");
	}

	//------------------------------------------------------------------------------
}
