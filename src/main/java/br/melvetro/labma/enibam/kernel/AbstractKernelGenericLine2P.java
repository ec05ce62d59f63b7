package br.melvetro.labma.enibam.kernel;

import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.state.GenericLineState;
import br.melvetro.labma.enibam.kernel.state.State;
import br.melvetro.labma.enibam.util.MathVector;

/**
 * Base das linhas (reta, segmento, semi-reta) definidas por dois pontos P1 = (x1,y1) e
 * P2 = (x2,y2). Cada subclasse diz quais pontos a linha contém.
 */
public abstract class AbstractKernelGenericLine2P extends AbstractKernelFWSetElement implements KernelGenericLine {

	protected AbstractKernelGenericLine2P(Integer id, Program prog) {
		super(id, prog);
	}

	public void getP1P2(CoorSys p1, CoorSys p2) {
		p1.itsX = itsX1;
		p1.itsY = itsY1;
		p2.itsX = itsX2;
		p2.itsY = itsY2;
	}

	public double getX1() {
		return itsX1;
	}

	public double getY1() {
		return itsY1;
	}

	public double getX2() {
		return itsX2;
	}

	public double getY2() {
		return itsY2;
	}

	public void setP1P2(CoorSys p1, CoorSys p2) {
		itsX1 = p1.itsX;
		itsY1 = p1.itsY;
		itsX2 = p2.itsX;
		itsY2 = p2.itsY;
	}

	public void setP1P2(double x1, double y1, double x2, double y2) {
		itsX1 = x1;
		itsY1 = y1;
		itsX2 = x2;
		itsY2 = y2;
	}

	/**
	 * Preenche v com o vetor de P1 para P2.
	 */
	public void getVector(MathVector v) {
		v.setX(itsX2 - itsX1);
		v.setY(itsY2 - itsY1);
	}

	public boolean isVertical() {
		return itsX1 == itsX2;
	}

	public double getAngularCoef() throws ArithmeticException {
		double quoc = itsX2 - itsX1;
		if (quoc == 0)
			throw new ArithmeticException("Trying to take the Angular Coef. of a vertical line!");
		return (itsY2 - itsY1) / quoc;
	}

	/** Coeficiente A da equação geral Ax + By + C = 0. */
	public double getA() {
		return itsY2 - itsY1;
	}

	/** Coeficiente B da equação geral Ax + By + C = 0. */
	public double getB() {
		return itsX1 - itsX2;
	}

	/** Coeficiente C da equação geral Ax + By + C = 0. */
	public double getC() {
		return itsX2 * itsY1 - itsX1 * itsY2;
	}

	/**
	 * True quando P1 e P2 coincidem: a linha não está definida.
	 */
	public boolean p1equalsp2() {
		return itsX1 == itsX2 && itsY1 == itsY2;
	}

	/**
	 * Desloca a linha, se a constraint aceitar; senão desloca os elementos do FWSet (propagação
	 * inversa).
	 */
	public void translate(double dx, double dy) {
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
		GenericLineState _st = (GenericLineState) _state;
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
		GenericLineState _st = (GenericLineState) _state;
		_st.itsMID = getMID();
		_st.itsDeletedStatus = itsDeletedStatus;
		_st.itsDefinedStatus = itsDefinedStatus;
		_st.itsX1 = itsX1;
		_st.itsY1 = itsY1;
		_st.itsX2 = itsX2;
		_st.itsY2 = itsY2;
	}

	public String toString() {
		return getClass().getName() + " : MathID= " + getMID() + "\n" + "P1 = (" + itsX1 + "," + itsY1 + ") \t"
				+ "P2 = (" + itsX2 + "," + itsY2 + ")\n" + "Estah Definido: " + getDefinedStatus() + "\n"
				+ "Estah Apagado: " + getDeletedStatus() + "\n";
	}

	protected double itsX1, itsY1, itsX2, itsY2;

	private GenericLineState _st1 = new GenericLineState();
}
