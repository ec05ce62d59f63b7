package br.melvetro.labma.enibam.kernel;

import br.melvetro.labma.enibam.kernel.operations.CoorSys;

/**
 * Objeto que sabe dizer se um ponto lhe pertence.
 */
public interface Contain {
	public boolean contains(CoorSys point);

	public boolean contains(double x, double y);
}
