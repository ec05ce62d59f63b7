/*
 * Picks one meeting point of two circles and uses a reference point to choose between them. Unlike
 * the arc versions, only _p1's defined flag is checked, so a result follows whenever
 * Intersection.getIntersection marks _p1 defined. The constructor runs calculate once to set the
 * result immediately.
 */
package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelCircle;
import br.melvetro.labma.enibam.kernel.KernelPoint;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.operations.Distance;
import br.melvetro.labma.enibam.kernel.operations.Intersection;
import br.melvetro.labma.enibam.kernel.state.State;

public class SmartCircleCircleIntersectionConstraint extends AbstractConstraint {

	public SmartCircleCircleIntersectionConstraint(KernelCircle circle1, KernelCircle circle2, KernelPoint point, KernelPoint result) {
		super( 3, 1 );
        this.theInput[ 0 ] = _circle1 = circle1;
        this.theInput[ 1 ] = _circle2 = circle2;
		this.theInput[ 2 ] = _point = point;
		this.theOutput[ 0 ] = _result = result;
		this.calculate();
	}

	public void calculate() {
		if (_circle1.getDefinedStatus() && _circle2.getDefinedStatus()) {
			Intersection.getIntersection(_circle1, _circle2, _p1, _p2);
			if ( !_p1.itsDefinedStatus) {
				_result.setDefinedStatus(false);
			} else {
				_point.getXY(_p);
				double d1 = Distance.getDistance2(_p1, _p);
				double d2 = Distance.getDistance2(_p2, _p);
				// Chooses the candidate farther from the reference: if _p1 scores lower or ties,
				// _p2 is used, and an undefined reference also gives _p2.
				CoorSys ponto = (d1 <= d2 || !_point.getDefinedStatus() ? _p2 : _p1);
				
				_result.setXY(ponto);
				_result.setDefinedStatus(true);
			}
		} else {
			theOutput[0].setDefinedStatus(false);
		}
	}

	public boolean isOk(State P) {
		return false;
	}

	/**
	 * Scratch coordinates, reused and overwritten on every calculate call.
	 */
	private CoorSys _p1 = new CoorSys();
	private CoorSys _p2 = new CoorSys();
	private CoorSys _p = new CoorSys();
	private KernelCircle _circle1, _circle2;
	private KernelPoint _point, _result;
}
