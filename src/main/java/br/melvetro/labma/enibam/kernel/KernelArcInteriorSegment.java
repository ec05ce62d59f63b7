package br.melvetro.labma.enibam.kernel;

import br.melvetro.labma.enibam.kernel.operations.CoorSys;

/**
 * Interior de arco (segmento): centro, raio, ângulo inicial e ângulo (em radianos).
 */
public interface KernelArcInteriorSegment extends KernelElement {
	public double getCenterX();

	public double getCenterY();

	public double getRadius();

	public double getStartingAngle();

	public double getAngle();

	public void set3Points(CoorSys center, CoorSys p2, CoorSys p3);
}
