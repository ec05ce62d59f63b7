package br.melvetro.labma.enibam.kernel;

import br.melvetro.labma.enibam.kernel.operations.CoorSys;

/**
 * getXY fills the caller's CoorSys instead of returning a new one.
 */
public interface KernelPoint extends KernelElement, Translatable, Movable {
	/** Retorna a coordenada X. */
	double getX();

	/** Retorna a coordenada Y. */
	double getY();

	/** Retorna a coordenada da coordenada X e Y. */
	void getXY(CoorSys point);

	/** Fixa uma coordenada XY */
	void setXY(double X, double Y);

	/** Fixa uma coordenada XY */
	void setXY(CoorSys point);
}
