package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelGenericLine;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.state.State;

/**
 * Builds the image of a line under a point map: both defining points are mapped. Each subclass
 * fills theInput in its constructor and then calls calculate.
 */
abstract class AbstractGenericLineMapConstraint extends AbstractConstraint {
	private KernelGenericLine theSubject, theImage;

	protected AbstractGenericLineMapConstraint(int inputNumber, KernelGenericLine subject, KernelGenericLine image) {
		super(inputNumber, 1);
		theSubject = subject;
		theOutput[0] = theImage = image;
	}

	/** Reads the inputs of the map before the points are mapped. */
	protected void prepare() {
	}

	/** Maps one point in place. */
	protected abstract void mapPoint(CoorSys point);

	public void calculate() {
		if (isSomeInputUndefined()) {
			theOutput[0].setDefinedStatus(false);
			return;
		}
		prepare();
		theSubject.getP1P2(P1, P2);
		mapPoint(P1);
		mapPoint(P2);
		theImage.setP1P2(P1, P2);
		theOutput[0].setDefinedStatus(true);
	}

	public boolean isOk(State P) {
		return false;
	}

	private CoorSys P1 = new CoorSys();
	private CoorSys P2 = new CoorSys();
}
