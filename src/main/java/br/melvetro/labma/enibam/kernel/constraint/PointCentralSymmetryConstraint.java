/*
 * Places one point at the image of another under central symmetry through a mirror point, and
 * recomputes it on every calculate.
 */
package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelPoint;
import br.melvetro.labma.enibam.kernel.operations.CentralSymmetry;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.state.State;

/**
 * The image of a point under central symmetry through a mirror point.
 */
public class PointCentralSymmetryConstraint extends AbstractConstraint {
	private KernelPoint theSubject, theMirror, theImage;

	/**
	 * Inputs are ordered subject, mirror. Calling calculate here places the image immediately.
	 */
	public PointCentralSymmetryConstraint(KernelPoint subject, KernelPoint mirror, KernelPoint image) {
		super(2, 1);
		theInput[0] = theSubject = subject;
		theInput[1] = theMirror = mirror;
		theOutput[0] = theImage = image;
		calculate();
	}

	public void calculate() {
		// If either input is undefined, the image is only marked undefined and keeps its old
		// coordinates.
		if (isSomeInputUndefined()) {
			theOutput[0].setDefinedStatus(false);
			return;
		}
		// The subject is copied into the scratch P, which is mapped in place, so the subject
		// itself is never moved.
		theSubject.getXY(P);
		theMirror.getXY(_mirror);
		CentralSymmetry.getPointCentralSymmetry(P, _mirror);
		theImage.setXY(P);
		theOutput[0].setDefinedStatus(true);
	}

	public boolean isOk(State P) {
		return false;
	}

	/**
	 * Scratch coordinates are reused on each calculate instead of being allocated again.
	 */
	private CoorSys P = new CoorSys();
	private CoorSys _mirror = new CoorSys();
}
