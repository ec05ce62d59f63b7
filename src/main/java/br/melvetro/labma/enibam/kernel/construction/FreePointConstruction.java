/*
 * Free construction with ID 1000 and element class KernelPointXY, using the inherited builder.
 */
package br.melvetro.labma.enibam.kernel.construction;

public class FreePointConstruction
	extends
		AbstractFreeConstruction
{
	public FreePointConstruction()
	{
		super(new Integer(1000), "br.melvetro.labma.enibam.kernel.KernelPointXY");
	}
}
