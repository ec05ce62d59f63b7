/*
 * Builds the image of a line under a dilation about a center point by a ratio. calculate copies
 * the subject's two defining points, dilates each one in place, and stores the pair as the dilated
 * line. While any of the three inputs is undefined, only the output flag is cleared.
 */
package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelGenericLine;
import br.melvetro.labma.enibam.kernel.KernelPoint;
import br.melvetro.labma.enibam.kernel.KernelRatio;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.operations.Dilation;
import br.melvetro.labma.enibam.kernel.state.State;

public class GenericLineDilationConstraint extends AbstractConstraint {

	private KernelPoint theCenter;

	private KernelGenericLine theSubject;

	private KernelGenericLine theDilated;

	private KernelRatio theRatio;

	public GenericLineDilationConstraint(KernelPoint center,
			KernelGenericLine subject, KernelRatio ratio,
			KernelGenericLine dilated) {
		super(3, 1);

		theInput[0] = theCenter = center;
		theInput[1] = theSubject = subject;
		theInput[2] = theRatio = ratio;
		theOutput[0] = theDilated = dilated;

		calculate();
	}

	@Override
	public void calculate() {
		if (isSomeInputUndefined()) {
			theOutput[0].setDefinedStatus(false);

		} else {
			theSubject.getP1P2(P1, P2);
			theCenter.getXY(_Center);

			// do dilation and set result in the other line
			Dilation.getPointDilation(_Center, theRatio, P1);
			// For a dilation by ratio 2 about center (1,1), point (3,1) goes to (5,1). Both points
			// must be mapped before setP1P2, because the image line is defined by the pair.
			Dilation.getPointDilation(_Center, theRatio, P2);
			theDilated.setP1P2(P1, P2);

			theOutput[0].setDefinedStatus(true);
		}
	}

	@Override
	public boolean isOk(State P) {
		return false;
	}

	/**
	 * These initializers run before the constructor body, so the buffers are ready for the first
	 * calculate. They are reused on every call.
	 */
	private CoorSys P1 = new CoorSys();
	private CoorSys P2 = new CoorSys();
	private CoorSys _Center = new CoorSys();
}
