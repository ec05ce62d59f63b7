package br.melvetro.labma.enibam.kernel.operations;

/**
 * This provides some static methods to calculate the dot product of two vectors
 * in R^2 given these vector points coordinates.
 */
public final class DotProduct {
	/**
	 * This method calculate the dot product of the vector <code>V1</code> by
	 * the vector <code>V2</code>. The vectors were given by its points
	 * coordinate.
	 * 
	 * @param V1
	 *            Point 1 that identifies the vector 1.
	 * @param V2
	 *            Point 2 that identifies the vector 2.
	 * @return The dot product of the <code>V1</code> <code>.</code>
	 *         <code>V2</code>.
	 */
	static public final double getDotProduct(CoorSys V1, CoorSys V2) {
		// Each CoorSys is read as a vector from the origin. (1,2)·(3,4) = 11, and 0 means the
		// vectors are perpendicular.
		return (V1.itsX * V2.itsX + V1.itsY * V2.itsY);
	}
}
