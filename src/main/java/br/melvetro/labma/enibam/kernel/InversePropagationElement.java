/*
 * Kernel element whose FW set, an array of other kernel elements, can be set and read.
 */
package br.melvetro.labma.enibam.kernel;

public interface InversePropagationElement extends KernelElement
{
	public void setFWSet(KernelElement[] fwSet);
	public KernelElement[] getFWSet();
}
