/*
 * Free construction with ID 1051 and element class KernelAreaD, using the inherited builder.
 */
package br.melvetro.labma.enibam.kernel.construction;

public class FreeAreaConstruction
	extends
		AbstractFreeConstruction
{
	public FreeAreaConstruction()
	{
		super(new Integer(1051),"br.melvetro.labma.enibam.kernel.KernelAreaD");
	}
}
