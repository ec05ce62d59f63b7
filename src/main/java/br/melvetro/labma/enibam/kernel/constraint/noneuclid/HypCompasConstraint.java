package br.melvetro.labma.enibam.kernel.constraint.noneuclid;

import br.melvetro.labma.enibam.kernel.KernelCircle;
import br.melvetro.labma.enibam.kernel.KernelPoint;
import br.melvetro.labma.enibam.kernel.constraint.AbstractConstraint;
import br.melvetro.labma.enibam.kernel.construction.AbstractInverseTranslatePropagationConstruction;
import br.melvetro.labma.enibam.kernel.construction.Construction;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.operations.NonEuclidMath;
import br.melvetro.labma.enibam.kernel.state.State;

/* (C)  O  A  B --->  HypCircle (CH)
//
// O =  euclidian position of the hyperbolic center of (CH)
// A, B = points whose hyperbolic distance gives the radius of (CH)
// CH = hyperbolic circle centered at O*/
public class HypCompasConstraint extends AbstractConstraint
{
    public HypCompasConstraint(KernelCircle C, KernelPoint O, KernelPoint A, KernelPoint B, KernelCircle CH)
    {
        super (4, 1);

        _C = (KernelCircle) (theInput[0] = C);
        _O = (KernelPoint) (theInput[1] = O);
        _A = (KernelPoint) (theInput[2] = A);
        _B = (KernelPoint) (theInput[3] = B);
        this.CH = (KernelCircle) (theOutput[0] = CH);

        calculate();
    }

    public static Construction getConstruction ()
    {
        return new AbstractInverseTranslatePropagationConstruction (new Integer (7006),
                "br.melvetro.labma.enibam.kernel.KernelCircle2P",
                "br.melvetro.labma.enibam.kernel.constraint.noneuclid.HypCompasConstraint", 1);
    }

    public void calculate()
    {
        if (isSomeInputUndefined ())
        {
            CH.setDefinedStatus (false);
            return;
        }
        // Marked defined first; cleared if either the cross ratio or the Poincare center cannot be
        // computed.
        CH.setDefinedStatus (true);

        CoorSys O; O =  new CoorSys(_O.getX(), _O.getY());
        CoorSys A; A =  new CoorSys(_A.getX(), _A.getY());
        CoorSys B; B= new CoorSys (_B.getX(),_B.getY());

        CoorSys OH;   OH = new CoorSys(_C.getCenterX(), _C.getCenterY());
        double RH = _C.getRadius();

        CoorSys cr = new CoorSys(); // temporario corresponde ao crossRatio(A,B,OH,RH)

        if (NonEuclidMath.CrossRatio2HP(A,B,OH,RH, cr)) {

            // translacao de O para OH
            O.itsX -= _C.getCenterX();
            // O is now relative to the disk center; both branches below work in these coordinates.
            O.itsY -= _C.getCenterY();

            CoorSys CP;                 // calculate poincare circle point
            // A sum of absolute coordinates under 0.00001 treats O as the disk center, where there
            // is no direction, so the point goes on the x axis. E.g. RH=1, cr.itsX=3 gives b=0.5
            // and CP=(0.5,0).
            if (Math.abs(O.itsX) + Math.abs(O.itsY) < 0.00001)  {
                double b = RH * (cr.itsX - 1) / (1 + cr.itsX);
                CP = new CoorSys(b,0);
            }
            else
            {
                double a = Math.sqrt(O.itsX*O.itsX + O.itsY*O.itsY);   // euclidian distance of O from the disk center
                double b = (double) (RH * ((RH + a) * cr.itsX - RH + a) / (a * (RH - a + cr.itsX * (RH + a))));  // scale factor along the direction of O
                // CP lies on the ray from the disk center through O, at b times O.
                CP = new CoorSys(b * O.itsX, b * O.itsY);
            }

            // volta para poincare
            O.itsX += _C.getCenterX();
            // O and CP return to absolute coordinates before the center is computed.
            O.itsY += _C.getCenterY();
            CP.itsX += _C.getCenterX();
            CP.itsY += _C.getCenterY();

            CoorSys CC = new CoorSys(); // euclidian center of the poincare circle

            // CP is passed as the circle's point, so it lies on the resulting circle.
            if (NonEuclidMath.poincareCircleEuclidianCenter(O,CP,OH,RH,CC))
                CH.setCenterPoint(CC,CP);
            else
                CH.setDefinedStatus(false);
        }
        else
            CH.setDefinedStatus(false);
    }

    public boolean isOk(State P)
    {
        return false;
    }

    private KernelPoint         _O;
    private KernelPoint         _A;
    private KernelPoint         _B;
    private KernelCircle        _C;
    private KernelCircle        CH;
}
