package br.melvetro.labma.enibam.kernel;

import br.melvetro.labma.enibam.kernel.operations.CoorSys;

/**
 *  A Ray is a KernelGenericLine. A Vector defining its orientation and a point
 *  (the origin) are enough for defining it.
 */
public interface KernelRay extends KernelGenericLine {
	/**
	 * Gets absissa and ordinate value of the point defining the origin of this Ray.
	 *
	 * @param O CoorSys object that will receive the absissa and ordinate values of the origin point
	 */
	public abstract void getOrigin( CoorSys O );
}
