/*
 * Kernel element that stores a single (x, y) pair. The getters and setCoordinate read and write
 * the pair directly, while getState and changeState copy it, together with the status flags, to or
 * from a CoordinateState.
 */
package br.melvetro.labma.enibam.kernel;

import br.melvetro.labma.enibam.kernel.state.CoordinateState;
import br.melvetro.labma.enibam.kernel.state.State;

/**
 * Par de coordenadas (x, y) de um ponto.
 */
public class KernelCoordinateXY extends AbstractKernelCoordinate {

	public KernelCoordinateXY(Integer id, Program prog) {
		super(id, prog);
	}

	public double getXCoordinate() {
		return itsX;
	}

	public double getYCoordinate() {
		return itsY;
	}

	public void setCoordinate(double x, double y) {
		itsX = x;
		itsY = y;
	}

	/**
	 * The State is cast first, so any other State subclass throws ClassCastException. The whole
	 * state is applied only when there is no constraint or the constraint accepts it; otherwise
	 * nothing changes.
	 */
	public void changeState(State _state) throws ClassCastException {
		CoordinateState _st = (CoordinateState) _state;
		if (theConstraint == null || theConstraint.isOk(_st)) {
			itsDeletedStatus = _st.itsDeletedStatus;
			itsDefinedStatus = _st.itsDefinedStatus;
			itsX = _st.itsX;
			itsY = _st.itsY;
		}
	}

	/**
	 * Fills the CoordinateState the caller supplies, including this element's MID.
	 */
	public void getState(State _state) throws ClassCastException {
		CoordinateState _st = (CoordinateState) _state;
		_st.itsMID = getMID();
		_st.itsDeletedStatus = itsDeletedStatus;
		_st.itsDefinedStatus = itsDefinedStatus;
		_st.itsX = itsX;
		_st.itsY = itsY;
	}
}
