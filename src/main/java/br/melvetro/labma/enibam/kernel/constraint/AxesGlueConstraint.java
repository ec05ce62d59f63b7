/*
 * Sets up an axes object from three points: the first becomes the origin and the second and third
 * become its P1 and P2, copied through reusable buffers on each calculate. The axes are undefined
 * only when a point is undefined; coincident points are accepted as they are.
 */
package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelAxes;
import br.melvetro.labma.enibam.kernel.KernelPoint;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.state.State;

public class AxesGlueConstraint extends AbstractConstraint {

	private CoorSys _p0, _p1, _p2;
	private KernelPoint _theI0;
	private KernelPoint _theI1;
	private KernelPoint _theI2;
	private KernelAxes _theO0;

	public AxesGlueConstraint(KernelPoint a, KernelPoint b, KernelPoint c, KernelAxes axes) {
		super(3, 1);
		_p0 = new CoorSys();
		_p1 = new CoorSys();
		_p2 = new CoorSys();
		theInput[0] = _theI0 = a;
		theInput[1] = _theI1 = b;
		theInput[2] = _theI2 = c;
		theOutput[0] = _theO0 = axes;
		calculate();
	}

	public void calculate() {
		if (isSomeInputUndefined()) {
			_theO0.setDefinedStatus(false);
			return;
		} else
			_theO0.setDefinedStatus(true);
		_theI0.getXY(_p0);
		_theI1.getXY(_p1);
		_theI2.getXY(_p2);
		_theO0.setOrigin(_p0);
		_theO0.setP1(_p1);
		_theO0.setP2(_p2);
	}

	public boolean isOk(State state) {
		return false;
	}

}
