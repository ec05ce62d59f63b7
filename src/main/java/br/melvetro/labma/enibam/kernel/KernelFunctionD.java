package br.melvetro.labma.enibam.kernel;

import br.melvetro.labma.enibam.function.Calculator;
import br.melvetro.labma.enibam.kernel.state.FunctionState;
import br.melvetro.labma.enibam.kernel.state.State;

/**
 * Implements a Function whose value is given by a calculator.
 */
public class KernelFunctionD extends AbstractKernelFunction {
	public KernelFunctionD(Integer id, Program prog) {
		super(id, prog);
	}

	/* *************** */
	/* Value Interface */

	/**
	 * Calculates the value of the function and stores the result.
	 */
	public double getValue() {
		// Every call re-evaluates the calculator and overwrites itsValue, so a value stored by
		// setValue or changeState lasts only until the next call. buildFunction must have run
		// first.
		return this.itsValue = this.calculator.getValue();
	}

	/**
	 * Sets the current value to the "value" param.
	 */
	public void setValue(double value) {
		this.itsValue = value;
	}

	/* *************** */
	/* Implementation */

	/**
	 * Initializes the function calculator with an expression
	 */
	public void buildFunction(String str) {
		this.calculator = new Calculator(str);
	}

	/**
	 * Changes the Kernel Element process parameters. This element can only have
	 * its defined and deleted statuses and its value changed.
	 * 
	 * @param _state
	 *            the object which contains the new process parameters.
	 * @throws ClassCastException
	 */
	public void changeState(State _state) throws ClassCastException {
		// A rejected state leaves every field unchanged and raises no error. The cast below runs
		// only after the check.
		if (this.theConstraint != null && !this.theConstraint.isOk(_state))
			return;

		FunctionState _st = (FunctionState) _state;
		this.itsDeletedStatus = _st.itsDeletedStatus;
		this.itsDefinedStatus = _st.itsDefinedStatus;
		this.itsValue = _st.itsValue;
	}

	/**
	 * Get the Kernel Element process parameters. This element can only save its
	 * defined and deleted statuses and its value.
	 * 
	 * @param _state
	 *            the object which will receive the process parameters.
	 * @throws ClassCastException
	 */
	public void getState(State _state) throws ClassCastException {
		FunctionState _st = (FunctionState) _state;
		_st.itsMID = this.getMID();
		_st.itsDeletedStatus = this.itsDeletedStatus;
		_st.itsDefinedStatus = this.itsDefinedStatus;
		// This saves a freshly evaluated calculator value, not itsValue, so a value put by
		// setValue is not what gets saved.
		_st.itsValue = this.calculator.getValue();
	}
}
