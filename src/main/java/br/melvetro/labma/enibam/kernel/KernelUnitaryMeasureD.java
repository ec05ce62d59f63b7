/*
 * Kernel element that holds the length counting as one unit and uses it to rescale raw areas and
 * lengths. It is saved to and restored from a UnitaryMeasureState, whose itsUnitaryMeasureConstant
 * field carries the value.
 */
package br.melvetro.labma.enibam.kernel;

import br.melvetro.labma.enibam.kernel.state.State;
import br.melvetro.labma.enibam.kernel.state.UnitaryMeasureState;

/**
 * Medida unitária: o comprimento que vale uma unidade. Começa valendo 1.
 */
public class KernelUnitaryMeasureD extends AbstractKernelElement implements KernelUnitaryMeasure {

	public KernelUnitaryMeasureD(Integer id, Program prog) {
		super(id, prog);
	}

	public double getUnitaryMeasure() {
		return itsUnitaryMeasure;
	}

	public void setUnitaryMeasure(double unitaryMeasure) {
		itsUnitaryMeasure = unitaryMeasure;
	}

	/**
	 * Área na unidade desta medida: área / u².
	 */
	public double getAdjustedArea(double area) {
		// With u = 2, an area of 12 becomes 12 / 4 = 3. With u = 0, double division gives infinity
		// or NaN rather than an exception.
		return area / (itsUnitaryMeasure * itsUnitaryMeasure);
	}

	/**
	 * Comprimento na unidade desta medida: comprimento / u.
	 */
	public double getAdjustedLength(double length) {
		// With u = 2, a length of 12 becomes 12 / 2 = 6.
		return length / itsUnitaryMeasure;
	}

	public void changeState(State _state) throws ClassCastException {
		UnitaryMeasureState _st = (UnitaryMeasureState) _state;
		if (theConstraint == null || theConstraint.isOk(_st)) {
			itsDeletedStatus = _st.itsDeletedStatus;
			itsDefinedStatus = _st.itsDefinedStatus;
			// The state field itsUnitaryMeasureConstant maps onto itsUnitaryMeasure, and getState
			// copies the value back the same way.
			itsUnitaryMeasure = _st.itsUnitaryMeasureConstant;
		}
	}

	public void getState(State _state) throws ClassCastException {
		UnitaryMeasureState _st = (UnitaryMeasureState) _state;
		_st.itsMID = getMID();
		_st.itsDeletedStatus = itsDeletedStatus;
		_st.itsDefinedStatus = itsDefinedStatus;
		_st.itsUnitaryMeasureConstant = itsUnitaryMeasure;
	}

	public String toString() {
		// Appends the unit value to the superclass text, ending with a newline.
		return super.toString() + "Medida unitária: " + itsUnitaryMeasure + "\n";
	}

	/**
	 * Starts at 1.0, so adjusted values equal the raw ones until a different unit is set.
	 */
	private double itsUnitaryMeasure = 1.0;
}
