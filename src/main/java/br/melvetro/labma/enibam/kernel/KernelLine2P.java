/*
 * Treats a line through two points as containing a point when |A*x + B*y + C| is at most
 * TOLERANCE.
 */
package br.melvetro.labma.enibam.kernel;

import br.melvetro.labma.enibam.kernel.operations.CoorSys;

public class KernelLine2P extends AbstractKernelGenericLine2P implements KernelLine {
	final static double TOLERANCE = 0.00001d;

	public KernelLine2P(Integer id, Program prog) {
		super(id, prog);
	}

	public boolean contains(CoorSys point) {
		// For example, with A=0, B=1, C=-2 this accepts any point whose y is within 0.00001 of 2.
		if (Math.abs(getA() * point.itsX + getB() * point.itsY + getC()) <= TOLERANCE)
			return true;
		else
			return false;
	}

	public boolean contains(double X, double Y) {
		if (Math.abs(getA() * X + getB() * Y + getC()) <= TOLERANCE)
			return true;
		else
			return false;
	}
}
