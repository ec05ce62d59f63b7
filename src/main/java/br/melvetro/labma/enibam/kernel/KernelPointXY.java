package br.melvetro.labma.enibam.kernel;

import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.state.PointState;
import br.melvetro.labma.enibam.kernel.state.State;

public class KernelPointXY extends AbstractKernelPoint {
	private double itsX;
	private double itsY;

	public KernelPointXY(Integer id, Program prog) {
		super(id, prog);
	}

	// ******************************************************************************** //
	// * Interface KernelPoint *
	// ******************************************************************************** //

	/**
	 * Retorna a coordenada X do Ponto.
	 */
	public double getX() {
		return this.itsX;
	}

	/**
	 * Retorna a coordenada Y do Ponto.
	 */
	public double getY() {
		return this.itsY;
	}

	/**
	 * Retorna a coordenada da coordenada X e Y.
	 */
	public void getXY(CoorSys point) {
		point.itsX = this.itsX;
		point.itsY = this.itsY;
	}

	/**
	 * Fixa uma coordenada XY
	 */
	public void setXY(CoorSys point) {
		this.itsX = point.itsX;
		this.itsY = point.itsY;
	}

	/**
	 * Fixa uma coordenada XY
	 */
	public void setXY(double X, double Y) {
		this.itsX = X;
		this.itsY = Y;
	}

	/**
	 * Move para uma coordenada determinada.
	 */
	public void move(double x, double y) {
		// The candidate position goes through the constraint in the reused _p. If the constraint
		// rejects it, the point stays where it was and no error is raised. The point's own defined
		// status is not changed.
		_p.itsDefinedStatus = true;
		_p.itsX = x;
		_p.itsY = y;
		if (this.theConstraint == null || this.theConstraint.isOk(_p)) {
			this.itsX = _p.itsX;
			this.itsY = _p.itsY;
		}
	}

	/**
	 * Translada uma coordenada determinada.
	 */
	public void translate(double dx, double dy) {
		// The step is relative: from (3,4) with dx=1, dy=-2 the candidate is (4,2), and it is
		// applied only if the constraint accepts it.
		_p.itsDefinedStatus = true;
		_p.itsX = this.itsX + dx;
		_p.itsY = this.itsY + dy;
		if (this.theConstraint == null || this.theConstraint.isOk(_p)) {
			this.itsX = _p.itsX;
			this.itsY = _p.itsY;
		}
	}

	// ******************************************************************************** //
	// * Interface KernelElement *
	// ******************************************************************************** //

	/**
	 * Muda o estado de processo desse elemento com base nas informações contidas num ponto.
	 * 
	 * @param _state
	 *            o estado de processo do elemento.
	 * @throws ClassCastException
	 */
	public void changeState(State _state) throws ClassCastException {
		// The cast runs before the constraint check, so a non-PointState throws ClassCastException
		// even where the constraint would reject it.
		PointState _st = (PointState) _state;

		if (this.theConstraint == null || this.theConstraint.isOk(_st)) {
			this.itsDefinedStatus = _st.itsDefinedStatus;
			this.itsDeletedStatus = _st.itsDeletedStatus;
			this.itsX = _st.itsX;
			this.itsY = _st.itsY;
		}
	}

	/**
	 * Retorna o estado de processo desse elemento.
	 * 
	 * @param _state
	 *            o estado de processo do elemento.
	 * @throws ClassCastException
	 */
	public void getState(State _state) throws ClassCastException {
		PointState _st = (PointState) _state;
		_st.itsMID = this.getMID();
		_st.itsDefinedStatus = this.itsDefinedStatus;
		_st.itsDeletedStatus = this.itsDeletedStatus;
		_st.itsX = this.itsX;
		_st.itsY = this.itsY;
	}

	// ******************************************************************************** //
	// * Atributos Privados *
	// ******************************************************************************** //
	private PointState _p = new PointState();
}
