package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelArc;
import br.melvetro.labma.enibam.kernel.KernelElement;
import br.melvetro.labma.enibam.kernel.KernelGenericLine;
import br.melvetro.labma.enibam.kernel.KernelPoint;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.state.State;

/**
 * Intersects the arc's full circle with the line, then keeps each point only if both the arc and
 * the line contain it.
 */
public class ArcGenericLineIntersectionConstraint extends AbstractConstraint {

    public ArcGenericLineIntersectionConstraint(KernelArc i1, KernelGenericLine i2, KernelPoint o1,
            KernelPoint o2) {
        super(2, 2);

        KernelElement[] theInput = super.theInput;
        KernelElement[] theOutput = super.theOutput;

        theInput[0] = _theI0 = i1;
        theInput[1] = _theI1 = i2;
        theOutput[0] = _theO0 = o1;
        theOutput[1] = _theO1 = o2;

        theOrientation = i1.getOrientation();

        calculate();
    }

    public void calculate() {
        if (isSomeInputUndefined() == true) {
            super.theOutput[0].setDefinedStatus(false);
            super.theOutput[1].setDefinedStatus(false);
            return;
        }

        /*
         * Equations set: 1. (x-x0)^2 + (y-y0)^2 = R^2 2. Ax + By + C = 0 Where: x, y -
         * coordinates of the intersection x0, y0 - coordinates of the center A, B, C - generic line
         * coefficients. Calculate the distance between the line and the center
         * d = |Ax0 + By0 + C| / sqrt(A^2+B^2) and compare d with the radius of the arc.
         */

        double x0 = _theI0.getCenterX();
        double y0 = _theI0.getCenterY();
        double r = _theI0.getRadius();

        double a = _theI1.getA();
        double b = _theI1.getB();
        double c = _theI1.getC();

        // a and b must not both be zero. tmp is the squared length of the normal (a, b).
        double tmp = a * a + b * b;

        double d = Math.abs(a * x0 + b * y0 + c) / Math.sqrt(tmp);
        double delta = d - r;

        // Accepts lines up to TOLERANCE outside the circle. Snapping d to r makes the square-root
        // argument 0 instead of negative, so both points meet at the tangent point.
        if (delta <= TOLERANCE) {
            // intersection between line and circle exists;
            if (delta >= 0)
                // they have two equal solution
                d = r;
            // Projection of the center of the circle on the generic line
            double px = (b * b * x0 - b * a * y0 - c * a) / tmp;
            double py = (-a * b * x0 + a * a * y0 - c * b) / tmp;

            // Distance between the projection of
            // the center on the line to the points of intersection
            double tmp2 = Math.sqrt((r * r - d * d) / tmp);
            // coordinates of two points of intersection:
            p1.itsX = px + tmp2 * (-b);
            p1.itsY = py + tmp2 * (a);

            p2.itsX = px - tmp2 * (-b);
            p2.itsY = py - tmp2 * (a);

            // If the arc orientation changed since it was registered,
            // the intersection points are taken in the opposite order.
            if (_theI0.getOrientation() != theOrientation) {
                p3 = p1;
                p1 = p2;
                p2 = p3;
            }
            // Both checks are needed because the points above only solve the circle and line
            // equations.
            if (_theI0.contains(p1) && _theI1.contains(p1)) {

                _theO0.setXY(p1);
                _theO0.setDefinedStatus(true);
            } else {
                _theO0.setDefinedStatus(false);
            }
            if (_theI0.contains(p2) && _theI1.contains(p2)) {

                _theO1.setXY(p2);
                _theO1.setDefinedStatus(true);
            } else {
                _theO1.setDefinedStatus(false);
            }
        } else {
            _theO0.setDefinedStatus(false);
            _theO1.setDefinedStatus(false);

        }
    }

    public boolean isOk(State s) {
        return false;
    }

    // Temporary data
    private CoorSys p1 = new CoorSys();

    private CoorSys p2 = new CoorSys();

    private CoorSys p3 = new CoorSys();

    private KernelArc _theI0;

    private int theOrientation;

    private KernelGenericLine _theI1;

    private KernelPoint _theO0;

    private KernelPoint _theO1;

    private static final double TOLERANCE = 1.e-4;
}
