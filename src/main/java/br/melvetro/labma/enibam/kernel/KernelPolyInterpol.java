package br.melvetro.labma.enibam.kernel;

import java.util.List;

/**
 * Modela um polinômio construído através da interpolação de pontos.
 */

public interface KernelPolyInterpol extends KernelElement, Translatable, Contain {
	/**
	 * Retorna a lista de pontos definidores do polinômio.
	 * 
	 * @return a lista de pontos.
	 */
	public List getPointList();
}
