package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelCircle;
import br.melvetro.labma.enibam.kernel.KernelGenericLine;
import br.melvetro.labma.enibam.kernel.KernelPoint;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.state.State;

/**
 * Intersects a line with a circle and yields up to two points. Each point is defined only if the
 * line's contains accepts it.
 */
public class GenericLineCircleIntersectionConstraint extends AbstractConstraint {

	public GenericLineCircleIntersectionConstraint(KernelGenericLine inputLine,
			KernelCircle inputCircle, KernelPoint outputPoint1,
			KernelPoint outputPoint2) {
		super(2, 2);
		theInput[0] = _theI0 = inputLine;
		theInput[1] = _theI1 = inputCircle;
		theOutput[0] = _theO0 = outputPoint1;
		theOutput[1] = _theO1 = outputPoint2;
		calculate();
	}

	@Override
	public void calculate() {

		if (isSomeInputUndefined()) {
			theOutput[0].setDefinedStatus(false);
			theOutput[1].setDefinedStatus(false);
			return;
		}

		// Defining line
		double a = _theI0.getA();
		double b = _theI0.getB();
		double c = _theI0.getC();

		// Defining circle
		double x0 = _theI1.getCenterX();
		double y0 = _theI1.getCenterY();
		double r = _theI1.getRadius();

		double tmp = a * a + b * b;

		// Distance between line and center of the circle.
		double d = Math.abs(a * x0 + b * y0 + c) / Math.sqrt(tmp);

		// A line more than TOLERANCE outside the circle gives no points. Within that band it is
		// treated as tangent.
		double delta = d - r;

		// If line is a tangent or secant of circle.
		if (delta <= TOLERANCE) {

			// To avoid small error calculations.
			if (delta >= 0.0) {
				// In the band 0 <= delta <= TOLERANCE, r*r - d*d would be zero or negative.
				// Setting d to r makes the square root zero, giving one point twice.
				d = r;
			}

			// p is the closest point from intersection of line to center of the circle.
			double px = (b * b * x0 - b * a * y0 - c * a) / tmp;
			double py = (-a * b * x0 + a * a * y0 - c * b) / tmp;

			// Distance of p with any intersection point.
			double tmp2 = Math.sqrt((r * r - d * d) / tmp);

			// Intersection points.
			p1.itsX = px + tmp2 * -b;
			// The direction (-b, a) has length sqrt(tmp), so each point lies sqrt(r*r - d*d) from
			// p. Example: y = 0 (a=0, b=1, c=0) with a circle centred at (0,3) and r=5 gives d=3,
			// p=(0,0), tmp2=4, and points (-4,0) and (4,0).
			p1.itsY = py + tmp2 * a;
			p2.itsX = px - tmp2 * -b;
			p2.itsY = py - tmp2 * a;

			// Defining the output points.
			if (_theI0.contains(p1)) {
				_theO0.setXY(p1);
				_theO0.setDefinedStatus(true);
			} else {
				_theO0.setDefinedStatus(false);
			}

			if (_theI0.contains(p2)) {
				_theO1.setXY(p2);
				_theO1.setDefinedStatus(true);
			} else {
				_theO1.setDefinedStatus(false);
			}

		} else {
			_theO0.setDefinedStatus(false);
			_theO1.setDefinedStatus(false);
		}
	}

	@Override
	public boolean isOk(State P) {
		return false;
	}

	private CoorSys p1 = new CoorSys();

	private CoorSys p2 = new CoorSys();

	private KernelGenericLine _theI0;

	private KernelCircle _theI1;

	private KernelPoint _theO0;

	private KernelPoint _theO1;

	/**
	 * Absolute slack on the line-to-centre distance, in coordinate units.
	 */
	private static final double TOLERANCE = 1.0E-4;
}
