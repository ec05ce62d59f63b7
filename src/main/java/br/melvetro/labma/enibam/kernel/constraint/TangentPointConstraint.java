/*
 * Sets a point to the second endpoint of a line. For lines built by TangentConstraint, that
 * endpoint is the tangency point. The point becomes undefined whenever the line is.
 */
package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelLine;
import br.melvetro.labma.enibam.kernel.KernelPoint;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.state.State;

public class TangentPointConstraint extends AbstractConstraint {


	public TangentPointConstraint(KernelLine l, KernelPoint p) {
		super(1, 1);
		this.theInput[0] = theTangent = l;
		this.theOutput[0] = theTangentPoint = p;
		this.calculate();
	}

	public void calculate() {
		if (this.isSomeInputUndefined()) {
			this.theOutput[0].setDefinedStatus(false);
			return;
		}

		// The endpoint is staged in the reused scratch _p before being passed to setXY.
		_p.itsX = theTangent.getX2();
		_p.itsY = theTangent.getY2();
		theTangentPoint.setXY(_p);
		this.theOutput[0].setDefinedStatus(true);
	}

	public boolean isOk(State P) {
		return false;
	}

	private KernelLine theTangent;
	private KernelPoint theTangentPoint;
	private CoorSys _p = new CoorSys();

}
