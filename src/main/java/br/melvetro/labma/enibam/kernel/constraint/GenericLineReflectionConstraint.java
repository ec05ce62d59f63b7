package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelGenericLine;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.operations.Reflection;
import br.melvetro.labma.enibam.kernel.state.State;

/**
 * Builds the image of a line reflected in a mirror line: both defining points are reflected.
 */
public class GenericLineReflectionConstraint extends AbstractConstraint {
	private KernelGenericLine theSubject, theMirror, theImage;

	public GenericLineReflectionConstraint(KernelGenericLine subject, KernelGenericLine mirror, KernelGenericLine image) {
		super(2, 1);
		theInput[0] = theSubject = subject;
		theInput[1] = theMirror = mirror;
		theOutput[0] = theImage = image;
		calculate();
	}

	public void calculate() {
		if (isSomeInputUndefined()) {
			theOutput[0].setDefinedStatus(false);
			return;
		}
		theSubject.getP1P2(P1, P2);
		Reflection.getPointReflection(P1, theMirror);
		Reflection.getPointReflection(P2, theMirror);
		theImage.setP1P2(P1, P2);
		theOutput[0].setDefinedStatus(true);
	}

	public boolean isOk(State P) {
		return false;
	}

	private CoorSys P1 = new CoorSys();
	private CoorSys P2 = new CoorSys();
}
