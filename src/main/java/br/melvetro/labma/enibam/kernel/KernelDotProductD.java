/*
 * Kernel element that holds a dot product as a plain double. setDotProduct changes the value, and
 * getState and changeState copy the value and status flags to or from a DotProductState.
 */
package br.melvetro.labma.enibam.kernel;

import br.melvetro.labma.enibam.kernel.state.DotProductState;
import br.melvetro.labma.enibam.kernel.state.State;

/**
 * Produto escalar de dois vetores, guardado como um número.
 */
public class KernelDotProductD extends AbstractKernelDotProduct {

	public KernelDotProductD(Integer id, Program prog) {
		super(id, prog);
	}

	public double getDotProduct() {
		return itsDotProduct;
	}

	public void setDotProduct(double dotProduct) {
		itsDotProduct = dotProduct;
	}

	/**
	 * A rejected state leaves the flags and the value untouched. Passing a state that is not a
	 * DotProductState throws ClassCastException at the cast.
	 */
	public void changeState(State _state) throws ClassCastException {
		DotProductState _st = (DotProductState) _state;
		if (theConstraint == null || theConstraint.isOk(_st)) {
			itsDeletedStatus = _st.itsDeletedStatus;
			itsDefinedStatus = _st.itsDefinedStatus;
			itsDotProduct = _st.itsDotProduct;
		}
	}

	/**
	 * Writes the MID, both flags and the value into the state the caller owns.
	 */
	public void getState(State _state) throws ClassCastException {
		DotProductState _st = (DotProductState) _state;
		_st.itsMID = getMID();
		_st.itsDeletedStatus = itsDeletedStatus;
		_st.itsDefinedStatus = itsDefinedStatus;
		_st.itsDotProduct = itsDotProduct;
	}
}
