package br.melvetro.labma.enibam.kernel.constraint.noneuclid;

import br.melvetro.labma.enibam.kernel.KernelArc;
import br.melvetro.labma.enibam.kernel.KernelCircle;
import br.melvetro.labma.enibam.kernel.constraint.AbstractConstraint;
import br.melvetro.labma.enibam.kernel.construction.AbstractInverseTranslatePropagationConstruction;
import br.melvetro.labma.enibam.kernel.construction.Construction;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.operations.Intersection;
import br.melvetro.labma.enibam.kernel.operations.NonEuclidMath;
import br.melvetro.labma.enibam.kernel.state.State;
import br.melvetro.labma.enibam.util.MathVector;

import java.util.Vector;

/*
// This construction is used for resolve the construction of the hyperbolic perpendicular line

// (D1) I --<\
//	        |  >---> (RH)
// (D2) J --</
//
// I = euclidian center of D1
// J = euclidian center of D2
*/
public class HypComPerpConstraint extends AbstractConstraint
{
    public HypComPerpConstraint(KernelCircle C, KernelArc D1, KernelArc D2, KernelArc RH)
    {
        super (3, 1);

        _C = (KernelCircle) (theInput[0] = C);
        _D1 = (KernelArc) (theInput[1] = D1);
        _D2 = (KernelArc) (theInput[2] = D2);
        this.RH = (KernelArc) (theOutput[0] = RH);

        calculate();
    }

    public static Construction getConstruction ()
    {
        return new AbstractInverseTranslatePropagationConstruction (new Integer (7007),
                "br.melvetro.labma.enibam.kernel.KernelArcCR2A",
                "br.melvetro.labma.enibam.kernel.constraint.noneuclid.HypComPerpConstraint", 1);
    }

    public void calculate()
    {
        if (isSomeInputUndefined ())
        {
            RH.setDefinedStatus (false);
            return;
        }
        // Marked defined before the work; each failure branch below resets it to false.
        RH.setDefinedStatus (true);

        CoorSys I,J,O;
        I = new CoorSys (_D1.getCenterX(),_D1.getCenterY());
        J = new CoorSys (_D2.getCenterX(),_D2.getCenterY());

        O = new CoorSys (_C.getCenterX(),_C.getCenterY());
        double R = _C.getRadius();

        CoorSys A = new CoorSys();
        CoorSys B = new CoorSys();

        if (Intersection.InterLineCircle(I, new MathVector (I, J), O, R, B, A))
        {
            Vector res = new Vector();
            // On success res must hold at least three CoorSys entries, read in order as the arc's
            // three points.
            if (NonEuclidMath.poincareLine3pts(A,B,O,R,res))
                 RH.set3Points((CoorSys)res.elementAt(0), (CoorSys)res.elementAt(1), (CoorSys)res.elementAt(2));
            else
                RH.setDefinedStatus(false);
        }
        else
            RH.setDefinedStatus(false);
    }

    public boolean isOk(State P)
    {
        return false;
    }

    private KernelArc           _D1;
    private KernelArc           _D2;
    private KernelCircle        _C;
    private KernelArc           RH;
}
