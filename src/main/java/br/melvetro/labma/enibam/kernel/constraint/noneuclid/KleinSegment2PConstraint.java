/*
 * Keeps an output segment whose endpoints are exactly the two input points, recomputed each time
 * calculate runs. The constructor records the model circle as input 0, the points as inputs 1 and
 * 2 and the segment as the only output, then calculates once. calculate reads no coordinate of the
 * circle; it takes part only as an input slot.
 */
package br.melvetro.labma.enibam.kernel.constraint.noneuclid;

import br.melvetro.labma.enibam.kernel.KernelCircle;
import br.melvetro.labma.enibam.kernel.KernelPoint;
import br.melvetro.labma.enibam.kernel.KernelSegment;
import br.melvetro.labma.enibam.kernel.constraint.AbstractConstraint;
import br.melvetro.labma.enibam.kernel.construction.AbstractInverseTranslatePropagationConstruction;
import br.melvetro.labma.enibam.kernel.construction.Construction;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.state.State;

/**
 * Implementa a definição de segmento na geometria não euclidiana, definido
 * por dois pontos
 */
public class KleinSegment2PConstraint extends AbstractConstraint {
    private KernelPoint _A, _B;

    private KernelCircle _C;

    private KernelSegment RK;

    /**
     * Retorna a construcao inversa que gera esta restricao
     *
     * @return construção da restrição
     */
    public static Construction getConstruction() {
        return new AbstractInverseTranslatePropagationConstruction(new Integer(
                7103),
                "br.melvetro.labma.enibam.kernel.KernelSegment2P",
                "br.melvetro.labma.enibam.kernel.constraint.noneuclid.KleinSegment2PConstraint",
                1);
    }

    public KleinSegment2PConstraint(KernelCircle C,
                                    KernelPoint A,
                                    KernelPoint B,
                                    KernelSegment RK) {
        // Sizes three input slots and one output slot; the assignments below must fill exactly
        // these.
        super(3, 1);
        theInput[0] = _C = C;
        theInput[1] = _A = A;
        theInput[2] = _B = B;
        theOutput[0] = this.RK = RK;
        // Computes right away, so the output segment already holds the result when construction
        // ends.
        calculate();
    }

    /**
     * Calcula o segmento passando por 2 pontos
     */
    public void calculate() {
        // On any undefined input the output is only flagged undefined and its endpoints are left
        // as they were.
        if (isSomeInputUndefined()) {
            RK.setDefinedStatus(false);
            return;
        }
        // Lê os dados das entradas
        RK.setDefinedStatus(true);
        CoorSys A = new CoorSys(_A.getX(), _A.getY());
        CoorSys B = new CoorSys(_B.getX(), _B.getY());
        // Unlike the line and ray constraints, the endpoints are not moved to the model circle, so
        // A and B pass through as given.
        RK.setP1P2(A, B);
    }

    public boolean isOk(State state) {
        return false;
    }
}
