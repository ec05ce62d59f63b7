/*
 * Does the same selection as the arc-arc case, but for an arc and a full circle.
 * Intersection.getIntersection fills two candidate points, and the reference point picks one of
 * them. The output becomes undefined when either curve is undefined or when either candidate is
 * left undefined.
 */
package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelArc;
import br.melvetro.labma.enibam.kernel.KernelCircle;
import br.melvetro.labma.enibam.kernel.KernelPoint;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.operations.Distance;
import br.melvetro.labma.enibam.kernel.operations.Intersection;
import br.melvetro.labma.enibam.kernel.state.State;

public class SmartArcCircleIntersectionConstraint extends AbstractConstraint {

	public SmartArcCircleIntersectionConstraint(KernelArc arc, KernelCircle circle, KernelPoint point, KernelPoint result) {
		super( 3, 1 );
        this.theInput[ 0 ] = _arc = arc;
        this.theInput[ 1 ] = _circle = circle;
		this.theInput[ 2 ] = _point = point;
		this.theOutput[ 0 ] = _result = result;
		this.calculate();
	}

	public void calculate() {
		if (_arc.getDefinedStatus() && _circle.getDefinedStatus()) {
			Intersection.getIntersection( _arc, _circle, _p1, _p2 );
			if ( _p1.itsDefinedStatus && _p2.itsDefinedStatus ) {
				_point.getXY(_p);
				double d1 = Distance.getDistance2(_p1, _p);
				double d2 = Distance.getDistance2(_p2, _p);
				// Chooses the candidate farther from the reference. For reference (0,0) with
				// candidates (1,0) and (3,0), _p1 gives the lower value, so (3,0) is chosen; ties
				// go to _p2.
				CoorSys ponto = (d1 <= d2 || !_point.getDefinedStatus() ? _p2 : _p1);
				
				_result.setXY(ponto);
				_result.setDefinedStatus(true);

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

	/**
	 * These are scratch coordinates, overwritten on every calculate call.
	 */
	private CoorSys _p1 = new CoorSys();
	private CoorSys _p2 = new CoorSys();
	private CoorSys _p = new CoorSys();
	private KernelArc _arc;
	private KernelCircle _circle;
	private KernelPoint _point, _result;
}
