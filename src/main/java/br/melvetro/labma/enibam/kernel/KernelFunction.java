package br.melvetro.labma.enibam.kernel;

/**
 * Função: o valor de uma expressão.
 */
public interface KernelFunction extends KernelElement {
	public double getValue();

	public void setValue(double value);
}
