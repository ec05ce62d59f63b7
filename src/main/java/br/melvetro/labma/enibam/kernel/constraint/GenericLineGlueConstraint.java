/*
 * Builds the line through two points. calculate copies both point coordinates into buffers and
 * hands them to the output line as its two defining points.
 */
package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelGenericLine;
import br.melvetro.labma.enibam.kernel.KernelPoint;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.state.State;

public class GenericLineGlueConstraint extends AbstractConstraint {
	public GenericLineGlueConstraint(KernelPoint startPoint, KernelPoint endPoint, KernelGenericLine o1) {
		super(2, 1);
		theInput[0] = _theI0 = startPoint;
		theInput[1] = _theI1 = endPoint;
		theOutput[0] = _theO0 = o1;
		calculate();
	}

	@Override
	public void calculate() {
		if (isSomeInputUndefined()) {
			_theO0.setDefinedStatus(false);
		} else {
			// The flag is set true first and then reset if the stored points coincide. For
			// example, if both inputs sit at (2,3), no line is determined, so the output ends up
			// undefined even though its points were written.
			_theO0.setDefinedStatus(true);

			_theI0.getXY(_p1);
			_theI1.getXY(_p2);
			_theO0.setP1P2(_p1, _p2);
			if (_theO0.p1equalsp2()) {
				_theO0.setDefinedStatus(false);
			}
		}
	}

	@Override
	public boolean isOk(State P) {
		return false;
	}

	private CoorSys _p1 = new CoorSys(),
			_p2 = new CoorSys();
	private KernelPoint _theI0, _theI1;
	private KernelGenericLine _theO0;
}
