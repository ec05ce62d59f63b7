package br.melvetro.labma.enibam.kernel.constraint.noneuclid;

import br.melvetro.labma.enibam.kernel.KernelCircle;
import br.melvetro.labma.enibam.kernel.KernelPoint;
import br.melvetro.labma.enibam.kernel.KernelSegment;
import br.melvetro.labma.enibam.kernel.constraint.AbstractConstraint;
import br.melvetro.labma.enibam.kernel.construction.AbstractInverseTranslatePropagationConstruction;
import br.melvetro.labma.enibam.kernel.construction.Construction;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.operations.NonEuclidMath;
import br.melvetro.labma.enibam.kernel.state.State;

/**
 * Implementa a definição de Ray na geometria não euclidiana, onde um ponto está contido
 * no segmento enquanto que o outro está fora
 *
 * @see NonEuclidMath
 */
public class KleinRay2PConstraint extends AbstractConstraint {
    private KernelPoint _A, _B;

    private KernelCircle _C;

    private KernelSegment RK;

    /**
     * Retorna a construcao inversa que gera esta restricao
     *
     * @return construção da restrição
     */
    public static Construction getConstruction() {
        // Each Klein constraint in this package passes its own number here. The class name string
        // must follow any rename or move of this class.
        return new AbstractInverseTranslatePropagationConstruction(new Integer(
                7102),
                "br.melvetro.labma.enibam.kernel.KernelSegment2P",
                "br.melvetro.labma.enibam.kernel.constraint.noneuclid.KleinRay2PConstraint",
                1);
    }

    public KleinRay2PConstraint(KernelCircle C,
                                KernelPoint A,
                                KernelPoint B,
                                KernelSegment RK) {
        // Three inputs and one output, filled below in the order C, A, B and RK; calculate runs
        // last so RK is set on construction.
        super(3, 1);
        this.theInput[0] = _C = C;
        this.theInput[1] = _A = A;
        this.theInput[2] = _B = B;
        this.theOutput[0] = this.RK = RK;
        calculate();
    }

    /**
     * Calcula a reta passando por 2 pontos, usando a prolongacao do segmento
     */
    public void calculate() {
        if (isSomeInputUndefined()) {
            RK.setDefinedStatus(false);
            return;
        }
        // Lê os dados das entradas
        RK.setDefinedStatus(true);
        // RK is marked defined first, and the failure branch below clears it again.
        CoorSys A = new CoorSys(_A.getX(), _A.getY());
        CoorSys B = new CoorSys(_B.getX(), _B.getY());
        CoorSys O = new CoorSys(_C.getCenterX(), _C.getCenterY());
        double R = _C.getRadius();
        CoorSys H1 = new CoorSys();
        CoorSys H2 = new CoorSys();
        // Calcula os pontos do horizonte na reta definida por A e B
        // se o horizonte for encontrado retorna o segmento AH1
        if (NonEuclidMath.kleinLineHorizonPoints(A, B, O, R, H1, H2)) {
            // The ray keeps A as one end and only H1 of the two horizon points as the other, so
            // its direction follows whichever point kleinLineHorizonPoints puts in H1. B only
            // fixes the line through A.
            RK.setP1P2(A, H1);
        } else {
            RK.setDefinedStatus(false);
        }
    }

    public boolean isOk(State state) {
        return false;
    }
}
