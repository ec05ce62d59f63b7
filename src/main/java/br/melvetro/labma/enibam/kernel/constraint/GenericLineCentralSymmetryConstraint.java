/*
 * Builds the image of a line under point reflection about a center. calculate reads the subject's
 * two defining points, reflects each one in place about the mirror point, and writes the pair to
 * the image line.
 */
package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelGenericLine;
import br.melvetro.labma.enibam.kernel.KernelPoint;
import br.melvetro.labma.enibam.kernel.operations.CentralSymmetry;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.state.State;

public class GenericLineCentralSymmetryConstraint extends AbstractConstraint {

	private KernelPoint theMirror;

	private KernelGenericLine theSubject;

	private KernelGenericLine theImage;

	public GenericLineCentralSymmetryConstraint(KernelGenericLine subject,
			KernelPoint mirror, KernelGenericLine image) {
		super(2, 1);

		theInput[0] = theSubject = subject;
		theInput[1] = theMirror = mirror;
		theOutput[0] = theImage = image;

		calculate();
	}

	@Override
	public void calculate() {
		if (isSomeInputUndefined()) {
			theOutput[0].setDefinedStatus(false);

		} else {
			theSubject.getP1P2(_p1, _p2);
			theMirror.getXY(_mirror);
			// The reflection overwrites its first argument, so _p1 and _p2 hold the image points
			// afterwards. For example, (3,1) reflected about (1,1) becomes (-1,1).
			CentralSymmetry.getPointCentralSymmetry(_p1, _mirror);
			CentralSymmetry.getPointCentralSymmetry(_p2, _mirror);
			theImage.setP1P2(_p1, _p2);
			theOutput[0].setDefinedStatus(true);
		}
	}

	@Override
	public boolean isOk(State P) {
		return false;
	}

	/**
	 * Although declared last, these initializers run right after super(...) returns and before the
	 * constructor body. The buffers therefore exist when the constructor calls calculate, and each
	 * call reuses them.
	 */
	private CoorSys _p1 = new CoorSys();
	private CoorSys _p2 = new CoorSys();
	private CoorSys _mirror = new CoorSys();
}
