package br.melvetro.labma.enibam.kernel.construction;

public class FreeLineConstruction
	extends
		AbstractFreeConstruction
{
	public FreeLineConstruction()
	{
		// Free construction IDs run from 1000 to 1100.
		super(new Integer(1010), "br.melvetro.labma.enibam.kernel.KernelLine2P");
	}
}
