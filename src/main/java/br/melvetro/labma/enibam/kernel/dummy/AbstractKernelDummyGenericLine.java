package br.melvetro.labma.enibam.kernel.dummy;

import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.util.MathVector;

/**
 * AbstractKernelDummyGenericLine é a base das linhas auxiliares definidas
 * por dois pontos P1 = (x1,y1) e P2 = (x2,y2).
 *
 */
public abstract class AbstractKernelDummyGenericLine implements KernelDummyGenericLine{

  /**
   * Coordenada X de P1.
   */
  protected double itsX1;

  /**
   * Coordenada Y de P1.
   */
  protected double itsY1;

  /**
   * Coordenada X de P2.
   */
  protected double itsX2;

  /**
   * Coordenada Y de P2.
   */
  protected double itsY2;

  /**
   * Construtor com nenhum argumento.
   */
  public AbstractKernelDummyGenericLine() {
  }

  /**
   * Construtor com dois CoorSys.
   * @param c1 CoorSys
   * @param c2 CoorSys
   */
  public AbstractKernelDummyGenericLine(CoorSys c1, CoorSys c2) {
    // Coordinates are copied as primitives, so later changes to c1 or c2 do not move this line.
    itsX1 = c1.itsX;
    itsY1 = c1.itsY;
    itsX2 = c2.itsX;
    itsY2 = c2.itsY;
  }

  /**
   * @param p CoorSys
   * @return boolean
   */
  public abstract boolean contains(CoorSys p);

  /**
   * Copia as coordenadas de P1 e P2 para os CoorSys dados.
   * @param p1 CoorSys
   * @param p2 CoorSys
   */
  public void getP1P2(CoorSys p1, CoorSys p2) {
    // This writes into caller-supplied objects instead of allocating new ones, so both must be
    // non-null.
    p1.itsX = this.itsX1;
    p1.itsY = this.itsY1;
    p2.itsX = this.itsX2;
    p2.itsY = this.itsY2;
  }

  /**
   * @return double
   */
  public double getX1() {
    return this.itsX1;
  }

  /**
   * @return double
   */
  public double getY1() {
    return itsY1;
  }

  /**
   * @return double
   */
  public double getX2() {
    return itsX2;
  }

  /**
   * @return double
   */
  public double getY2() {
    return itsY2;
  }

  /**
   * Define P1 e P2 a partir dos CoorSys dados.
   * @param p1 CoorSys
   * @param p2 CoorSys
   */
  public void setP1P2(CoorSys p1, CoorSys p2) {
    this.itsX1 = p1.itsX;
    this.itsY1 = p1.itsY;
    this.itsX2 = p2.itsX;
    this.itsY2 = p2.itsY;
  }

  /**
   * Define P1 e P2 a partir das coordenadas dadas.
   * @param x1 double
   * @param y1 double
   * @param x2 double
   * @param y2 double
   */
  public void setP1P2(double x1, double y1, double x2, double y2) {
    this.itsX1 = x1;
    this.itsY1 = y1;
    this.itsX2 = x2;
    this.itsY2 = y2;

  }

  /**
   * Preenche v com o vetor de P1 para P2.
   * @param v MathVector
   */
  public void getVector(MathVector v) {
    // The vector runs from P1 to P2. For example, P1=(1,2) and P2=(4,6) give (3,4).
    v.setX(itsX2 - itsX1);
    v.setY(itsY2 - itsY1);
  }

  /**
   * @return boolean
   */
  public boolean isVertical(){
    // This is an exact comparison, so a nearly vertical line is not vertical here.
    return (itsX1==itsX2)? true : false;
  }

  /**
   * @return double
   * @throws ArithmeticException se a linha for vertical
   */
  public double getAngularCoef() throws ArithmeticException{
    // This uses the same exact test as isVertical, so it throws exactly when isVertical is true. A
    // nearly vertical line gives a very large slope instead.
    double quoc = itsX2 - itsX1;
    if(quoc==0){
      throw new ArithmeticException("Trying to take the Angular Coef. of a vertical line!");
    }
    return (itsY2 - itsY1) / quoc;
  }

  /**
   * Coeficiente A da equação geral Ax + By + C = 0.
   * @return double
   */
  public double getA() {
    // A, B and C describe the line through P1 and P2 without normalization. For example, P1=(0,0)
    // and P2=(2,2) give A=2, B=-2, C=0. If P1 equals P2, all three are zero.
    return itsY2 - itsY1;
  }

  /**
   * Coeficiente B da equação geral Ax + By + C = 0.
   * @return double
   */
  public double getB() {
    return itsX1 - itsX2;
  }

  /**
   * Coeficiente C da equação geral Ax + By + C = 0.
   * @return double
   */
  public double getC() {
    return itsX2 * itsY1 - itsX1 * itsY2;
  }

  /**
   * @param dx double
   * @param dy double
   */
  public void translate(double dx, double dy) {
    // Both points move by the same amount, so direction, slope and length are unchanged.
    itsX1 += dx;
    itsX2 += dx;
    itsY1 += dy;
    itsY2 += dy;
  }

  /**
   * Retorna uma string com nome de classe.
   * @return String
   */
  public String toString() {
    CoorSys _p1 = new CoorSys();
    CoorSys _p2 = new CoorSys();
    this.getP1P2(_p1, _p2);
    return this.getClass().getName();
  }

}
