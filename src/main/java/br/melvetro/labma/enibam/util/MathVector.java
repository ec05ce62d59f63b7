/*
 * Mutable two-dimensional vector of doubles for planar geometry: products, angles, rotation and
 * parallel tests. Most operations come in pairs: the plain form changes this vector and returns it
 * for chaining, while the new-prefixed form returns a fresh vector and leaves this one unchanged.
 * The two-point constructors and setVector overloads store the second point minus the first.
 */
package br.melvetro.labma.enibam.util;

import br.melvetro.labma.enibam.kernel.operations.CoorSys;

import java.io.Serializable;


public class MathVector implements Serializable {
	public MathVector () {
		itsX = itsY = 0;
	}
    
	public MathVector(MathVector v) {
		itsX = v.getX();
		itsY = v.getY();
	}
	public MathVector(CoorSys from, CoorSys to) {
		itsX = to.itsX - from.itsX;
		itsY = to.itsY - from.itsY;
	}

	public MathVector (double x, double y) {
		itsX = x;
		itsY = y;
	}

	public MathVector (double x1, double y1, double x2, double y2 ) {
		itsX = x2 - x1;
		itsY = y2 - y1;
	}

	public double getX() {
		return itsX;
	}

	public double getY() {
		return itsY;
	}
	
	public void setX (double s) {
		itsX = s;
	}

	public void setY (double s) {
		itsY = s;
	}

	public void setXY (double s, double z) {
		itsX = s;
		itsY = z;
	}

	public void setVector(MathVector u) {
		itsX = u.getX();
		itsY = u.getY();
	}

	public void setVector(CoorSys c) {
		itsX = c.itsX;
		itsY = c.itsY;
	}

	public void setVector(CoorSys from, CoorSys to) {
		itsX = to.itsX - from.itsX;
		itsY = to.itsY - from.itsY;
	}

	public void setVector(double x1, double y1, double x2, double y2) {
		itsX = x2 - x1;
		itsY = y2 - y1;
	}

	public double modulus() {
		return (Math.sqrt( (itsX * itsX) + (itsY * itsY) ));
	}

	/**
	 * Unsigned angle in radians, from 0 to π, via acos of the normalized dot product; a
	 * zero-length vector divides by zero and gives NaN.
	 */
	public double angle (MathVector m) {
		return Math.acos((this.produto_interno(m) / (this.modulus()*m.modulus())));
	}
	
	public double produto_interno(MathVector u) {
			return (itsX * u.getX() + itsY * u.getY());
	}

	/**
	 * Cross product z-value: positive when u lies counterclockwise of this in y-up axes, so (1,0)
	 * with (0,1) gives 1.
	 */
	public double determinant(MathVector u) {
			return (itsX * u.getY() - itsY * u.getX());
	}

	/**
	 * A zero vector divides 0 by 0 and becomes (NaN, NaN).
	 */
	public MathVector unitario() {
		double _a  = modulus();
		itsX = itsX / _a;
		itsY = itsY / _a;
		return this;
	}

	public MathVector newUnitario() {
		double _a  = modulus();
		return new MathVector(itsX / _a,itsY / _a );
	}

	public MathVector productByNumber(double s) {
		itsX *= s;
		itsY *= s;
		return this;
	}

	public MathVector newProductByNumber(double s) {
			return new MathVector((itsX * s), (itsY * s));
	}

	public MathVector addition (MathVector v) {
		itsX += v.getX();
		itsY += v.getY();
		return this;
	}

	public MathVector newAddition (MathVector v) {
		return  new MathVector (itsX + v.getX(), itsY + v.getY());
	}

	public void sum(MathVector v) {
			itsX += v.getX();
			itsY += v.getY();
	}

	public MathVector sub(MathVector v) {
		itsX -= v.getX();
		itsY -= v.getY();
		return this;
	}
	
	public MathVector newSub(MathVector v) {
			return new MathVector(itsX - v.getX(), itsY - v.getY());
	}

	/**
	 * Rotates counterclockwise by angle radians in y-up axes; the temporaries keep the old x for
	 * computing the new y. Example: (1,0) by π/2 gives about (0,1).
	 */
	public MathVector rotation (double angle) {
		double novoX,novoY;
		novoX = (itsX * Math.cos(angle) - itsY * Math.sin(angle));
		novoY = (itsY * Math.cos(angle) + itsX * Math.sin(angle));
		itsX = novoX;
		itsY = novoY;
		return this;
	}
	
	public MathVector newRotation (double angle) {
		return new MathVector ((itsX * Math.cos(angle) - itsY * Math.sin(angle)),
														(itsY * Math.cos(angle) + itsX * Math.sin(angle)) );
	}

	/**
	 * Turns the vector 90 degrees counterclockwise: (x, y) becomes (-y, x).
	 */
	public MathVector orthogonal () {
		double _tmp  = itsX;
		itsX = -itsY;
		itsY = _tmp;
		return this;
	}

	public MathVector newOrthogonal () {
		return new MathVector (-itsY, itsX);
	}

	// Negates only the X component.
	public MathVector theOpposite () {
		itsX = -itsX;
		return this;
	}

	public MathVector newOpposite () {
		return new MathVector (-itsX, itsY);
	}

	/**
	 * Area of the parallelogram the two vectors span, so (2,0) and (0,3) give 6.
	 */
	public double theArea (MathVector u) {
		return Math.abs(determinant(u));
	}

	public boolean theVectorNull() {
			if (itsX == 0 && itsY == 0) return true;
			return false;
	}

	public void negative() {
		itsX = -itsX;
		itsY = -itsY;
	}

	public boolean vertical() {
			if ( itsX == 0) return true;
			return false;
	}

	public boolean horizontal() {
		if ( itsY == 0) return true;
			return false;
	}
	
	/**
	 * Exact comparison with no tolerance, as in vertical and horizontal.
	 */
	public boolean equal(MathVector u) {
		if ( u.getX() == itsX && u.getY() == itsY  ) return true;
		return false;
	}
	
/**
 * False if either vector is zero. When u has two nonzero components, the component ratios must be
 * exactly equal, so opposite directions count: (-2,-4) and (1,2) share ratio -2. When one
 * component of u is zero, this vector needs a zero in the same place.
 */
public boolean isParallel(MathVector u) {
	double tx,ty;
        double _ux = u.getX();
        double _uy = u.getY();
			
        if(itsX  == 0. && itsY  == 0.) return false;
	if(_ux == 0. && _uy == 0.) return false;
	if (_ux != 0. && _uy != 0.) {
            tx = itsX/_ux;
            ty = itsY/_uy;
            if(tx == ty) return true;
            else return false;
        }
        if ( _ux == 0. ) {
            if(itsX == 0.) return true;
            else return false;
        }
        if ( _uy == 0.) {
            if ( itsY  == 0.) return true;
            else return false;
        }
	return true;
}

	private double itsX;
	private double itsY;

}
