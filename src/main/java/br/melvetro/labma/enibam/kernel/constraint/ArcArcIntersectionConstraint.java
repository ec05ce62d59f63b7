package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelArc;
import br.melvetro.labma.enibam.kernel.KernelElement;
import br.melvetro.labma.enibam.kernel.KernelPoint;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.operations.Intersection;
import br.melvetro.labma.enibam.kernel.state.State;

/**
 * Two arcs give up to two intersection points. The orientations recorded at construction tie each
 * output to the same intersection.
 */
public class ArcArcIntersectionConstraint extends AbstractConstraint {

    public ArcArcIntersectionConstraint(KernelArc i1, KernelArc i2, KernelPoint o1, KernelPoint o2) {
        super(2, 2);

        KernelElement[] theInput = super.theInput;
        KernelElement[] theOutput = super.theOutput;

        theInput[0] = _theI1 = i1;
        theInput[1] = _theI2 = i2;
        theOutput[0] = _theO1 = o1;
        theOutput[1] = _theO2 = o2;

        // Orientations are captured once, so calculate() can tell when an arc has flipped since
        // creation.
        theI1Orientation = i1.getOrientation();
        theI2Orientation = i2.getOrientation();

        calculate();
    }

    public void calculate() {
        if (isSomeInputUndefined() == true) {
            super.theOutput[0].setDefinedStatus(false);
            super.theOutput[1].setDefinedStatus(false);
            return;
        }

        // Calculating of the intersection of the two arcs
        Intersection.getIntersection(_theI1, _theI2, _p1, _p2);

        // If the current arc-1 have not the same orientation like it has
        // been registered,
        // then the coordinates of intersection point of two arcs have to be
        // taken in the opposite order.
        if (_theI1.getOrientation() != theI1Orientation) {
            // Only the field references swap, so the two scratch objects are kept, just exchanged.
            CoorSys _p3 = _p1;
            _p1 = _p2;
            _p2 = _p3;
        }

        // If the current arc-2 have not the same orientation like it has
        // been registered,
        // then the coordinates of intersection point of two arcs have to be
        // taken in the opposite order.
        if (_theI2.getOrientation() != theI2Orientation) {
            // If both arcs flipped, the two swaps cancel and the original order holds.
            CoorSys _p3 = _p1;
            _p1 = _p2;
            _p2 = _p3;
        }

        // Each output is defined on its own, since one intersection point may exist while the
        // other does not.
        if (_p1.itsDefinedStatus) {
            _theO1.setXY(_p1);
            _theO1.setDefinedStatus(true);
        } else {
            _theO1.setDefinedStatus(false);
        }

        if (_p2.itsDefinedStatus) {
            _theO2.setXY(_p2);
            _theO2.setDefinedStatus(true);
        } else {
            _theO2.setDefinedStatus(false);
        }
    }

    public boolean isOk(State s) {
        return false;
    }

    private KernelArc _theI1;

    private KernelArc _theI2;

    private KernelPoint _theO1;

    private KernelPoint _theO2;

    private CoorSys _p1 = new CoorSys();

    private CoorSys _p2 = new CoorSys();

    private int theI1Orientation;

    private int theI2Orientation;
}
