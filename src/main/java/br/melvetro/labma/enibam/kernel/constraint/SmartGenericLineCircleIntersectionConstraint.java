/*
 * Intersects a line given by a, b and c with a circle inline. It finds both chord endpoints from
 * the perpendicular foot and the half-chord length, then lets the reference point select one. The
 * result is defined only when the distance test passes and the line's contains accepts the chosen
 * point.
 */
package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelCircle;
import br.melvetro.labma.enibam.kernel.KernelGenericLine;
import br.melvetro.labma.enibam.kernel.KernelPoint;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.operations.Distance;
import br.melvetro.labma.enibam.kernel.state.State;

public class SmartGenericLineCircleIntersectionConstraint extends AbstractConstraint {

	public SmartGenericLineCircleIntersectionConstraint(KernelGenericLine l, KernelCircle circle, KernelPoint point, KernelPoint result) {
		super( 3, 1 );
        this.theInput[ 0 ] = _line = l;
        this.theInput[ 1 ] = _circle = circle;
		this.theInput[ 2 ] = _point = point;
		this.theOutput[ 0 ] = _result = result;
		this.calculate();
	}

	public void calculate() {
		if (_line.getDefinedStatus() && _circle.getDefinedStatus()) {
			double a = _line.getA(), b = _line.getB(), c = _line.getC(), x0 = _circle
			.getCenterX(), y0 = _circle.getCenterY(), r = _circle.getRadius();
			double tmp = a * a + b * b, d = Math
					.abs(a * x0 + b * y0 + c)
					/ Math.sqrt(tmp);
			// d is the distance from the center to the line, and when d > r the result goes
			// undefined. When d equals r, tmp2 is 0, so both candidates are the single touching
			// point.
			if (d <= r) {
				double px = (b * b * x0 - b * a * y0 - c * a) / tmp, py = (-a * b
						* x0 + a * a * y0 - c * b)
						/ tmp, tmp2 = Math.sqrt((r * r - d * d) / tmp);
				// Adding and subtracting tmp2 times (-b, a) moves half a chord each way. With a=0,
				// b=1, c=0, center (0,0) and r=5, the candidates are (-5,0) and (5,0).
				p1.itsX = px + tmp2 * -b;
				p1.itsY = py + tmp2 * a;
				p2.itsX = px - tmp2 * -b;
				p2.itsY = py - tmp2 * a;
				_point.getXY(_p);
				double d1 = Distance.getDistance2(p1, _p);
				double d2 = Distance.getDistance2(p2, _p);
				CoorSys ponto = (d1 <= d2 || !_point.getDefinedStatus() ? p2 : p1);
				// Only the line is tested here, because every chord endpoint already lies on the
				// circle.
				if ( _line.contains(ponto) ) {
					_result.setXY(ponto);
					_result.setDefinedStatus(true);
				} else {
					_result.setDefinedStatus(false);
				}
			} else {
				_result.setDefinedStatus(false);
			}
		} else {
			theOutput[0].setDefinedStatus(false);
		}
	}

	public boolean isOk(State P) {
		return false;
	}

	private CoorSys p1 = new CoorSys();
	private CoorSys p2 = new CoorSys();
	private CoorSys _p = new CoorSys();
	private KernelGenericLine _line;
	private KernelCircle _circle;
	private KernelPoint _point, _result;
}
