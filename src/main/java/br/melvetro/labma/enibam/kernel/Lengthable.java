package br.melvetro.labma.enibam.kernel;

/**
 * Elemento que tem comprimento.
 */
public interface Lengthable extends KernelElement {
	public double getLength();
}
