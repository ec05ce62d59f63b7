package br.melvetro.labma.enibam.kernel.operations;

import br.melvetro.labma.enibam.kernel.KernelCircle;

/**
 * <b>Inversion in a Circle</b><br>
 * Let k2 be a given positive real number. The image of a point P(X, Y) with respect to the
 * circle:
 * <table><tr><td 
 * align="center">Xp = k.k.( X - Xc )<br>--------------<br>( X - Xc )<sup>2</sup> + ( Y - Yc )<sup>2</sup> + Xc </td><td>Yp = k.k.( Y - Yc )<br>--------------<br>( X - Xc )<sup>2</sup> + ( Y - Yc )<sup>2</sup> + Yc</td></tr><tr><td 
 * colspan="2">where Pc( Xc, Yc ) is the center of inversion and
 * k is the radius of inversion.</td></tr></table>
 */
public final class Inversion2 {
	/**
	 * Set the inverse value of a point <i>point</i> which is given by the geometric
	 * coordinates ( X, Y ) with respect to a circle <i>circle</i>.
     * @param circle The circle of inversion.
     * @param point The point to be inverted.
     * @param inverse The point to be set with the inverted point when this method is returned.
     */
    static public final void getPointInversion(KernelCircle circle, CoorSys point, CoorSys inverse) {
    	// Do the calculation based on this expression:
    	//
    	// Xp = k.k.( X - Xc )
    	//      --------------
    	//      ( X - Xc )^2 + ( Y - Yc )^2
    	//
    	// Yp = k.k.( Y - Yc )
    	//      --------------
    	//      ( X - Xc )^2 + ( Y - Yc )^2
    	//
        double k = circle.getRadius();
        double x = point.itsX - circle.getCenterX();
        double y = point.itsY - circle.getCenterY();
        // f is the squared distance to the center. Circle at (0,0) with radius 2 and point (1,0):
        // f 1, inverse (4,0). Points on the circle map to themselves.
        double f = (x * x) + (y * y);
        
        // Below 0.001, that is closer than about 0.032 to the center, both coordinates get MAXINV
        // instead of dividing.
        if (Math.abs(f) < 0.001) {
            inverse.itsX = MAXINV; // not realized condition
            inverse.itsY = MAXINV;
        } else {
            inverse.itsX = (k * k) * x / f + circle.getCenterX();
            inverse.itsY = (k * k) * y / f + circle.getCenterY();
        }
    }

    /**
	 * Set the inverse value ( inverse coordinates are X, Y ) of a point
	 * which the coordinates ( X, Y ) are the same.
     * @param circle The circle of inversion.
     * @param point The point to be set with the inverted point when this method is returned.
     */
    static public final void getPointInversion(KernelCircle circle, CoorSys point) {
        // Passing point twice works because x and y are read before inverse is written.
        getPointInversion(circle, point, point);
    }
    
    /**
     * Sentinel coordinate for points at the center; the int widens to double when stored.
     */
    public static int MAXINV = 100000;
}
