package br.melvetro.labma.enibam.kernel.constraint.noneuclid;

import br.melvetro.labma.enibam.kernel.KernelCircle;
import br.melvetro.labma.enibam.kernel.KernelPoint;
import br.melvetro.labma.enibam.kernel.KernelSegment;
import br.melvetro.labma.enibam.kernel.construction.AbstractInverseTranslatePropagationConstruction;
import br.melvetro.labma.enibam.kernel.construction.Construction;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.operations.Intersection;
import br.melvetro.labma.enibam.kernel.state.State;
import br.melvetro.labma.enibam.util.MathVector;

/**
 * Define a perpendicular to a given segment D, that contains
 * the point P
 *
 * @see Intersection
 */
public class KleinPerpConstraint extends
        br.melvetro.labma.enibam.kernel.constraint.AbstractConstraint {

    private KernelPoint _P;

    private KernelSegment _D;

    private KernelCircle _C;

    private KernelSegment RK;

    /**
     * Retorna a construcaoo inversa que gera esta restricao
     *
     * @return construção da restrição
     */
    public static Construction getConstruction() {
        // Each Klein constraint in this package passes its own number here. The class name string
        // must follow any rename or move of this class.
        return new AbstractInverseTranslatePropagationConstruction(new Integer(
                7104),
                "br.melvetro.labma.enibam.kernel.KernelSegment2P",
                "br.melvetro.labma.enibam.kernel.constraint.noneuclid.KleinPerpConstraint",
                1);
    }

    /**
     * Define a perpendicular to a given segment D, that contains
     * the point P
     *
     * @param C Circle defining the non euclidean world
     * @param D Input segment
     * @param P Point that the new segment must pass by
     * @param RK New segment, orthogonal to D, that contains P
     */
    public KleinPerpConstraint(KernelCircle C,
                               KernelSegment D,
                               KernelPoint P,
                               KernelSegment RK) {
        // Three inputs and one output, filled below in the order C, D, P and RK, which is also the
        // parameter order.
        super(3, 1);
        this.theInput[0] = _C = C;
        this.theInput[1] = _D = D;
        this.theInput[2] = _P = P;
        this.theOutput[0] = this.RK = RK;
        calculate();
    }

    public void calculate() {
        if (isSomeInputUndefined()) {
            RK.setDefinedStatus(false);
            return;
        }
        // Lê os dados das entradas
        RK.setDefinedStatus(true);

        // RK is marked defined before the computation, and every failure branch below sets it back
        // to false.
        CoorSys P = new CoorSys(_P.getX(), _P.getY());
        CoorSys A = new CoorSys(_D.getX1(), _D.getY1());
        CoorSys B = new CoorSys(_D.getX2(), _D.getY2());
        CoorSys O = new CoorSys(_C.getCenterX(), _C.getCenterY());
        double R = _C.getRadius();
        CoorSys I = new CoorSys();
        // Calculate the pole of the line AB, where the tangents at A and B meet
        if (Intersection.InterLines(A, new MathVector(O, A).orthogonal(), B,
                                    new MathVector(O, B).orthogonal(), I)) {
            // Calculate the points of the perpendicular
            // intersecting AB and containing P
            CoorSys I1 = new CoorSys();
            CoorSys I2 = new CoorSys();
            if (Intersection.InterLineCircle(I, new MathVector(I, P), O, R, I1,
                                             I2)) {
                RK.setP1P2(I1, I2);
            } else {
                RK.setDefinedStatus(false);
            }
        } else {
            // Parallel tangents: D is a diameter, so the perpendicular is
            // the Euclidean one through P
            CoorSys I1 = new CoorSys();
            CoorSys I2 = new CoorSys();
            if (Intersection.InterLineCircle(P, new MathVector(A, B).orthogonal(),
                                             O, R, I1, I2)) {
                RK.setP1P2(I1, I2);
            } else {
                RK.setDefinedStatus(false);
            }
        }
    }

    public boolean isOk(State state) {
        return false;
    }
}
