/*
 * Computes intersection points of lines, segments, circles and arcs in the plane, writing each
 * result into a CoorSys supplied by the caller and setting its itsDefinedStatus to say whether the
 * point exists. The class keeps no state, so the methods are independent. Line and line–circle
 * tests compare against MathConstant.TOLERANCE, and the circle, arc and mixed variants all use the
 * same chord formula. The two-point overloads only turn their inputs into a direction vector or a
 * radius and delegate.
 */
package br.melvetro.labma.enibam.kernel.operations;

import br.melvetro.labma.enibam.kernel.KernelArc;
import br.melvetro.labma.enibam.kernel.KernelCircle;
import br.melvetro.labma.enibam.kernel.KernelGenericLine;
import br.melvetro.labma.enibam.kernel.dummy.KernelDummyGenericLine;
import br.melvetro.labma.enibam.util.MathVector;

/**
 * This provides some static methods to calculate the intersection points
 * of lines, circles and arcs.
 */
public final class Intersection {
    /**
     * Intersection of two lines, each given by a point and a direction vector.
     *
     * @param A1 A point of line 1.
     * @param V1 Direction vector of line 1.
     * @param A2 A point of line 2.
     * @param V2 Direction vector of line 2.
     * @param res Set with the intersection point.
     * @return boolean - True means that there is a valid intersection point. False means that the lines are parallel.
     */
    static public boolean InterLines(CoorSys A1, MathVector V1, CoorSys A2, MathVector V2, CoorSys res) {
        // Each line is written as Vy·x − Vx·y = c, so c holds the point's position across the
        // direction; d is the cross product of the two directions and is zero for parallel lines.
        double c1 = A1.itsY * V1.getX() - A1.itsX * V1.getY();
        double c2 = A2.itsY * V2.getX() - A2.itsX * V2.getY();
        final double d = V1.getX() * V2.getY() - V1.getY() * V2.getX();
        // Parallel or nearly parallel lines are rejected; res is flagged undefined, and its
        // coordinates are not an intersection.
        if (Math.abs(d) < MathConstant.TOLERANCE) {
            res.itsX = V1.getX();
            res.itsY = V2.getX();
            res.itsDefinedStatus = false;
            return false;
        }
        // Cramer's rule on the two line equations. Example: A1=(0,0), V1=(1,0), A2=(2,0), V2=(0,1)
        // give c1=0, c2=−2, d=1, so res=(2,0).
        res.itsX = (c1 * V2.getX() - V1.getX() * c2) / d;
        res.itsY = (c1 * V2.getY() - V1.getY() * c2) / d;
        res.itsDefinedStatus = true;
        return true;
    }

    static public boolean InterLines(CoorSys A1, CoorSys B1, CoorSys A2, CoorSys B2, CoorSys res) {
        // Each line's direction vector is built by MathVector from its two given points, then the
        // vector form is solved.
        return InterLines(A1, new MathVector(A1, B1), A2, new MathVector(A2, B2), res);
    }

    static public boolean InterLineCircle(CoorSys A, MathVector V, CoorSys O, double r, CoorSys I1, CoorSys I2) {
        // VP is V turned a quarter turn, so it is normal to the line; n2 is the squared length of
        // V.
        CoorSys VP = new CoorSys(V.getY(), -V.getX());
        double n2 = VP.itsX * VP.itsX + VP.itsY * VP.itsY;
        // pscal/√n2 is the signed distance from O to the line, and u is the foot of the
        // perpendicular from O, relative to O.
        double pscal = (A.itsX - O.itsX) * VP.itsX + (A.itsY - O.itsY) * VP.itsY;
        CoorSys u = new CoorSys(pscal * VP.itsX / n2, pscal * VP.itsY / n2);

        // coef equals n2·(r² − distance²), so its sign says whether the line misses, touches or
        // cuts the circle.
        double coef = n2 * r * r - pscal * pscal;
        // a real computation is never robust enough
        if (coef > -MathConstant.TOLERANCE) {
            // A slightly negative coef is treated as tangency, so both points become the foot of
            // the perpendicular.
            if (coef < 0)
                coef = 0;
            // Scaling V by √coef/n2 gives a vector whose length is the half chord √(r² −
            // distance²). Example: A=O=(0,0), V=(1,0), r=5 gives I1=(5,0) and I2=(−5,0).
            double cord = Math.sqrt(coef) / n2;
            CoorSys v = new CoorSys(cord * V.getX(), cord * V.getY());
            I1.itsX = O.itsX + u.itsX + v.itsX;
            I1.itsY = O.itsY + u.itsY + v.itsY;

            I2.itsX = O.itsX + u.itsX - v.itsX;
            I2.itsY = O.itsY + u.itsY - v.itsY;

            I1.itsDefinedStatus = true;
            I2.itsDefinedStatus = true;

            // answers true when there are reais intersections
            return true;
        }
        // unreal intersections
        else {
            I1.itsDefinedStatus = false;
            I2.itsDefinedStatus = false;
            return false;
        }

    }

    static public boolean InterCircles(CoorSys O1, CoorSys M1,
                                       CoorSys O2, CoorSys M2,
                                       CoorSys I1, CoorSys I2) {
        // The radius is taken as the distance from each center to its given point on the circle.
        double r1q = (M1.itsX - O1.itsX) * (M1.itsX - O1.itsX) +
        (M1.itsY - O1.itsY) * (M1.itsY - O1.itsY);
        double r2q = (M2.itsX - O2.itsX) * (M2.itsX - O2.itsX) +
        (M2.itsY - O2.itsY) * (M2.itsY - O2.itsY);
        return (InterCircles(O1, Math.sqrt(r1q), O2, Math.sqrt(r2q), I1, I2));
    }

    static public final void getIntersection(KernelGenericLine s, KernelGenericLine r, CoorSys I) {

        // Each line through its two endpoints becomes a·x + b·y + c = 0 with a=y1−y2, b=x2−x1 and
        // c=x1·y2−x2·y1.
        double _a1 = s.getY1() - s.getY2();
        double _b1 = s.getX2() - s.getX1();
        double _a2 = r.getY1() - r.getY2();
        double _b2 = r.getX2() - r.getX1();

        // d is zero when the two normals are parallel, so the lines have no single crossing.
        double _d = _a2 * _b1 - _a1 * _b2;

        if (Math.abs(_d) > MathConstant.TOLERANCE) {

            double _c1 = s.getX1() * s.getY2() - s.getX2() * s.getY1();
            double _c2 = r.getX1() * r.getY2() - r.getX2() * r.getY1();
            double _d1 = _c1 * _b2 - _c2 * _b1;
            double _d2 = _a1 * _c2 - _a2 * _c1;
            I.itsX = _d1/_d;
            I.itsY = _d2/_d;

            // The crossing counts only when both shapes report that they contain it.
            if (s.contains(I) && r.contains(I)){
            	I.itsDefinedStatus = true;
                return;
            }
        }
        I.itsDefinedStatus = false;
    }

    /**
     * Same computation as the KernelGenericLine overload, applied to KernelDummyGenericLine.
     */
    static public final void getIntersection(KernelDummyGenericLine s, KernelDummyGenericLine r, CoorSys I) {

        double _a1 = s.getY1() - s.getY2();
        double _b1 = s.getX2() - s.getX1();
        double _a2 = r.getY1() - r.getY2();
        double _b2 = r.getX2() - r.getX1();

        double _d = _a2 * _b1 - _a1 * _b2;

        if (Math.abs(_d) > MathConstant.TOLERANCE) {

            double _c1 = s.getX1() * s.getY2() - s.getX2() * s.getY1();
            double _c2 = r.getX1() * r.getY2() - r.getX2() * r.getY1();
            double _d1 = _c1 * _b2 - _c2 * _b1;
            double _d2 = _a1 * _c2 - _a2 * _c1;
            I.itsX = _d1/_d;
            I.itsY = _d2/_d;

            if (s.contains(I) && r.contains(I)){
            	I.itsDefinedStatus = true;
                return;
            }
        }
        I.itsDefinedStatus = false;
    }

    static public final void getIntersection(KernelCircle c1, KernelCircle c2, CoorSys I1, CoorSys I2) {

        double x1 = c1.getCenterX();
        double y1 = c1.getCenterY();
        double r1 = c1.getRadius();

        double x2 = c2.getCenterX();
        double y2 = c2.getCenterY();
        double r2 = c2.getRadius();

        // now do the intersection work
        double d = Distance.getDistance(x1, y1, x2, y2);

        // Concentric circles (d == 0) and centers too far apart or too close for the radii are
        // rejected.
        if(d == 0 || !(d >= Math.abs(r1-r2) && d <= r1+r2)) {
    		I1.itsDefinedStatus = false;
    		I2.itsDefinedStatus = false;
    		return;
        }

        // u is the distance from the first center, along the line of centers, to the midpoint of
        // the common chord; V and v are plus and minus half the chord length.
        double u = (d*d + r1*r1 - r2*r2) / (2.0*d);
        double v = -1.0 * Math.sqrt((r1*r1) - (u*u));
        double V = Math.sqrt((r1*r1) - (u*u));

        // Each point is the chord midpoint moved perpendicular to the line of centers. Example:
        // centers (0,0) and (8,0), both radii 5, give d=8, u=4, V=3, so I1=(4,−3) and I2=(4,3).
        double ix = x1 + (((x2-x1)*u + (y2-y1)*v)/d);
        double iy = y1 - (((y1-y2)*u + (x2-x1)*v)/d);
        double Ix = x1 + (((x2-x1)*u + (y2-y1)*V)/d);
        double Iy = y1 - (((y1-y2)*u + (x2-x1)*V)/d);

    	I1.itsX = Ix;
    	I1.itsY = Iy;
    	I1.itsDefinedStatus = true;

    	I2.itsX = ix;
    	I2.itsY = iy;
    	I2.itsDefinedStatus = true;

        return;
    }

    static public final void getIntersection(KernelArc a1, KernelArc a2, CoorSys I1, CoorSys I2) {

        double x1 = a1.getCenterX();
        double y1 = a1.getCenterY();
        double r1 = a1.getRadius();

        double x2 = a2.getCenterX();
        double y2 = a2.getCenterY();
        double r2 = a2.getRadius();

        // now do the intersection work
        double d = Distance.getDistance(x1, y1, x2, y2);

        // Unlike the circle overloads, this test does not reject d == 0.
        if(!(d >= Math.abs(r1-r2) && d <= r1+r2)) {
    		I1.itsDefinedStatus = false;
    		I2.itsDefinedStatus = false;
    		return;
        }

        double u = (d*d + r1*r1 - r2*r2) / (2.0*d);
        double v = -1.0 * Math.sqrt((r1*r1) - (u*u));
        double V = Math.sqrt((r1*r1) - (u*u));

        double ix = x1 + (((x2-x1)*u + (y2-y1)*v)/d);
        double iy = y1 - (((y1-y2)*u + (x2-x1)*v)/d);
        double Ix = x1 + (((x2-x1)*u + (y2-y1)*V)/d);
        double Iy = y1 - (((y1-y2)*u + (x2-x1)*V)/d);

        // Each candidate is kept only if it lies on both arcs, so I1 and I2 can be defined
        // independently and each can fail on its own.
        if(a1.contains(Ix, Iy) && a2.contains(Ix, Iy)) {
        	I1.itsX = Ix;
        	I1.itsY = Iy;
        	I1.itsDefinedStatus = true;
        }
        else {
        	I1.itsDefinedStatus = false;
        }

        if(a1.contains(ix, iy) && a2.contains(ix, iy)) {
        	I2.itsX = ix;
        	I2.itsY = iy;
        	I2.itsDefinedStatus = true;
        }
        else {
        	I2.itsDefinedStatus = false;
        }
        return;
    }

    static public final void getIntersection(KernelArc a1, KernelCircle c2, CoorSys I1, CoorSys I2) {

        double x1 = a1.getCenterX();
        double y1 = a1.getCenterY();
        double r1 = a1.getRadius();

        double x2 = c2.getCenterX();
        double y2 = c2.getCenterY();
        double r2 = c2.getRadius();

        // now do the intersection work
        double d = Distance.getDistance(x1, y1, x2, y2);

        if(!(d >= Math.abs(r1-r2) && d <= r1+r2)) {
    		I1.itsDefinedStatus = false;
    		I2.itsDefinedStatus = false;
    		return;
        }

        double u = (d*d + r1*r1 - r2*r2) / (2.0*d);
        double v = -1.0 * Math.sqrt((r1*r1) - (u*u));
        double V = Math.sqrt((r1*r1) - (u*u));

        double ix = x1 + (((x2-x1)*u + (y2-y1)*v)/d);
        double iy = y1 - (((y1-y2)*u + (x2-x1)*v)/d);
        double Ix = x1 + (((x2-x1)*u + (y2-y1)*V)/d);
        double Iy = y1 - (((y1-y2)*u + (x2-x1)*V)/d);

        // Only the arc needs a containment test, because every candidate already lies on the full
        // circle.
        if(a1.contains(Ix, Iy)) {
        	I1.itsX = Ix;
        	I1.itsY = Iy;
        	I1.itsDefinedStatus = true;
        }
        else {
        	I1.itsDefinedStatus = false;
        }

        if(a1.contains(ix, iy)) {
        	I2.itsX = ix;
        	I2.itsY = iy;
        	I2.itsDefinedStatus = true;
        }
        else {
        	I2.itsDefinedStatus = false;
        }
        return;
    }

    /**
     * Uses the same chord formula as the KernelCircle overload and also returns true when both
     * points are defined.
     */
    static public boolean InterCircles(CoorSys C1, double radius1,
                                       CoorSys C2, double radius2,
                                       CoorSys I1, CoorSys I2) {
        double x1 = C1.itsX;
        double y1 = C1.itsY;
        double r1 = radius1;

        double x2 = C2.itsX;
        double y2 = C2.itsY;
        double r2 = radius2;

        // now do the intersection work
        double d = Distance.getDistance(x1, y1, x2, y2);

        // Rejects concentric circles and radii that cannot meet, returning false with both points
        // flagged undefined.
        if(d == 0 || !(d >= Math.abs(r1-r2) && d <= r1+r2)) {
    		I1.itsDefinedStatus = false;
    		I2.itsDefinedStatus = false;
    		return false;
        }

        double u = (d*d + r1*r1 - r2*r2) / (2.0*d);
        double v = -1.0 * Math.sqrt((r1*r1) - (u*u));
        double V = Math.sqrt((r1*r1) - (u*u));

        double ix = x1 + (((x2-x1)*u + (y2-y1)*v)/d);
        double iy = y1 - (((y1-y2)*u + (x2-x1)*v)/d);
        double Ix = x1 + (((x2-x1)*u + (y2-y1)*V)/d);
        double Iy = y1 - (((y1-y2)*u + (x2-x1)*V)/d);

        I1.itsX = Ix;
    	I1.itsY = Iy;
    	I1.itsDefinedStatus = true;

    	I2.itsX = ix;
    	I2.itsY = iy;
    	I2.itsDefinedStatus = true;

        return true;
    }
}
