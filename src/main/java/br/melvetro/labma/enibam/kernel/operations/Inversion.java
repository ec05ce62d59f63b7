package br.melvetro.labma.enibam.kernel.operations;

import br.melvetro.labma.enibam.kernel.KernelRatio;

/**
 * This provides some static methods to obtain a point inverse of another and an inversion ratio
 * with respect to a center point.
 */
public final class Inversion {
    /**
     * Get the inverse of a point <code>point</code> with respect to a <code>center</code> and a inversion <code>ratio</code>.
     * @param center point to be inversed.
     * @param ratio Ratio of the inversion.
     * @param point Point to inverted.
     * @param image The inversion of the point <code>point</code> with respect to <code>center</code> and <code>ratio</code>.
     */
    static public final void getPointInversion(CoorSys center, KernelRatio ratio,
                                               CoorSys point, CoorSys image) {
        // Creating a vector with the orige point (center) and point.
        double Vx = point.itsX - center.itsX;
        // image = center - ratio*(point - center), a dilation with the ratio negated. Center
        // (0,0), ratio 2 and point (1,3) give (-2,-6); ratio 1 gives the central symmetry.
        double Vy = point.itsY - center.itsY;

        // applying a inversion ratio to this vector.
        Vx = Vx * ratio.getRatio();
        Vy = Vy * ratio.getRatio();

        // setting the new point with the inversion vector.
        image.itsX = center.itsX - Vx;
        // The vector is taken before any write, so image may be point or center.
        image.itsY = center.itsY - Vy;
    }

    /**
     * Get the inverse of a point <code>point</code> with respect to a <code>center</code> and a inversion <code>ratio</code>.
     * @param center point to be inversed.
     * @param ratio Ratio of the inversion.
     * @param point Point to inverted and inverse of the point <code>point</code> with respect to <code>center</code> and <code>ratio</code>.
     */
    static public final void getPointInversion(CoorSys center, KernelRatio ratio,
                                               CoorSys point) {
        // Creating a vector with the orige point (center) and point.
        double Vx = point.itsX - center.itsX;
        // In-place version: point is fully read before it is overwritten.
        double Vy = point.itsY - center.itsY;

        // applying a inversion ratio to this vector.
        Vx = Vx * ratio.getRatio();
        Vy = Vy * ratio.getRatio();

        // setting the new point with the inversion vector.
        point.itsX = center.itsX - Vx;
        point.itsY = center.itsY - Vy;
    }
}
