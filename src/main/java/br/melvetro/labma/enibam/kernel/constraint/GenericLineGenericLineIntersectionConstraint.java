/*
 * Places a point where two lines meet. The constructor wires both lines as inputs and the point as
 * output, then evaluates. calculate lets Intersection write coordinates and a defined flag into a
 * reusable buffer, then copies them to the output only when the flag is set.
 */
package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelGenericLine;
import br.melvetro.labma.enibam.kernel.KernelPoint;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.operations.Intersection;
import br.melvetro.labma.enibam.kernel.state.State;

public class GenericLineGenericLineIntersectionConstraint extends AbstractConstraint {
	public GenericLineGenericLineIntersectionConstraint(KernelGenericLine inputLine1, KernelGenericLine inputLine2,
			KernelPoint outputPoint) {
		super(2, 1);
		theInput[0] = _theI0 = inputLine1;
		theInput[1] = _theI1 = inputLine2;
		theOutput[0] = _theO0 = outputPoint;
		calculate();
	}

	@Override
	public void calculate() {
		if (isSomeInputUndefined()) {
			_theO0.setDefinedStatus(false);
			// The early return skips the intersection computation entirely. The output keeps its
			// previous coordinates.
			return;
		}

		Intersection.getIntersection(_theI0, _theI1, _p);
		// The buffer's own flag decides the result. When Intersection finds no single point, the
		// output point is marked undefined without moving.
		if (_p.itsDefinedStatus) {
			_theO0.setXY(_p);
			_theO0.setDefinedStatus(true);
		} else {
			_theO0.setDefinedStatus(false);
		}
	}

	@Override
	public boolean isOk(State P) {
		return false;
	}

	private CoorSys _p = new CoorSys();
	private KernelGenericLine _theI0;
	private KernelGenericLine _theI1;
	private KernelPoint _theO0;
}
