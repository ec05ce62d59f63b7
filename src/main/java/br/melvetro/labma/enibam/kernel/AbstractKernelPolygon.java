/*
 * Base of the kernel polygons; over the FWSet base it adds only a text description from the class
 * name, MID, points and status.
 */
package br.melvetro.labma.enibam.kernel;

/**
 * Base dos polígonos do kernel.
 */
public abstract class AbstractKernelPolygon extends AbstractKernelFWSetElement implements KernelPolygon {
	protected AbstractKernelPolygon(Integer id, Program prog) {
		super(id, prog);
	}

	public String toString() {
		return getClass().getName() + " : MathID= " + getMID() + "\n" + "Pontos: " + getPoints() + "\n"
				+ "Estah Definido: " + getDefinedStatus() + "\n" + "Estah Apagado: " + getDeletedStatus() + "\n";
	}
}
