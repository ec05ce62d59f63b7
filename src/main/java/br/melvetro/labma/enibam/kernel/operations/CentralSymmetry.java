package br.melvetro.labma.enibam.kernel.operations;

/**
 * This provides some static methods to obtain a point symmetrical to another with
 * respect to a center.
 */
public final class CentralSymmetry {

    /**
     * Get a point simetrical to <code>point</code> with respect to <code>mirror</code>.
     *
     * @param point Point to be mirrored.
     * @param mirror   Mirror point.
     * @param image Symetrical point to <code>point</code> with respect to <code>mirror</code>.
     */
    static public final void getPointCentralSymmetry(
            CoorSys point,
            CoorSys mirror,
            CoorSys image) {
        // The image is 2*mirror - point; mirror (1,1) and point (3,0) give (-1,2). Each coordinate
        // reads only its own components, so image may be point or mirror.
        image.itsX = 2 * mirror.itsX - point.itsX;
        image.itsY = 2 * mirror.itsY - point.itsY;
    }

    /**
     * Get a point simetrical to <code>point</code> with respect to <code>mirror</code>.
     *
     * @param point Object that contains the point to be mirrored. The point attributes will be set with the point in the image.
     * @param mirror   Mirror point.
     */
    static public final void getPointCentralSymmetry(CoorSys point, CoorSys mirror) {
        // Writing itsX first does no harm because the Y line reads only Y values.
        point.itsX = 2 * mirror.itsX - point.itsX;
        point.itsY = 2 * mirror.itsY - point.itsY;
    }

}
