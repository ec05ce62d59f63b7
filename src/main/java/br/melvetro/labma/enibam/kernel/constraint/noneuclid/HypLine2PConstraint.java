/*
 * Builds the arc that draws the hyperbolic line through points A and B in the Poincaré disk
 * bounded by circle C. calculate first tests whether A, B and the disk center are collinear. If
 * so, the line is a diameter and is drawn as the straight chord through A and B; otherwise
 * NonEuclidMath supplies three points of the circular arc. Undefined inputs, a missed intersection
 * or a helper failure leave the output undefined. getConstruction ties this class to a
 * KernelArcCR2A output.
 */
package br.melvetro.labma.enibam.kernel.constraint.noneuclid;

import br.melvetro.labma.enibam.kernel.KernelArc;
import br.melvetro.labma.enibam.kernel.KernelCircle;
import br.melvetro.labma.enibam.kernel.KernelPoint;
import br.melvetro.labma.enibam.kernel.constraint.AbstractConstraint;
import br.melvetro.labma.enibam.kernel.construction.AbstractInverseTranslatePropagationConstruction;
import br.melvetro.labma.enibam.kernel.construction.Construction;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.operations.Intersection;
import br.melvetro.labma.enibam.kernel.operations.NonEuclidMath;
import br.melvetro.labma.enibam.kernel.state.State;
import br.melvetro.labma.enibam.util.MathVector;

import java.util.Vector;

/* (C)  A  B  --->   Hyp Line (RH)
// C = circle of the Poincare model
// A, B = points of the hyperbolic line */

public class HypLine2PConstraint extends AbstractConstraint
{
    public HypLine2PConstraint(KernelCircle C, KernelPoint A, KernelPoint B, KernelArc RH)
    {
        super (3, 1);

        _C = (KernelCircle) (theInput[0] = C);
        _A = (KernelPoint) (theInput[1] = A);
        _B = (KernelPoint) (theInput[2] = B);
        this.RH = (KernelArc) (theOutput[0] = RH);

        calculate();
    }

    public static Construction getConstruction ()
    {
        return new AbstractInverseTranslatePropagationConstruction (new Integer (7001),
                "br.melvetro.labma.enibam.kernel.KernelArcCR2A",
                "br.melvetro.labma.enibam.kernel.constraint.noneuclid.HypLine2PConstraint", 1);
    }

    public void calculate()
    {
        if (isSomeInputUndefined ())
        {
            RH.setDefinedStatus (false);
            return;
        }

        CoorSys A, B, O;
        A =  new CoorSys(_A.getX(), _A.getY());
        B =  new CoorSys(_B.getX(), _B.getY());
        O = new CoorSys(_C.getCenterX(),_C.getCenterY());
        double R = _C.getRadius();

        // Twice the area of triangle O A B, compared with an absolute tolerance. With O=(0,0),
        // A=(1,1), B=(2,2) it is 1*2-1*2=0, a diameter; with A=(1,0), B=(0,1) it is 1*1-0*0=1, an
        // arc.
        if (Math.abs( (A.itsX - O.itsX)*(B.itsY - O.itsY)-(A.itsY - O.itsY)*(B.itsX - O.itsX) ) < 0.00001) // if diameter
        {
            CoorSys I1 ,I2;
            I1 = new CoorSys (); I2 = new CoorSys ();

            // The arc runs between the boundary points I1 and I2 through their midpoint I; it is
            // undefined if there are none.
            if (Intersection.InterLineCircle (A,new MathVector (A, B), O, R,I1,I2))
            {
                // Midpoint of the two boundary crossings, so the three points passed to set3Points
                // are collinear.
                CoorSys I = new CoorSys((I1.itsX + I2.itsX) / 2, (I1.itsY + I2.itsY) / 2);
                RH.set3Points(I1,I,I2);
                RH.setDefinedStatus(true);
            }
            else
                RH.setDefinedStatus (false);

            return;
        }
        else
        {
            Vector res = new Vector();
            if (NonEuclidMath.poincareLine3pts(A,B,O,R,res))
            {
                RH.set3Points((CoorSys)res.elementAt(0), (CoorSys)res.elementAt(1), (CoorSys)res.elementAt(2));
                // Unlike the sibling constraints, defined is set only here after success, not
                // before the work.
                RH.setDefinedStatus(true);
            }
            else
               RH.setDefinedStatus(false);
        }
    }

    public boolean isOk(State P)
    {
        return false;
    }

    private KernelPoint         _A;
    private KernelPoint         _B;
    private KernelCircle        _C;
    private KernelArc           RH;
}
