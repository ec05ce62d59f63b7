/*
 * Interface for a kernel element that holds the x and y coordinates of one point.
 */
package br.melvetro.labma.enibam.kernel;

/**
 * Coordenadas de um ponto.
 */
public interface KernelCoordinate extends KernelElement {
	public void setCoordinate(double x, double y);

	public double getXCoordinate();

	public double getYCoordinate();
}
