package br.melvetro.labma.enibam.kernel.constraint.noneuclid;

import br.melvetro.labma.enibam.kernel.KernelCircle;
import br.melvetro.labma.enibam.kernel.KernelPoint;
import br.melvetro.labma.enibam.kernel.KernelSegment;
import br.melvetro.labma.enibam.kernel.construction.AbstractInverseTranslatePropagationConstruction;
import br.melvetro.labma.enibam.kernel.construction.Construction;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.operations.NonEuclidMath;
import br.melvetro.labma.enibam.kernel.state.State;

/**
 * Implementa a definição de reta na geometria não euclidana
 * 
 * @see NonEuclidMath
 */
public class KleinLine2PConstraint extends
                                  br.melvetro.labma.enibam.kernel.constraint.AbstractConstraint {

  private KernelPoint _A, _B;

  private KernelCircle _C;

  private KernelSegment RK;

  /**
   * Retorna a construcao inversa que gera esta restricao
   * 
   * @return construção da restrição
   */
  public static Construction getConstruction() {
    // Each Klein constraint in this package passes its own number here. The class name string must
    // follow any rename or move of this class.
    return new AbstractInverseTranslatePropagationConstruction(new Integer(
                                                                           7101),
        "br.melvetro.labma.enibam.kernel.KernelSegment2P",
        "br.melvetro.labma.enibam.kernel.constraint.noneuclid.KleinLine2PConstraint",
        1);
  }

  /**
   * Calcula a reta passando por 2 pontos
   * 
   * @param C
   *            circulo que define o espaço não euclidiano
   * @param A
   *            ponto 1
   * @param B
   *            ponto 2
   * @param RK
   *            reta de saída
   */
  public KleinLine2PConstraint(KernelCircle C,
                               KernelPoint A,
                               KernelPoint B,
                               KernelSegment RK) {
    // Three inputs and one output, filled below in the order C, A, B and RK.
    super(3, 1);
    this.theInput[0] = _C = C;
    this.theInput[1] = _A = A;
    this.theInput[2] = _B = B;
    this.theOutput[0] = this.RK = RK;
    // Runs once here so RK has a value as soon as the constraint exists.
    calculate();
  }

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
    // The line is drawn as the chord between H1 and H2, where the line through A and B meets the
    // model circle, not between A and B themselves. If no such points are found, RK is undefined.
    CoorSys H1 = new CoorSys();
    CoorSys H2 = new CoorSys();
    // Calcula os pontos do horizonte na reta definida por A e B
    if (NonEuclidMath.kleinLineHorizonPoints(A, B, O, R, H1, H2)) {
      RK.setP1P2(H1, H2);
    } else {
      RK.setDefinedStatus(false);
    }
  }

  public boolean isOk(State state) {
    return false;
  }
}
