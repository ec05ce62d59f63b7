/*
 * Keeps the image arc equal to the subject arc reflected through the mirror point. calculate takes
 * three points from the subject arc into scratch fields and reflects each through the mirror's
 * coordinates. It then sets the resulting three points on the image arc. If the subject or the
 * mirror is undefined, only the image's defined status changes.
 */
package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelArc;
import br.melvetro.labma.enibam.kernel.KernelElement;
import br.melvetro.labma.enibam.kernel.KernelPoint;
import br.melvetro.labma.enibam.kernel.operations.CentralSymmetry;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.state.State;

public class ArcCentralSymmetryConstraint extends AbstractConstraint {

    public ArcCentralSymmetryConstraint(KernelArc subject, KernelPoint mirror, KernelArc image) {
        super(2, 1);
        KernelElement[] theInput = super.theInput;
        theInput[0] = theSubject = subject;
        theInput[1] = theMirror = mirror;
        KernelElement[] theOutput = super.theOutput;
        theOutput[0] = theImage = image;
        calculate();
    }

    public void calculate() {
        if (isSomeInputUndefined() == true) {
            super.theOutput[0].setDefinedStatus(false);
            return;
        }

        // Get three points from the arc
        theSubject.get3Points(_p1, _p2, _p3);
        theMirror.getXY(_mirror);

        // Calculate the central symmetry of three points
        CentralSymmetry.getPointCentralSymmetry(_p1, _mirror);
        // Central symmetry maps P to 2M - P, so with M=(1,1) the point P=(3,1) becomes (-1,1).
        CentralSymmetry.getPointCentralSymmetry(_p2, _mirror);
        CentralSymmetry.getPointCentralSymmetry(_p3, _mirror);

        // Set the image points into the mirrored arc
        theImage.set3Points(_p1, _p2, _p3);

        // The image is marked defined only after its points have been set.
        theOutput[0].setDefinedStatus(true);
    }

    public boolean isOk(State s) {
        return false;
    }

    // Temporary data of this class

    private CoorSys _p1 = new CoorSys();

    /**
     * These scratch points are overwritten on every calculate call.
     */
    private CoorSys _p2 = new CoorSys();

    private CoorSys _p3 = new CoorSys();

    private CoorSys _mirror = new CoorSys();

    private KernelPoint theMirror;

    private KernelArc theSubject;

    private KernelArc theImage;
}
