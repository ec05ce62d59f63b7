package br.melvetro.labma.enibam.kernel.dummy;

import br.melvetro.labma.enibam.kernel.operations.CoorSys;

/**
 * KernelDummyLine é uma AbstractKernelDummyGenericLine que representa
 * a reta infinita que passa por P1 e P2.
 * 
 */
public class KernelDummyLine extends AbstractKernelDummyGenericLine {


	private static final double TOLERANCE=0.00001;

	/**
	 * Construtor com dois CoorSys.
	 * @param c1 CoorSys
	 * @param c2 CoorSys
	 */
	public KernelDummyLine(CoorSys c1, CoorSys c2) {
		this.itsX1 = c1.itsX;
		this.itsY1 = c1.itsY;
		this.itsX2 = c2.itsX;
		this.itsY2 = c2.itsY;
	}

	/**
	 * Construtor com 2 pontos (x,y).
	 * @param x1 double
	 * @param y1 double
	 * @param x2 double
	 * @param y2 double
	 */
	public KernelDummyLine(double x1, double y1, double x2, double y2) {
		this.itsX1 = x1;
		this.itsY1 = y1;
		this.itsX2 = x2;
		this.itsY2 = y2;
	}

	/**
	 * @param p CoorSys
	 * @return boolean
	 */
	public boolean contains(CoorSys p){

		// The residual Ax+By+C is divided by the length of (A,B), giving the true distance.
		// With P1 equal to P2, the distance to P1 is used.
		if(distanceTo(p.itsX, p.itsY)<=TOLERANCE){
			return true;
		}else{
			return false;
		}

	}

	/**
	 * @param X double
	 * @param Y double
	 * @return boolean
	 */
	public boolean contains(double X, double Y){

		// This is the same test as contains(CoorSys).
		if(distanceTo(X, Y)<=TOLERANCE){
			return true;
		}else{
			return false;
		}

	}

	private double distanceTo(double X, double Y){
		double norm = Math.hypot(this.getA(), this.getB());
		if(norm==0){
			return Math.hypot(X - this.itsX1, Y - this.itsY1);
		}
		return Math.abs(this.getA()*X + this.getB()*Y + this.getC())/norm;
	}

}
