/*
 * Reflects an arc across a line: each of its three points is reflected against the line input by
 * Reflection.getPointReflection, and the image arc is rebuilt through them. The image is undefined
 * only when the subject or the line is undefined.
 */
package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelArc;
import br.melvetro.labma.enibam.kernel.KernelGenericLine;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.operations.Reflection;
import br.melvetro.labma.enibam.kernel.state.State;

public class ArcReflectionConstraint extends AbstractConstraint {

	private CoorSys _p1, _p2, _p3;

	private KernelArc theArc, theO;
	private KernelGenericLine theGLine;

	public ArcReflectionConstraint(KernelArc theSubject, KernelGenericLine theGLine, KernelArc theImage) {
		super(2, 1);

		_p1 = new CoorSys();
		_p2 = new CoorSys();
		_p3 = new CoorSys();

		theInput[0] = this.theArc = theSubject;

		theInput[1] = this.theGLine = theGLine;

		theOutput[0] = this.theO = theImage;

		calculate();
	}

	public void calculate() {
		if (isSomeInputUndefined()) {
			theOutput[0].setDefinedStatus(false);
			return;
		}
		theArc.get3Points(_p1, _p2, _p3);

		// The buffers are overwritten in place, so their subject coordinates are gone once these
		// calls return.
		Reflection.getPointReflection(_p1, theGLine);
		Reflection.getPointReflection(_p2, theGLine);
		Reflection.getPointReflection(_p3, theGLine);

		theO.set3Points(_p1, _p2, _p3);
		theOutput[0].setDefinedStatus(true);
	}

	public boolean isOk(State state) {
		return false;
	}

}
