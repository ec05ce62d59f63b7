/*
 * Keeps an image point at the dilation of a subject about a centre. calculate copies both points
 * into scratch coordinates, dilates the subject copy in place by the ratio and writes it to the
 * image, or else marks the image undefined.
 */
package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelPoint;
import br.melvetro.labma.enibam.kernel.KernelRatio;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.operations.Dilation;
import br.melvetro.labma.enibam.kernel.state.State;

/**
 * The image of a point under a dilation about a centre by a ratio. Inputs are in the order
 * centre, subject, ratio.
 */
public class PointDilationConstraint extends AbstractConstraint {
	private KernelPoint theCenter, theSubject, theImage;
	private KernelRatio theRatio;

	public PointDilationConstraint(KernelPoint center, KernelPoint subject, KernelRatio ratio, KernelPoint image) {
		super(3, 1);
		theInput[0] = theCenter = center;
		theInput[1] = theSubject = subject;
		theInput[2] = theRatio = ratio;
		theOutput[0] = theImage = image;
		// The field initializers of P and _Center run before this body, so this first calculate
		// already has its scratch coordinates.
		calculate();
	}

	public void calculate() {
		// An undefined input only clears the image's defined flag and leaves its old coordinates
		// as they were.
		if (isSomeInputUndefined()) {
			theOutput[0].setDefinedStatus(false);
			return;
		}
		theSubject.getXY(P);
		theCenter.getXY(_Center);
		Dilation.getPointDilation(_Center, theRatio, P);
		theImage.setXY(P);
		theOutput[0].setDefinedStatus(true);
	}

	public boolean isOk(State P) {
		return false;
	}

	private CoorSys P = new CoorSys();
	private CoorSys _Center = new CoorSys();
}
