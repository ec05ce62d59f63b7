package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelArc;
import br.melvetro.labma.enibam.kernel.KernelElement;
import br.melvetro.labma.enibam.kernel.KernelPoint;
import br.melvetro.labma.enibam.kernel.state.State;

/**
 * The output point follows the arc's centre. isOk always returns false, so the point has no
 * position of its own.
 */
public class ArcCenterConstraint extends AbstractConstraint {
    /**
     * Creates a new <code>ArcCenterConstraint</code> instance.
     * 
     * @param c1
     *            Arc that will have its center calculated
     * @param o1
     *            Point that represents the center of the object
     * 
     */
    public ArcCenterConstraint(KernelArc c1, KernelPoint o1) {
        // Input number: 1 Output number: 1
        super(1, 1);

        KernelElement[] theInput = super.theInput; // Short name
        KernelElement[] theOutput = super.theOutput; // Short name

        theInput[0] = _theI0 = c1;
        theOutput[0] = _theO0 = o1;

        calculate();
    }

    /**
     * Reset the center of this arc to the coordinates calculated by this
     * constraint
     */
    public void calculate() {

        // if the arc is not defined, then the coordinate of the center
        // became undefined
        if (isSomeInputUndefined() == true) {
            _theO0.setDefinedStatus(false);
            return;
        }

        _theO0.setDefinedStatus(true);

        double cx = _theI0.getCenterX();
        double cy = _theI0.getCenterY();

        // Only the centre is copied. The arc's radius and endpoints play no part.
        _theO0.setXY(cx, cy);
    }

    public boolean isOk(State s) {
        return false;
    }

    /** The object that will have its center calculated */
    private KernelArc _theI0;

    /** The object that represents the center of the arc */
    private KernelPoint _theO0;
}
