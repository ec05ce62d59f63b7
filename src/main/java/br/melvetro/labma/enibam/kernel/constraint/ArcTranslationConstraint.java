/*
 * Translates an arc by a vector: each of the arc's three points is shifted with
 * Translation.getPointTranslated, and the image arc is set through the shifted points. The image
 * is undefined only when the arc or the vector is undefined.
 */
package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelArc;
import br.melvetro.labma.enibam.kernel.KernelVector;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.operations.Translation;
import br.melvetro.labma.enibam.kernel.state.State;

public class ArcTranslationConstraint extends AbstractConstraint {

	private CoorSys _p1, _p2, _p3;

	private KernelArc theArc, theO;
	/**
	 * The translation vector, stored in input slot 1.
	 */
	private KernelVector theGLine;

	public ArcTranslationConstraint(KernelArc theSubject, KernelVector theGLine, KernelArc theImage) {
		super(2, 1);

		_p1 = new CoorSys();
		_p2 = new CoorSys();
		_p3 = new CoorSys();

		theInput[0] = this.theArc = theSubject;

		theInput[1] = this.theGLine = theGLine;

		theOutput[0] = this.theO = theImage;

		calculate();
	}

	public void calculate() {
		if (isSomeInputUndefined()) {
			theOutput[0].setDefinedStatus(false);
			return;
		}
		theArc.get3Points(_p1, _p2, _p3);

		// Each point buffer is shifted in place before set3Points reads it.
		Translation.getPointTranslated(theGLine, _p1);
		Translation.getPointTranslated(theGLine, _p2);
		Translation.getPointTranslated(theGLine, _p3);

		theO.set3Points(_p1, _p2, _p3);
		theOutput[0].setDefinedStatus(true);
	}

	public boolean isOk(State state) {
		return false;
	}

}
