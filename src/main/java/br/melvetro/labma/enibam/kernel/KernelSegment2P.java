/*
 * Tests whether a point lies on the bounded segment between the two inherited points. It uses the
 * same parametric form as the ray but also requires t ≤ 1. getLength reports the segment's length
 * through Distance. Both contains overloads repeat the same checks, one taking a CoorSys and one
 * taking raw coordinates.
 */
package br.melvetro.labma.enibam.kernel;

import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.operations.Distance;

public class KernelSegment2P extends AbstractKernelGenericLine2P implements KernelSegment {

	private static final double TOLERANCE = 1.0E-5;

	public KernelSegment2P(Integer id, Program prog) {
		super(id, prog);
	}

	public boolean contains(CoorSys P) {

		double tx, ty;
		double den_x = (itsX2 - itsX1);
		double den_y = (itsY2 - itsY1);

		// Coincident endpoints give no direction, so every point is rejected.
		if ( ( Math.abs( den_x ) <= TOLERANCE ) &&
				( Math.abs( den_y ) <= TOLERANCE ) )
			return false;

		// Vertical segment: x must match within tolerance, and t is taken from y alone.
		if ( Math.abs( den_x ) <= TOLERANCE ) {
			ty = (P.itsY - itsY1) / den_y;
			if ( (ty >= 0.0 ) && ( ty <= 1.0 ) &&
					( Math.abs( P.itsX - itsX1 ) <= TOLERANCE) ) {
				return true;
			}
			return false;
		}

		// Horizontal segment is the mirror case: y must match, and t is taken from x.
		if ( Math.abs( den_y ) <= TOLERANCE ) {
			tx = (P.itsX - itsX1) / den_x;
			if ( (tx >= 0.0 ) && ( tx <= 1.0 ) &&
					( Math.abs( P.itsY - itsY1 ) <= TOLERANCE) ) {
				return true;
			}
			return false;
		}

		tx = (P.itsX - itsX1) / den_x;
		ty = (P.itsY - itsY1) / den_y;

		// Example with P1=(0,0) and P2=(2,4): the point (3,6) has tx=ty=1.5, beyond P2, so the
		// result is false; the point (1,2) at t=0.5 gives true.
		if ( (tx >= 0.0 ) && ( tx <= 1.0 ) && (Math.abs(tx - ty) <= TOLERANCE) ) {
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
			ty = (Y - itsY1) / den_y;
			if ( (ty >= 0.0 ) && ( ty <= 1.0 ) &&
					( Math.abs( X - itsX1 ) <= TOLERANCE) ) {
				return true;
			}
			return false;
		}

		if ( Math.abs( den_y ) <= TOLERANCE ) {
			tx = (X - itsX1) / den_x;
			if ( (tx >= 0.0 ) && ( tx <= 1.0 ) &&
					( Math.abs( Y - itsY1 ) <= TOLERANCE) ) {
				return true;
			}
			return false;
		}

		tx = (X - itsX1) / den_x;
		ty = (Y - itsY1) / den_y;

		if ( (tx >= 0.0 ) && ( tx <= 1.0 ) && (Math.abs(tx - ty) <= TOLERANCE) ) {
			return true;
		}
		return false;
	}

	/**
	 * The length is measured between the two stored endpoints.
	 */
	public double getLength() {
		return Distance.getDistance(this.itsX1, this.itsY1, this.itsX2, this.itsY2);
	}

}
