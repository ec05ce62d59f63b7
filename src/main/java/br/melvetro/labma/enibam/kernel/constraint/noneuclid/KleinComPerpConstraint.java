package br.melvetro.labma.enibam.kernel.constraint.noneuclid;

import br.melvetro.labma.enibam.kernel.KernelCircle;
import br.melvetro.labma.enibam.kernel.KernelSegment;
import br.melvetro.labma.enibam.kernel.construction.AbstractInverseTranslatePropagationConstruction;
import br.melvetro.labma.enibam.kernel.construction.Construction;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.operations.Intersection;
import br.melvetro.labma.enibam.kernel.state.State;
import br.melvetro.labma.enibam.util.MathVector;

/**
 * Define a perpendicular comum a dois segmentos D1 e D2 no modelo de Klein
 *
 * @see Intersection
 */
public class KleinComPerpConstraint extends
        br.melvetro.labma.enibam.kernel.constraint.AbstractConstraint {

    private KernelSegment _D1, _D2;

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
                7105),
                "br.melvetro.labma.enibam.kernel.KernelSegment2P",
                "br.melvetro.labma.enibam.kernel.constraint.noneuclid.KleinComPerpConstraint",
                1);
    }

    /**
     * Segmento perpendicular comum aos segmentos D1 e D2
     *
     * @param D1
     *            primeiro segmento de entrada
     * @param D2
     *            segundo segmento de entrada
     * @param C
     *            circulo usado como modelo hiperbolico
     * @param RK
     *            segmento de saida
     */
    public KleinComPerpConstraint(KernelCircle C,
                                  KernelSegment D1,
                                  KernelSegment D2,
                                  KernelSegment RK) {
        // Three inputs and one output, filled below in the order C, D1, D2 and RK.
        super(3, 1);
        this.theInput[0] = _C = C;
        this.theInput[1] = _D1 = D1;
        this.theInput[2] = _D2 = D2;
        this.theOutput[0] = this.RK = RK;
        // Runs once here so RK has a value as soon as the constraint exists, which is why it must
        // come after the fields are set.
        calculate();
    }

    /**
     * Calcula os pontos que definem o segmento perpendicular comum
     */
    public void calculate() {
        if (isSomeInputUndefined()) {
            RK.setDefinedStatus(false);
            return;
        }
        // Lê os dados das entradas
        RK.setDefinedStatus(true);

        // RK is marked defined before the computation, and every failure branch below sets it back
        // to false.
        CoorSys A = new CoorSys(_D1.getX1(), _D1.getY1());
        CoorSys B = new CoorSys(_D1.getX2(), _D1.getY2());
        CoorSys O = new CoorSys(_C.getCenterX(), _C.getCenterY());
        double R = _C.getRadius();
        CoorSys I = new CoorSys();

        // Calcula o polo da reta D1, se existir
        if (Intersection.InterLines(A, new MathVector(O, A).orthogonal(), B,
                new MathVector(O, B).orthogonal(), I)) {
            A.itsX = _D2.getX1();
            A.itsY = _D2.getY1();
            B.itsX = _D2.getX2();
            B.itsY = _D2.getY2();
            CoorSys J = new CoorSys();
            if (Intersection.InterLines(A, new MathVector(O, A).orthogonal(),
                    B,
                    new MathVector(O, B).orthogonal(),
                    J)) {
                // Agora J é o polo da reta D2
                // calcula agora a reta que passa por I e J
                // e a intersecao desta reta com o circulo do modelo
                CoorSys I1 = new CoorSys();
                CoorSys I2 = new CoorSys();
                // The line through the two poles meets the model circle at the ends of the common
                // perpendicular. If it misses the circle, as when D1 and D2 cross, RK is
                // undefined.
                if (Intersection.InterLineCircle(I, new MathVector(I, J), O, R,
                        I1,
                        I2)) {
                    RK.setP1P2(I1, I2);
                } else {
                    RK.setDefinedStatus(false);
                }
            } else {
                RK.setDefinedStatus(false);
            }
        } else {
            RK.setDefinedStatus(false);
        }
    }

    public boolean isOk(State state) {
        return false;
    }
}
