package br.melvetro.labma.enibam.kernel;

import br.melvetro.labma.enibam.kernel.operations.CoorSys;

/**
*	Diese Schnittstelle repr&auml;sentiert ein Dreieck (Kernel).
*/

public interface KernelTriangle extends KernelElement,Translatable,Areable, Lengthable
{


	/**
	 * Counterpart of setP1P2P3, with the corners in the same order P1, P2, P3.
	 */
	public void getP1P2P3(CoorSys p1, CoorSys p2, CoorSys p3);

	public double getX1();
	public double getY1();
	public double getX2();
	public double getY2();
	public double getX3();
	public double getY3();

	/**
	*	Setzt die Koordinaten der drei Eckpunkte dieses Dreiecks.
	*/
	public void setP1P2P3(CoorSys p1, CoorSys p2, CoorSys p3);

	/**
	*	Setzt die Koordinaten der drei Eckpunkte dieses Dreiecks.
	*/
	public void setP1P2P3(double x1, double y1, double x2, double y2, double x3, double y3);


}
