package br.melvetro.labma.enibam.kernel.dummy;

import br.melvetro.labma.enibam.kernel.Contain;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.util.MathVector;

/**
 * KernelDummyGenericLine é uma interface para linhas auxiliares definidas
 * por dois pontos P1 e P2.
 * 
 */
public interface KernelDummyGenericLine extends Contain{

  /**
   * @param p1 CoorSys
   * @param p2 CoorSys
   */
  void getP1P2(CoorSys p1, CoorSys p2);

  /**
   * @return double
   */
  double getX1();

  /**
   * @return double
   */
  double getY1();

  /**
   * @return double
   */
  double getX2();

  /**
   * @return double
   */
  double getY2();

  /**
   * @param p1 CoorSys
   * @param p2 CoorSys
   */
  void setP1P2(CoorSys p1, CoorSys p2);

  /**
   * @param x1 double
   * @param y1 double
   * @param x2 double
   * @param y2 double
   */
  void setP1P2(double x1, double y1, double x2, double y2);

  /**
   * @param v MathVector
   */
  void getVector(MathVector v);

  /**
   * @return boolean
   */
  boolean isVertical();

  /**
   * @return double
   */
  double getAngularCoef();

  /**
   * @return double
   */
  double getA();

  /**
   * @return double
   */
  double getB();

  /**
   * @return double
   */
  double getC();

}
