package br.melvetro.labma.enibam.kernel.operations;

/**
 * Geometric helpers.
 */
public final class Utils {

	private Utils() {
	}

	/**
	 * Euclidean distance between (x1, y1) and (x2, y2).
	 */
	public static double distance(double x1, double y1, double x2, double y2) {
		return Distance.getDistance(x1, y1, x2, y2);
	}

	/**
	 * Quanto se anda, no sentido positivo, do ângulo from até o ângulo to: [0, 2π).
	 */
	public static double sweep(double from, double to) {
		double d = (to - from) % (2 * Math.PI);
		return (d < 0) ? d + 2 * Math.PI : d;
	}
}
