package br.melvetro.labma.enibam.kernel.operations;

import br.melvetro.labma.enibam.kernel.KernelRatio;

/**
 * This provides some static methods to obtain a point images of another and a dilation ratio
 * with respect to a center dilation.
 */
public final class Dilation {
    /**
     * Get the image of a point <code>point</code> with respect to a <code>center</code> and a dilation <code>ratio</code>.
     * @param center Dilation center point.
     * @param ratio Dilation ratio.
     * @param point Point to the image
     * @param image Image point of <code>point</code>.
     */
    static public final void getPointDilation(CoorSys center, KernelRatio ratio,
                                              CoorSys point, CoorSys image) {
        // Creating a vector with the orige point (center) and point.
        double Vx = point.itsX - center.itsX;
        // The image is center + ratio*(point - center). Center (1,1), ratio 2 and point (3,2) give
        // (5,3). Ratio 1 keeps the point, 0 puts it on center, and a negative ratio sends it
        // through center.
        double Vy = point.itsY - center.itsY;

        // applying a dilation ratio to this vector.
        Vx = Vx * ratio.getRatio();
        Vy = Vy * ratio.getRatio();

        // setting the new point with the dilation vector.
        image.itsX = center.itsX + Vx;
        // Both vector components are computed before any write, so image may be the same object as
        // point or center.
        image.itsY = center.itsY + Vy;
    }

    /**
     * Get the image of a point <code>point</code> with respect to a <code>center</code> and a dilation <code>ratio</code>.
     * @param center Dilation center point.
     * @param ratio Dilation ratio.
     * @param point Point to be converted in an image point of <code>point</code> with respect to <code>center</code> and <code>Ratio</code>.
     */
    static public final void getPointDilation(CoorSys center, KernelRatio ratio,
                                              CoorSys point) {
        // Creating a vector with the orige point (center) and point.
        double Vx = point.itsX - center.itsX;
        double Vy = point.itsY - center.itsY;

        // applying a dilation ratio to this vector.
        Vx = Vx * ratio.getRatio();
        Vy = Vy * ratio.getRatio();

        // setting the new point with the dilation vector.
        point.itsX = center.itsX + Vx;
        // This works in place because the vector was taken from point before point is overwritten.
        point.itsY = center.itsY + Vy;
    }
}
