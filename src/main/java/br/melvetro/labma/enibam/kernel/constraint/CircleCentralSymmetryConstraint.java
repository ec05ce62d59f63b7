/*
 * Mirrors a circle through a point. The subject's center is reflected about the mirror point by
 * CentralSymmetry.getPointCentralSymmetry, and the image circle gets that center with the
 * subject's radius unchanged. An undefined subject or mirror point makes the image undefined.
 */
package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelCircle;
import br.melvetro.labma.enibam.kernel.KernelPoint;
import br.melvetro.labma.enibam.kernel.operations.CentralSymmetry;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.state.State;

public class CircleCentralSymmetryConstraint extends AbstractConstraint {

	private CoorSys _p, _mirror;

	private KernelPoint theMirror;
	private KernelCircle theSubject, theImage;

	public CircleCentralSymmetryConstraint(KernelCircle theSubject, KernelPoint theMirror, KernelCircle theImage) {
		super(2, 1);

		_p = new CoorSys();
		_mirror = new CoorSys();

		theInput[0] = this.theSubject = theSubject;

		theInput[1] = this.theMirror = theMirror;

		theOutput[0] = this.theImage = theImage;

		calculate();
	}

	public void calculate() {
		if (isSomeInputUndefined()) {
			theOutput[0].setDefinedStatus(false);
			return;
		}

		theSubject.getCenter(_p);
		theMirror.getXY(_mirror);
		// _p is replaced in place by its mirrored position, which setCenterRadius then reads.
		CentralSymmetry.getPointCentralSymmetry(_p, _mirror);
		// The radius comes straight from the subject, since a central symmetry moves only the
		// center.
		theImage.setCenterRadius(_p, theSubject.getRadius());
		theOutput[0].setDefinedStatus(true);
	}

	public boolean isOk(State state) {
		return false;
	}

}
