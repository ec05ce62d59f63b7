package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelGenericLine;
import br.melvetro.labma.enibam.kernel.KernelVector;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.operations.Translation;
import br.melvetro.labma.enibam.kernel.state.State;

/**
 * Builds the image of a line translated by a vector: both defining points are shifted.
 */
public class GenericLineTranslationConstraint extends AbstractConstraint {
	private KernelGenericLine theSubject, theImage;
	private KernelVector theVector;

	public GenericLineTranslationConstraint(KernelGenericLine subject, KernelVector vector, KernelGenericLine image) {
		super(2, 1);
		theInput[0] = theSubject = subject;
		theInput[1] = theVector = vector;
		theOutput[0] = theImage = image;
		calculate();
	}

	public void calculate() {
		if (isSomeInputUndefined()) {
			theOutput[0].setDefinedStatus(false);
			return;
		}
		theSubject.getP1P2(P1, P2);
		Translation.getPointTranslated(theVector, P1);
		Translation.getPointTranslated(theVector, P2);
		theImage.setP1P2(P1, P2);
		theOutput[0].setDefinedStatus(true);
	}

	public boolean isOk(State P) {
		return false;
	}

	private CoorSys P1 = new CoorSys();
	private CoorSys P2 = new CoorSys();
}
