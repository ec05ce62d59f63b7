package br.melvetro.labma.enibam.kernel;

/**
 * Produto escalar de dois vetores.
 */
public interface KernelDotProduct extends KernelElement {
	public double getDotProduct();

	public void setDotProduct(double dotProduct);
}
