package br.melvetro.labma.enibam.kernel;

/**
 * Medida de área (dimensão 2).
 */
public interface KernelArea extends KernelElement, Measure {
	public double getArea();

	public void setArea(double area);
}
