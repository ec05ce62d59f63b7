package br.melvetro.labma.enibam.kernel.operations;

/**
 * Distâncias entre pontos do plano.
 */
public class Distance {

	public static double getDistance(double x1, double y1, double x2, double y2) {
		return Math.sqrt((x2 - x1) * (x2 - x1) + (y2 - y1) * (y2 - y1));
	}

	public static double getDistance(CoorSys p1, CoorSys p2) {
		return getDistance(p1.itsX, p1.itsY, p2.itsX, p2.itsY);
	}

	/**
	 * Quadrado da distância: guarda a mesma ordem sem a raiz.
	 */
	public static double getDistance2(CoorSys p1, CoorSys p2) {
		return (p2.itsX - p1.itsX) * (p2.itsX - p1.itsX) + (p2.itsY - p1.itsY) * (p2.itsY - p1.itsY);
	}
}
