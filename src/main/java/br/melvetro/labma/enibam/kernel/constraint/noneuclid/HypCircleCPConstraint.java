/*
 * Builds the Euclidean circle that draws a hyperbolic circle in the Poincaré disk bounded by
 * circle C, given the hyperbolic center O and a point M on that circle. calculate copies O, M and
 * the disk's center and radius into CoorSys values. It then asks NonEuclidMath for the Euclidean
 * center of the circle and sets the output through that center and M. The output stays undefined
 * when any input is undefined or the helper reports failure. getConstruction ties this class to a
 * KernelCircle2P output for the construction framework.
 */
package br.melvetro.labma.enibam.kernel.constraint.noneuclid;

import br.melvetro.labma.enibam.kernel.KernelCircle;
import br.melvetro.labma.enibam.kernel.KernelPoint;
import br.melvetro.labma.enibam.kernel.constraint.AbstractConstraint;
import br.melvetro.labma.enibam.kernel.construction.AbstractInverseTranslatePropagationConstruction;
import br.melvetro.labma.enibam.kernel.construction.Construction;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.operations.NonEuclidMath;
import br.melvetro.labma.enibam.kernel.state.State;

/*
//	 This constraint defines an hyperbolic circle (CH), being circle (C) a default euclidian circle center (O) passing by
//	 (M) where O is the center of the new hyperbolic circle

//	(C) O M ---> (CH)
//	^
//	|
//	=> O
*/
public class HypCircleCPConstraint extends AbstractConstraint {

    public HypCircleCPConstraint(KernelCircle C, KernelPoint O, KernelPoint M, KernelCircle CH)
    {
        super (3, 1);

        _C = (KernelCircle) (theInput[0] = C);
        _O = (KernelPoint) (theInput[1] = O);
        _M = (KernelPoint) (theInput[2] = M);
        this.CH = (KernelCircle) (theOutput[0] = CH);

        calculate();
    }

    public static Construction getConstruction ()
    {
        return new AbstractInverseTranslatePropagationConstruction (new Integer (7005),
                "br.melvetro.labma.enibam.kernel.KernelCircle2P",
                "br.melvetro.labma.enibam.kernel.constraint.noneuclid.HypCircleCPConstraint", 1);
    }

    public void calculate()
    {
        if (isSomeInputUndefined ())
        {
            CH.setDefinedStatus (false);
            return;
        }
        // Defined is set before the computation; the failure branch below sets it back to false.
        CH.setDefinedStatus (true);

        CoorSys O; O =  new CoorSys(_O.getX(), _O.getY());
        CoorSys M; M =  new CoorSys(_M.getX(), _M.getY());

        CoorSys OH;
        OH = new CoorSys(_C.getCenterX(), _C.getCenterY());

        // RH is the disk's radius here, not an output.
        double RH = _C.getRadius();

        CoorSys OC = new CoorSys(); // euclidian center of the poincare circle

        if (NonEuclidMath.poincareCircleEuclidianCenter(O,M,OH,RH,OC))
            CH.setCenterPoint(OC,M);
        else
            CH.setDefinedStatus(false);
    }

    public boolean isOk(State P)
    {
        return false;
    }

    private KernelPoint         _O;
    private KernelPoint         _M;
    private KernelCircle        _C;
    private KernelCircle        CH;
}
