package br.melvetro.labma.enibam.kernel;

import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.operations.Distance;
import br.melvetro.labma.enibam.kernel.operations.Utils;
import br.melvetro.labma.enibam.kernel.state.CircularSectorState;
import br.melvetro.labma.enibam.kernel.state.State;

/**
 * Setor circular dado pelo centro e por dois pontos: o raio vai do centro ao primeiro ponto, e o ângulo é
 * medido, em radianos e no sentido anti-horário, do primeiro ponto até a direção do segundo.
 */
public class KernelCircularSector3P extends AbstractKernelCircularSector {

	public KernelCircularSector3P(Integer id, Program prog) {
		super(id, prog);
	}

	public double getCenterX() {
		return itsCenterX;
	}

	public double getCenterY() {
		return itsCenterY;
	}

	public double getRadius() {
		return itsRadius;
	}

	public double getStartingAngle() {
		return itsStartingAngle;
	}

	public double getAngle() {
		return itsAngle;
	}

	public void set3Points(CoorSys center, CoorSys p2, CoorSys p3) {
		itsCenterX = center.itsX;
		itsCenterY = center.itsY;
		itsRadius = Distance.getDistance(center, p2);
		itsStartingAngle = Math.atan2(p2.itsY - center.itsY, p2.itsX - center.itsX);
		itsAngle = Utils.sweep(itsStartingAngle, Math.atan2(p3.itsY - center.itsY, p3.itsX - center.itsX));
	}

	/**
	 * Desloca o setor, se a constraint aceitar; senão desloca os elementos do FWSet.
	 */
	public void translate(double dx, double dy) {
		CircularSectorState _st = new CircularSectorState();
		getState(_st);
		_st.itsCenterX += dx;
		_st.itsCenterY += dy;
		if (theConstraint == null || theConstraint.isOk(_st)) {
			itsCenterX = _st.itsCenterX;
			itsCenterY = _st.itsCenterY;
		} else if (itsFWSet != null) {
			forwardTranslate(dx, dy);
		}
	}

	public void changeState(State _state) throws ClassCastException {
		CircularSectorState _st = (CircularSectorState) _state;
		if (theConstraint == null || theConstraint.isOk(_st)) {
			itsDeletedStatus = _st.itsDeletedStatus;
			itsDefinedStatus = _st.itsDefinedStatus;
			itsCenterX = _st.itsCenterX;
			itsCenterY = _st.itsCenterY;
			itsRadius = _st.itsRadius;
			itsStartingAngle = _st.itsStartingAngle;
			itsAngle = _st.itsAngle;
		}
	}

	public void getState(State _state) throws ClassCastException {
		CircularSectorState _st = (CircularSectorState) _state;
		_st.itsMID = getMID();
		_st.itsDeletedStatus = itsDeletedStatus;
		_st.itsDefinedStatus = itsDefinedStatus;
		_st.itsCenterX = itsCenterX;
		_st.itsCenterY = itsCenterY;
		_st.itsRadius = itsRadius;
		_st.itsStartingAngle = itsStartingAngle;
		_st.itsAngle = itsAngle;
	}

	private double itsCenterX, itsCenterY, itsRadius, itsStartingAngle, itsAngle;
}
