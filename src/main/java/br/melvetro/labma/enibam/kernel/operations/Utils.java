package br.melvetro.labma.enibam.kernel.operations;

import java.awt.geom.Point2D;

/**
 * Geometric helpers used by the graphic classes.
 */
public final class Utils {

	private Utils() {
	}

	/**
	 * Euclidean distance between (x1, y1) and (x2, y2).
	 */
	public static double distance(double x1, double y1, double x2, double y2) {
		return Point2D.distance(x1, y1, x2, y2);
	}
}
