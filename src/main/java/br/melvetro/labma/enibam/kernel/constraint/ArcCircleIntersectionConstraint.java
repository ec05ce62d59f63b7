package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelArc;
import br.melvetro.labma.enibam.kernel.KernelCircle;
import br.melvetro.labma.enibam.kernel.KernelElement;
import br.melvetro.labma.enibam.kernel.KernelPoint;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.operations.Intersection;
import br.melvetro.labma.enibam.kernel.state.State;

/**
 * Like the arc-arc case, but only the arc has an orientation, so a single flip check decides the
 * output order.
 */
public class ArcCircleIntersectionConstraint extends AbstractConstraint {

    public ArcCircleIntersectionConstraint(KernelArc i1, KernelCircle i2, KernelPoint o1,
            KernelPoint o2) {
        super(2, 2);

        KernelElement[] theInput = super.theInput;
        KernelElement[] theOutput = super.theOutput;

        theInput[0] = _theI1 = i1;
        theInput[1] = _theI2 = i2;
        theOutput[0] = _theO1 = o1;
        theOutput[1] = _theO2 = o2;

        // Recorded once. A later change of the arc's orientation swaps which intersection feeds
        // which output.
        theOrientation = i1.getOrientation();

        calculate();
    }

    public void calculate() {
        // Both outputs become undefined together, and the scratch points are left untouched.
        if (isSomeInputUndefined() == true) {
            super.theOutput[0].setDefinedStatus(false);
            super.theOutput[1].setDefinedStatus(false);
            return;
        }

        // Calculating of the intersection of the arc and the circle
        Intersection.getIntersection(_theI1, _theI2, _p1, _p2);

        // If the current arc have not the same orientation like it has
        // been registered,
        // then the coordinates of intersection points have to be
        // taken in the opposite order.
        if (_theI1.getOrientation() != theOrientation) {
            // The swap exchanges field references only, so both scratch objects are kept.
            CoorSys _p3 = _p1;
            _p1 = _p2;
            _p2 = _p3;

        }
        // If the first point is OK,
        // the output point number 0 takes its values:
        if (_p1.itsDefinedStatus) {
            _theO1.setXY(_p1);
            _theO1.setDefinedStatus(true);
        } else {
            _theO1.setDefinedStatus(false);
        }

        // If the second point is OK,
        // the output point number 1 takes its values:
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

    private KernelCircle _theI2;

    private KernelPoint _theO1;

    private KernelPoint _theO2;

    private CoorSys _p1 = new CoorSys();

    private CoorSys _p2 = new CoorSys();

    private int theOrientation;

}
