package br.melvetro.labma.enibam.kernel;

import br.melvetro.labma.enibam.kernel.exception.MeasureDimensionException;
import br.melvetro.labma.enibam.kernel.state.LengthState;
import br.melvetro.labma.enibam.kernel.state.State;

public class KernelLengthD extends AbstractKernelLength {
	private double itsLength;
	/**
	 * This stays 1: setMeasureDimension only checks it and never changes it.
	 */
	private static final int itsDimension = 1;

	public KernelLengthD(Integer id, Program prog) {
		super(id, prog);
	}

	public double getLength() {
		return itsLength;
	}

	public void setLength(double comprimento) {
		itsLength = comprimento;
	}

	/* ******************* */
	/* Interface Measure */

	/**
	 * Gets the segment length only when its measure and its length are the same
	 * thing.
	 */
	public double getMeasure() {
		return itsLength;
	}

	/**
	 * Returns 1: a segment length only has 1 dimension.
	 */
	public int getMeasureDimension() {
		return itsDimension;
	}

	/**
	 * Sets the length of the segment. Equivalent to setLength().
	 */
	public void setMeasure(double measure) {
		// setLength and setMeasure write the same field, so getLength and getMeasure always agree.
		itsLength = measure;
	}

	/**
	 * Verifies the dimension of the segment, raising a Runtime Exception if it
	 * is different from 1.
	 */
	public void setMeasureDimension(int measureDimension) {
		// Any value but 1 throws MeasureDimensionException, which callers need not declare.
		// Passing 1 does nothing.
		if (measureDimension != 1) {
			throw new MeasureDimensionException("Tentando mudar a Dimens\u00e3o dessa medida para uma Dimens\u00e3o Inv\u00e1lida!");
		}
	}

	/* ********************* */
	/* Interface KernelElement */

	/**
	 * Mudança dos estados de processo desse elemento. Esse elemento tem
	 * um atributo próprio em seu estado: Tamanho (Comprimento).
	 * 
	 */
	public void changeState(State _state) throws ClassCastException {
		// A rejected state is ignored silently, and the cast runs only after this check.
		if (theConstraint != null && !theConstraint.isOk(_state)) {
			return;
		}

		LengthState _st = (LengthState) _state;
		itsDeletedStatus = _st.itsDeletedStatus;
		itsDefinedStatus = _st.itsDefinedStatus;
		itsLength = _st.itsLength;
	}

	public void getState(State _state) throws ClassCastException {
		LengthState _st = (LengthState) _state;
		_st.itsMID = getMID();
		_st.itsDeletedStatus = itsDeletedStatus;
		_st.itsDefinedStatus = itsDefinedStatus;
		_st.itsLength = itsLength;
	}
}
