package br.melvetro.labma.enibam.kernel;

/**
 * Medida unitária: o comprimento que vale uma unidade.
 */
public interface KernelUnitaryMeasure extends KernelElement {
	public double getUnitaryMeasure();

	public void setUnitaryMeasure(double unitaryMeasure);

	/**
	 * Área na unidade desta medida (área / u²).
	 */
	public double getAdjustedArea(double area);

	/**
	 * Comprimento na unidade desta medida (comprimento / u).
	 */
	public double getAdjustedLength(double length);
}
