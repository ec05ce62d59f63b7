package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelGenericLine;
import br.melvetro.labma.enibam.kernel.KernelVector;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.operations.Translation;

/**
 * Builds the image of a line translated by a vector: both defining points are shifted.
 */
public class GenericLineTranslationConstraint extends AbstractGenericLineMapConstraint {
	private KernelVector theVector;

	public GenericLineTranslationConstraint(KernelGenericLine subject, KernelVector vector, KernelGenericLine image) {
		super(2, subject, image);
		theInput[0] = subject;
		theInput[1] = theVector = vector;
		calculate();
	}

	protected void mapPoint(CoorSys point) {
		Translation.getPointTranslated(theVector, point);
	}
}
