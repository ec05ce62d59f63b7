/*
 * Free construction with ID 1020 and element class KernelCircle2P, using the inherited builder.
 */
package br.melvetro.labma.enibam.kernel.construction;

public class FreeCircleConstruction
	extends
		AbstractFreeConstruction
{
	public FreeCircleConstruction()
	{
		super(new Integer(1020), "br.melvetro.labma.enibam.kernel.KernelCircle2P");
	}
}
