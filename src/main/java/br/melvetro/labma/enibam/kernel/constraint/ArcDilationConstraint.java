/*
 * Keeps the dilated arc equal to the subject arc scaled about a center point by a ratio. The
 * inputs are the center, the subject and the ratio in that order, and the dilated arc is the
 * single output. calculate reads three points of the subject arc, dilates each about the center's
 * coordinates, and sets them on the output arc.
 */
package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelArc;
import br.melvetro.labma.enibam.kernel.KernelElement;
import br.melvetro.labma.enibam.kernel.KernelPoint;
import br.melvetro.labma.enibam.kernel.KernelRatio;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.operations.Dilation;
import br.melvetro.labma.enibam.kernel.state.State;

public class ArcDilationConstraint extends AbstractConstraint {

    public ArcDilationConstraint(KernelPoint center, KernelArc subject, KernelRatio ratio,
            KernelArc dilated) {
        super(3, 1);
        KernelElement[] theInput = super.theInput;
        theInput[0] = theCenter = center;
        theInput[1] = theSubject = subject;
        theInput[2] = theRatio = ratio;
        KernelElement[] theOutput = super.theOutput;
        theOutput[0] = theDilated = dilated;
        calculate();
    }

    public void calculate() {
        // The ratio counts as an input, so an undefined ratio also leaves the output undefined,
        // with its earlier points unchanged.
        if (isSomeInputUndefined() == true) {
            super.theOutput[0].setDefinedStatus(false);
            return;
        }

        // Get three points from the arc
        theSubject.get3Points(_p1, _p2, _p3);
        theCenter.getXY(_Center);

        // Calculate the dilation of three points
        // from the center for the given ratio
        Dilation.getPointDilation(_Center, theRatio, _p1);
        // Dilation by ratio k maps P to C + k(P - C): with C=(0,0), k=2 and P=(1,1) the result is
        // (2,2).
        Dilation.getPointDilation(_Center, theRatio, _p2);
        Dilation.getPointDilation(_Center, theRatio, _p3);

        // Set the images of points into the dilated arc
        theDilated.set3Points(_p1, _p2, _p3);

        theOutput[0].setDefinedStatus(true);
    }

    public boolean isOk(State s) {
        return false;
    }

    // Temporary data of this class

    private CoorSys _p1 = new CoorSys();

    private CoorSys _p2 = new CoorSys();

    private CoorSys _p3 = new CoorSys();

    private CoorSys _Center = new CoorSys();

    private KernelPoint theCenter;

    private KernelArc theSubject;

    private KernelArc theDilated;

    private KernelRatio theRatio;

}
