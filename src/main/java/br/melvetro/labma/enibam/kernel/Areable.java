package br.melvetro.labma.enibam.kernel;

/**
 * Elemento que tem área.
 */
public interface Areable extends KernelElement {
	public double getArea();
}
