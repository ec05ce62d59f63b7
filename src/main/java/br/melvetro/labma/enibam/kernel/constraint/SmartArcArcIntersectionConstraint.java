/*
 * Places the result on one of the two points where two arcs meet, and uses a third point as a
 * reference to choose between them. The constructor registers both arcs and the reference point as
 * inputs and the result as output. It then runs calculate once, so the result is set as soon as
 * the constraint exists.
 */
package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelArc;
import br.melvetro.labma.enibam.kernel.KernelPoint;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.operations.Distance;
import br.melvetro.labma.enibam.kernel.operations.Intersection;
import br.melvetro.labma.enibam.kernel.state.State;

public class SmartArcArcIntersectionConstraint extends AbstractConstraint {

	public SmartArcArcIntersectionConstraint(KernelArc arc1, KernelArc arc2, KernelPoint point, KernelPoint result) {
		super( 3, 1 );
        this.theInput[ 0 ] = _arc1 = arc1;
        this.theInput[ 1 ] = _arc2 = arc2;
		this.theInput[ 2 ] = _point = point;
		this.theOutput[ 0 ] = _result = result;
		this.calculate();
	}

	public void calculate() {
		if (_arc1.getDefinedStatus() && _arc2.getDefinedStatus()) {
			Intersection.getIntersection( _arc1, _arc2, _p1, _p2 );
			// A result is produced only when Intersection.getIntersection marks both candidates
			// defined; otherwise the result is flagged undefined.
			if ( _p1.itsDefinedStatus && _p2.itsDefinedStatus ) {
				_point.getXY(_p);
				double d1 = Distance.getDistance2(_p1, _p);
				double d2 = Distance.getDistance2(_p2, _p);
				// Takes the candidate that lies farther from the reference. When _p1 scores lower
				// or ties, _p2 is taken, and an undefined reference also gives _p2.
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

	private CoorSys _p1 = new CoorSys();
	private CoorSys _p2 = new CoorSys();
	private CoorSys _p = new CoorSys();
	private KernelArc _arc1, _arc2;
	private KernelPoint _point, _result;
}
