package br.melvetro.labma.enibam.kernel.constraint.noneuclid;

import br.melvetro.labma.enibam.kernel.KernelCircle;
import br.melvetro.labma.enibam.kernel.KernelConic;
import br.melvetro.labma.enibam.kernel.KernelPoint;
import br.melvetro.labma.enibam.kernel.constraint.AbstractConstraint;
import br.melvetro.labma.enibam.kernel.construction.AbstractInverseTranslatePropagationConstruction;
import br.melvetro.labma.enibam.kernel.construction.Construction;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.operations.NonEuclidMath;
import br.melvetro.labma.enibam.kernel.state.State;

import java.util.Vector;

/**
 * Implemente the definition of Compas constraint in non euclidean geometry
 *
 * @see NonEuclidMath
 */
public class KleinCompasConstraint extends AbstractConstraint {
    private KernelPoint _O, _A, _B;

    private KernelCircle _C;

    private KernelConic CK;

    /**
     * Point O is the centre of a circle with a radius
     * equal to the distance from point A to point B
     *
     * @param C Circle for the non euclidean model
     * @param O New circle centre
     * @param A Point defining the new circle radius, with B
     * @param B Point defining the new circle radius, with A
     * @param CK New circle
     */
    public KleinCompasConstraint(KernelCircle C,
                                 KernelPoint O,
                                 KernelPoint A,
                                 KernelPoint B,
                                 KernelConic CK) {
        // Four inputs and one output, filled below in the order C, O, A, B and CK.
        super(4, 1);
        this.theInput[0] = _C = C;
        this.theInput[1] = _O = O;
        this.theInput[2] = _A = A;
        this.theInput[3] = _B = B;
        this.theOutput[0] = this.CK = CK;
        calculate();
    }

    /**
     * Retorna a construcao inversa que gera esta restricao
     *
     * @return construção da restrição
     */
    public static Construction getConstruction() {
        // Each Klein constraint in this package passes its own number here. The class name string
        // must follow any rename or move of this class.
        return new AbstractInverseTranslatePropagationConstruction(new Integer(
                7107),
                "br.melvetro.labma.enibam.kernel.KernelConic5P",
                "br.melvetro.labma.enibam.kernel.constraint.noneuclid.KleinCompasConstraint",
                1);
    }


    public void calculate() {
        if (isSomeInputUndefined()) {
            CK.setDefinedStatus(false);
            return;
        }
        // Lê os dados das entradas
        CK.setDefinedStatus(true);

        CoorSys O = new CoorSys(_O.getX(), _O.getY());
        CoorSys A = new CoorSys(_A.getX(), _A.getY());
        CoorSys B = new CoorSys(_B.getX(), _B.getY());
        CoorSys OH = new CoorSys(_C.getCenterX(), _C.getCenterY());
        double RH = _C.getRadius();

        // Calculate the cross ratio
        CoorSys cr = new CoorSys();
        // cr holds the cross ratio of A and B taken against the model circle, and only its x part
        // is used below. If it cannot be computed, CK is undefined.
        if (NonEuclidMath.CrossRatio2KP(A, B, OH, RH, cr)) {
            // Calculate the cross ratio = (M, A, B, O)
            CoorSys M;
            // Coordinates are shifted so the model centre is the origin. The shift is undone below
            // because O and M are passed on in the original frame.
            O.itsX -= _C.getCenterX();
            O.itsY -= _C.getCenterY();
            // With O at the centre (L1 norm under 1e-5) there is no direction to follow, so M goes
            // on the x axis; for RH = 1 and cr = 3, b = 0.5. This guard also keeps a above zero
            // for the division below.
            if (Math.abs(O.itsX) + Math.abs(O.itsY) < 1.0E-5) {
                double b = RH * (cr.itsX - 1) / (1 + cr.itsX);
                M = new CoorSys(b, 0.0);
            } else {
                // b scales O's offset, so M lies on the ray from the centre through O. For RH = 1,
                // a = 0.5 and cr = 3, b = 4 / 2.5 = 1.6, so M is 0.8 from the centre.
                double a = Math.sqrt(O.itsX * O.itsX + O.itsY * O.itsY);
                double b =
                        RH * ((RH + a) * cr.itsX - RH + a) / (a * (RH - a + cr.itsX
                                * (RH + a)));
                M = new CoorSys(b * O.itsX, b * O.itsY);
            }
            O.itsX += _C.getCenterX();
            O.itsY += _C.getCenterY();
            M.itsX += _C.getCenterX();
            M.itsY += _C.getCenterY();
            // Calcula os pontos da conica
            Vector l = new Vector();
            // The points gathered in l define the output conic; if they cannot be found, CK is
            // undefined.
            if (NonEuclidMath.kleinCircle5Points(O, M, OH, RH, l)) {
                CK.calculate(l);
            } else {
                CK.setDefinedStatus(false);
            }
        } else {
            CK.setDefinedStatus(false);
        }
    }

    public boolean isOk(State state) {
        return false;
    }
}
