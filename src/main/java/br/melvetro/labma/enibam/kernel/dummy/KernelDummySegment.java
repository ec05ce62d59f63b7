package br.melvetro.labma.enibam.kernel.dummy;

import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.operations.Distance;

/**
 * KernelDummySegment é uma AbstractKernelDummyGenericLine que representa
 * o segmento de P1 a P2.
 * 
 */
public class KernelDummySegment extends AbstractKernelDummyGenericLine {

	/**
	 * This is an absolute slack in coordinate units for the distance-sum test in contains.
	 */
	private static final double TOLERANCE=5;


	/**
	 * Construtor com 2 pontos (CoorSys).
	 * @param c1 CoorSys
	 * @param c2 CoorSys
	 */
	public KernelDummySegment(CoorSys c1, CoorSys c2) {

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
	public KernelDummySegment(double x1, double y1, double x2, double y2) {
		this.itsX1 = x1;
		this.itsY1 = y1;
		this.itsX2 = x2;
		this.itsY2 = y2;
	}

	/**
	 * @param B CoorSys
	 * @return boolean
	 */
	public boolean contains(CoorSys B){

		// On the segment, dAB + dBC equals dAC, and off it the sum is larger. For example,
		// P1=(0,0), P2=(10,0) and B=(5,3) give 11.66 - 10 = 1.66, which is accepted.
		double dAB = (Distance.getDistance(this.itsX1,this.itsY1,B.itsX,B.itsY));
		double dBC = (Distance.getDistance(B.itsX,B.itsY,this.itsX2,this.itsY2));
		double dAC = (Distance.getDistance(this.itsX1,this.itsY1,this.itsX2,this.itsY2));

		// The accepted region is an ellipse with foci P1 and P2, so it also reaches 2.5 units past
		// each end.
		if(Math.abs(dAC-dAB-dBC)<=this.TOLERANCE){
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
		double dAB = (Distance.getDistance(this.itsX1,this.itsY1,X,Y));
		double dBC = (Distance.getDistance(X,Y,this.itsX2,this.itsY2));
		double dAC = (Distance.getDistance(this.itsX1,this.itsY1,this.itsX2,this.itsY2));

		if(Math.abs(dAC-dAB-dBC)<=this.TOLERANCE){
			return true;
		}else{
			return false;
		}
	}

}
