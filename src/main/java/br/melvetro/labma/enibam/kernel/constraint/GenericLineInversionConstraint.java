/*
 * Builds the image of a line under inversion about a center point with a ratio. calculate copies
 * the subject's two defining points, inverts each one in place through Inversion, and sets the
 * pair as the image line's points. While any of the three inputs is undefined, only the output
 * flag is cleared.
 */
package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelGenericLine;
import br.melvetro.labma.enibam.kernel.KernelPoint;
import br.melvetro.labma.enibam.kernel.KernelRatio;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.operations.Inversion;
import br.melvetro.labma.enibam.kernel.state.State;

public class GenericLineInversionConstraint extends AbstractConstraint {

	/** Center of Inversion */
	private KernelPoint theCenter;

	/** Line Subject to Inversion */
	private KernelGenericLine theSubject;

	/** Line Image of Inversion */
	private KernelGenericLine theImage;

	/** Ratio of Inversion */
	private KernelRatio theRatio;

	public GenericLineInversionConstraint(KernelPoint center,
			KernelGenericLine subject, KernelRatio ratio,
			KernelGenericLine image) {
		super(3, 1);

		theInput[0] = theCenter = center;
		theInput[1] = theSubject = subject;
		theInput[2] = theRatio = ratio;
		theOutput[0] = theImage = image;

		calculate();
	}

	@Override
	public void calculate() {
		if (isSomeInputUndefined()) {
			theOutput[0].setDefinedStatus(false);

		} else {
			// The subject's points and the center are copied into private buffers, so the
			// inversion below works on copies and never alters the subject line.
			theSubject.getP1P2(P1, P2);
			theCenter.getXY(_Center);

			// do inversion and set result in the other line
			Inversion.getPointInversion(_Center, theRatio, P1);
			Inversion.getPointInversion(_Center, theRatio, P2);
			// The image is rebuilt from the two inverted points alone. No failure is reported
			// here, so the image is flagged defined whenever all inputs are.
			theImage.setP1P2(P1, P2);
			
			theOutput[0].setDefinedStatus(true);
		}
	}

	@Override
	public boolean isOk(State P) {
		return false;
	}

	/**
	 * These initializers run before the constructor body, so the buffers exist when the
	 * constructor calls calculate. They are reused on every call.
	 */
	private CoorSys P1 = new CoorSys();
	private CoorSys P2 = new CoorSys();
	private CoorSys _Center = new CoorSys();
}
