/*
 * Keeps a KernelAngle equal to the signed angle at vertex B, going from point A to point C. The
 * constructor stores A, B and C as inputs 0 to 2 and the angle as output 0, then calls calculate
 * once. calculate marks the output undefined when any input is undefined or when A or C coincides
 * with B.
 */
package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelAngle;
import br.melvetro.labma.enibam.kernel.KernelElement;
import br.melvetro.labma.enibam.kernel.KernelPoint;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.state.State;

/**
 * This class represents the constraint which calculates the signed angle
 * ABC formed by three input points, with B as the vertex.
 */
public class AngleGlueConstraint extends AbstractConstraint {

    public AngleGlueConstraint(KernelPoint A, KernelPoint B, KernelPoint C, KernelAngle angle) {
        super(3, 1);
        KernelElement[] theInput = super.theInput; // Short name
        theInput[0] = _theP0 = A;
        theInput[1] = _theP1 = B;
        theInput[2] = _theP2 = C;
        KernelElement[] theOutput = super.theOutput;
        theOutput[0] = _theAngle = angle;
        calculate();
    }

    /**
     * This function sets the output angle to the signed angle between the
     * vectors BA and BC.
     */
    public void calculate() {
        if (isSomeInputUndefined() == true) {
            super.theOutput[0].setDefinedStatus(false);
            return;
        }
        super.theOutput[0].setDefinedStatus(true);

        Vba.itsX = _theP0.getX() - _theP1.getX();
        Vba.itsY = _theP0.getY() - _theP1.getY();
        Vbc.itsX = _theP2.getX() - _theP1.getX();
        Vbc.itsY = _theP2.getY() - _theP1.getY();

        // The cosine is the dot product over the product of the lengths, so a zero-length vector
        // gives 0/0, which is NaN. Example: A=(1,0), B=(0,0), C=(0,1) gives 0/(1*1)=0.
        double cos = (Vba.itsX * Vbc.itsX + Vba.itsY * Vbc.itsY)
                / (Math.sqrt(Vba.itsX * Vba.itsX + Vba.itsY * Vba.itsY) * Math.sqrt(Vbc.itsX
                        * Vbc.itsX + Vbc.itsY * Vbc.itsY));
        if (Double.isNaN(cos)) {
            super.theOutput[0].setDefinedStatus(false);
            return;
        }
        // Rounding can push the quotient just past 1 or -1, where acos would return NaN.
        if (cos > 1)
            cos = 1;
        if (cos < -1)
            cos = -1;
        // The cross product of BA and BC picks the sign. For the example above it is 1*1-0*0=1, so
        // the angle is acos(0)=π/2; swapping A and C gives -π/2.
        double ab_sin = Vba.itsX * Vbc.itsY - Vba.itsY * Vbc.itsX;

        double _angle;
        if (ab_sin >= 0) {
            _angle = Math.acos(cos);
        } else {
            _angle = -Math.acos(cos);
        }
        _theAngle.setAngle(_angle);
    }

    public boolean isOk(State s) {
        return false;
    }

    // Temporary data
    private CoorSys Vba = new CoorSys();
    private CoorSys Vbc = new CoorSys();
    private KernelPoint _theP0;
    private KernelPoint _theP1;
    private KernelPoint _theP2;
    private KernelAngle _theAngle;

}
