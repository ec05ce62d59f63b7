/*
 * Treats the two inherited points as a ray that starts at the first point and passes through the
 * second. A point lies on it when the parameter t in P = P1 + t·(P2 − P1) is the same, within
 * tolerance, for x and y, and t ≥ 0. Both contains overloads repeat these steps, one taking a
 * CoorSys and one taking raw coordinates. getOrigin copies the start point out.
 */
package br.melvetro.labma.enibam.kernel;

import br.melvetro.labma.enibam.kernel.operations.CoorSys;

public class KernelRay2P extends AbstractKernelGenericLine2P implements KernelRay{

	/**
	 * Absolute tolerance, used both for near-zero direction components and for comparing the two
	 * estimates of t.
	 */
	private static final double TOLERANCE = 1.0E-5;

	public KernelRay2P(Integer id, Program prog) {
		super(id, prog);
	}

	public boolean contains(CoorSys P) {

		double tx, ty;
		double den_x = (itsX2 - itsX1);
		double den_y = (itsY2 - itsY1);

		// Coincident points give no direction, so nothing counts as lying on the ray.
		if ( ( Math.abs( den_x ) <= TOLERANCE ) &&
				( Math.abs( den_y ) <= TOLERANCE ) )
			return false;

		// A vertical ray takes t from y alone, and x must match the start within tolerance.
		if ( Math.abs( den_x ) <= TOLERANCE ) {
			if ( ( Math.abs( P.itsX - itsX1 ) <= TOLERANCE) &&
					( ((P.itsY - itsY1) / den_y) >= 0.0) ) {
				return true;
			}
			return false;
		}

		if ( Math.abs( den_y ) <= TOLERANCE ) {
			if ( ( Math.abs( P.itsY - itsY1 ) <= TOLERANCE) &&
					( ((P.itsX - itsX1) / den_x) >= 0.0) ) {
				return true;
			}
			return false;
		}

		tx = (P.itsX - itsX1) / den_x;
		ty = (P.itsY - itsY1) / den_y;

		// Example with P1=(0,0) and P2=(2,4): the point (1,2) gives tx=ty=0.5, so the result is
		// true; the point (-1,-2) gives -0.5, so the result is false.
		if ((Math.abs(tx - ty) <= TOLERANCE) && tx >= 0.0 ) {
			return true;
		}
		return false;
	}

	public boolean contains(double X, double Y) {

		double tx, ty;
		double den_x = (itsX2 - itsX1);
		double den_y = (itsY2 - itsY1);

		if ( ( Math.abs( den_x ) <= TOLERANCE ) &&
				( Math.abs( den_y ) <= TOLERANCE ) )
			return false;

		if ( Math.abs( den_x ) <= TOLERANCE ) {
			if ( ( Math.abs( X - itsX1 ) <= TOLERANCE) && ( ( (Y - itsY1) / den_y) >= 0.0) ) {
				return true;
			}
			return false;
		}

		if ( Math.abs( den_y ) <= TOLERANCE ) {
			if ( ( Math.abs( Y - itsY1 ) <= TOLERANCE) && ( ( (X - itsX1) / den_x) >= 0.0) ) {
				return true;
			}
			return false;
		}

		tx = (X - itsX1) / den_x;
		ty = (Y - itsY1) / den_y;

		if ((Math.abs(tx - ty) <= TOLERANCE) && tx >= 0.0 ) {
			return true;
		}
		return false;
	}

	public void getOrigin(CoorSys p) {
		p.itsX = this.itsX1;
		p.itsY = this.itsY1;
	}

}
