package br.melvetro.labma.enibam.kernel;

/**
 * Elemento que tem uma medida numérica de uma dimensão (0 ângulo/razão, 1 comprimento, 2 área).
 */
public interface Measure extends KernelElement {
	public double getMeasure();

	public void setMeasure(double measure);

	public int getMeasureDimension();

	public void setMeasureDimension(int dimension);
}
