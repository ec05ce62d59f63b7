/*
 * Vector element stored as its start and end points. Its components, length and CoorSys copies are
 * worked out from the four coordinates on every call. translate asks the attached constraint to
 * accept the shifted endpoints; if the constraint refuses and a forward set exists, the shift is
 * passed on through forwardTranslate.
 */
package br.melvetro.labma.enibam.kernel;

import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.state.State;
import br.melvetro.labma.enibam.kernel.state.VectorState;

/**
 * Vetor de P1 = (x1,y1) a P2 = (x2,y2).
 */
public class KernelVector2P extends AbstractKernelFWSetElement implements KernelVector {

	public KernelVector2P(Integer id, Program prog) {
		super(id, prog);
	}

	public void getP1P2(CoorSys p1, CoorSys p2) {
		p1.itsX = itsX1;
		p1.itsY = itsY1;
		p2.itsX = itsX2;
		p2.itsY = itsY2;
	}

	public void setP1P2(CoorSys p1, CoorSys p2) {
		itsX1 = p1.itsX;
		itsY1 = p1.itsY;
		itsX2 = p2.itsX;
		itsY2 = p2.itsY;
	}

	/** Componente X: x2 - x1. */
	public double getX() {
		return itsX2 - itsX1;
	}

	/** Componente Y: y2 - y1. */
	public double getY() {
		return itsY2 - itsY1;
	}

	/** Comprimento do vetor. */
	public double getLength() {
		// Euclidean norm of the components. For P1 (1,1) and P2 (4,5) the components are 3 and 4,
		// so the length is 5.
		return Math.sqrt(getX() * getX() + getY() * getY());
	}

	public void getXY(CoorSys components) {
		components.itsX = getX();
		components.itsY = getY();
	}

	/**
	 * Desloca o vetor, se a constraint aceitar; senão desloca os elementos do FWSet.
	 */
	public void translate(double dx, double dy) {
		// Only the defined flag and the endpoints are written to the shared scratch state; its
		// other fields keep whatever they held from earlier calls.
		_st1.itsDefinedStatus = true;
		_st1.itsX1 = itsX1 + dx;
		_st1.itsY1 = itsY1 + dy;
		_st1.itsX2 = itsX2 + dx;
		_st1.itsY2 = itsY2 + dy;
		if (theConstraint == null || theConstraint.isOk(_st1)) {
			itsX1 = _st1.itsX1;
			itsY1 = _st1.itsY1;
			itsX2 = _st1.itsX2;
			itsY2 = _st1.itsY2;
		} else if (itsFWSet != null) {
			forwardTranslate(dx, dy);
		}
	}

	public void changeState(State _state) throws ClassCastException {
		VectorState _st = (VectorState) _state;
		if (theConstraint == null || theConstraint.isOk(_st)) {
			itsDeletedStatus = _st.itsDeletedStatus;
			itsDefinedStatus = _st.itsDefinedStatus;
			itsX1 = _st.itsX1;
			itsY1 = _st.itsY1;
			itsX2 = _st.itsX2;
			itsY2 = _st.itsY2;
		}
	}

	public void getState(State _state) throws ClassCastException {
		VectorState _st = (VectorState) _state;
		_st.itsMID = getMID();
		_st.itsDeletedStatus = itsDeletedStatus;
		_st.itsDefinedStatus = itsDefinedStatus;
		_st.itsX1 = itsX1;
		_st.itsY1 = itsY1;
		_st.itsX2 = itsX2;
		_st.itsY2 = itsY2;
	}

	private double itsX1, itsY1, itsX2, itsY2;
	/**
	 * One scratch state reused by every translate call instead of a new one each time.
	 */
	private VectorState _st1 = new VectorState();
}
