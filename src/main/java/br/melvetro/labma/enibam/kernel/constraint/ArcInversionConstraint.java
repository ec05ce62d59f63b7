/*
 * Maps an arc through an inversion. Each of the subject's three points is sent through
 * Inversion.getPointInversion about the center point with the given ratio, and the image arc is
 * set through the three results. Only an undefined input makes the image undefined; coincident
 * image points are not checked here.
 */
package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelArc;
import br.melvetro.labma.enibam.kernel.KernelPoint;
import br.melvetro.labma.enibam.kernel.KernelRatio;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.operations.Inversion;
import br.melvetro.labma.enibam.kernel.state.State;

public class ArcInversionConstraint extends AbstractConstraint {

	private CoorSys _p1, _p2, _p3, _Center;

	private KernelPoint theCenter;
	private KernelArc theSubject, theImage;
	private KernelRatio theRatio;

	public ArcInversionConstraint(KernelPoint theCenter, KernelArc theSubject, KernelRatio theRatio, KernelArc theImage) {
		super(3, 1);

		_p1 = new CoorSys();
		_p2 = new CoorSys();
		_p3 = new CoorSys();
		_Center = new CoorSys();

		theInput[0] = this.theCenter = theCenter;
		theInput[1] = this.theSubject = theSubject;
		theInput[2] = this.theRatio = theRatio;
		theOutput[0] = this.theImage = theImage;
		calculate();
	}

	public void calculate() {
		if (isSomeInputUndefined()) {
			theOutput[0].setDefinedStatus(false);
			return;
		}
		theSubject.get3Points(_p1, _p2, _p3);

		// get coordinates of center point
		theCenter.getXY(_Center);

		// Each buffer is passed in and then given to set3Points, so the inverted point is read
		// back from that same buffer.
		Inversion.getPointInversion(_Center, theRatio, _p1);
		Inversion.getPointInversion(_Center, theRatio, _p2);
		Inversion.getPointInversion(_Center, theRatio, _p3);

		theImage.set3Points(_p1, _p2, _p3);
		theOutput[0].setDefinedStatus(true);
	}

	public boolean isOk(State state) {
		return false;
	}

}
