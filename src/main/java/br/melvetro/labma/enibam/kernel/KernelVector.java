package br.melvetro.labma.enibam.kernel;

import br.melvetro.labma.enibam.kernel.operations.CoorSys;

/**
 * Vetor dado por um ponto inicial P1 e um ponto final P2. O seu comprimento (Lengthable) é o raio
 * do círculo por ponto e vetor (6022).
 */
public interface KernelVector extends KernelElement, Translatable, InversePropagationElement, Lengthable {
	public void getP1P2(CoorSys p1, CoorSys p2);

	public void setP1P2(CoorSys p1, CoorSys p2);

	/** Componente X (P2 - P1). */
	public double getX();

	/** Componente Y (P2 - P1). */
	public double getY();

	/** Componentes (P2 - P1). */
	public void getXY(CoorSys components);
}
