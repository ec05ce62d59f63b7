package br.melvetro.labma.enibam.kernel;

import br.melvetro.labma.enibam.kernel.operations.CoorSys;

/**
 * Setor circular: centro, raio, ângulo inicial e ângulo (em radianos).
 */
public interface KernelCircularSector extends KernelElement, Translatable, InversePropagationElement, Lengthable {
	public double getCenterX();

	public double getCenterY();

	public double getRadius();

	public double getStartingAngle();

	public double getAngle();

	public void set3Points(CoorSys center, CoorSys p2, CoorSys p3);
}
