/*
 * Declares a line element defined by two points, read and set either as separate coordinates or
 * through caller-supplied CoorSys objects; getA, getB and getC give the coefficients that
 * KernelLine2P checks as A*x + B*y + C.
 */
package br.melvetro.labma.enibam.kernel;

import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.util.MathVector;

public interface KernelGenericLine extends KernelElement, Translatable, Contain, InversePropagationElement {
	/**
	 * Writes the endpoints into the caller's p1 and p2 instead of returning new objects.
	 */
	public void getP1P2(CoorSys p1, CoorSys p2);

	public double getX1();

	public double getY1();

	public double getX2();

	public double getY2();

	public void setP1P2(CoorSys p1, CoorSys p2);

	public void setP1P2(double x1, double y1, double x2, double y2);

	public void getVector(MathVector vector);

	public boolean isVertical();

	public double getAngularCoef();

	public double getA();

	public double getB();

	public double getC();

	public boolean p1equalsp2();
	
}
