package br.melvetro.labma.enibam.kernel;

import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.operations.Utils;
import br.melvetro.labma.enibam.kernel.state.ArcState;
import br.melvetro.labma.enibam.kernel.state.State;

/**
 * Arco dado por centro, raio, ângulo inicial e ângulo do arco (em radianos). O ponto de ângulo t
 * é (xc + r·cos t, yc - r·sin t), a mesma orientação em que GraphicArc desenha o arco; um ângulo
 * do arco negativo percorre o outro sentido.
 */
public class KernelArcCR2A extends AbstractKernelArc {

	private static final double TOLERANCE = 1.0E-5;

	public KernelArcCR2A(Integer id, Program prog) {
		super(id, prog);
	}

	/** RIGHT quando o ângulo do arco é negativo, LEFT senão. */
	public int getOrientation() {
		return (itsArcAngle < 0) ? RIGHT : LEFT;
	}

	public double getCenterX() {
		return itsCenterX;
	}

	public double getCenterY() {
		return itsCenterY;
	}

	public void getCenter(CoorSys coor) {
		coor.itsX = itsCenterX;
		coor.itsY = itsCenterY;
	}

	public double getRadius() {
		return itsRadius;
	}

	public double getStartingAngle() {
		return itsStartingAngle;
	}

	public double getArcAngle() {
		return itsArcAngle;
	}

	/** Comprimento do arco: |ângulo do arco|·raio. */
	public double getLength() {
		return Math.abs(itsArcAngle) * itsRadius;
	}

	public void setCenterRadius(double x, double y, double radius) {
		itsCenterX = x;
		itsCenterY = y;
		itsRadius = radius;
	}

	public void setCenterRadius(CoorSys coor, double radius) {
		setCenterRadius(coor.itsX, coor.itsY, radius);
	}

	public void setAngles(double startingAngle, double arcAngle) {
		itsStartingAngle = startingAngle;
		itsArcAngle = arcAngle;
	}

	/**
	 * Arco que começa em (x1,y1), passa por (x2,y2) e termina em (x3,y3). Pontos alinhados dão um
	 * arco reto, de centro muito longe na mediatriz das pontas; pontas iguais deixam o arco
	 * indefinido.
	 */
	public void set3Points(double x1, double y1, double x2, double y2, double x3, double y3) {
		double r = ((x1 - x2) * (x1 + x2) + (y1 - y2) * (y1 + y2)) / 2;
		double s = ((x2 - x3) * (x2 + x3) + (y2 - y3) * (y2 + y3)) / 2;
		double d = (x1 - x2) * (y2 - y3) - (x2 - x3) * (y1 - y2);
		if (Math.abs(d) >= 1e-15) {
			itsCenterX = (r * (y2 - y3) - s * (y1 - y2)) / d;
			itsCenterY = (s * (x1 - x2) - r * (x2 - x3)) / d;
		} else if (x1 != x3 || y1 != y3) {
			itsCenterX = (x1 + x3) / 2 - (y3 - y1) * 1e4;
			itsCenterY = (y1 + y3) / 2 + (x3 - x1) * 1e4;
		} else {
			setDefinedStatus(false);
			return;
		}
		itsRadius = Math.sqrt((x1 - itsCenterX) * (x1 - itsCenterX) + (y1 - itsCenterY) * (y1 - itsCenterY));
		itsStartingAngle = angleOf(x1, y1);
		double _toMiddle = Utils.sweep(itsStartingAngle, angleOf(x2, y2));
		double _toEnd = Utils.sweep(itsStartingAngle, angleOf(x3, y3));
		itsArcAngle = (_toMiddle < _toEnd) ? _toEnd : _toEnd - 2 * Math.PI;
	}

	public void set3Points(CoorSys a, CoorSys a1, CoorSys a2) {
		set3Points(a.itsX, a.itsY, a1.itsX, a1.itsY, a2.itsX, a2.itsY);
	}

	/** O ponto inicial, o do meio e o final do arco. */
	public void get3Points(CoorSys a1, CoorSys a2, CoorSys a3) {
		pointAt(itsStartingAngle, a1);
		pointAt(itsStartingAngle + itsArcAngle / 2, a2);
		pointAt(itsStartingAngle + itsArcAngle, a3);
	}

	public boolean contains(CoorSys p) {
		return contains(p.itsX, p.itsY);
	}

	public boolean contains(double x, double y) {
		double dist = Math.sqrt((x - itsCenterX) * (x - itsCenterX) + (y - itsCenterY) * (y - itsCenterY));
		if (Math.abs(dist - itsRadius) > TOLERANCE)
			return false;
		double t = angleOf(x, y);
		if (itsArcAngle >= 0)
			return Utils.sweep(itsStartingAngle, t) <= itsArcAngle + TOLERANCE;
		return Utils.sweep(t, itsStartingAngle) <= -itsArcAngle + TOLERANCE;
	}

	/**
	 * Desloca o arco, se a constraint aceitar; senão desloca os elementos do FWSet.
	 */
	public void translate(double dx, double dy) {
		_st1.itsDefinedStatus = true;
		_st1.itsCenterX = itsCenterX + dx;
		_st1.itsCenterY = itsCenterY + dy;
		_st1.itsRadius = itsRadius;
		_st1.itsStartingAngle = itsStartingAngle;
		_st1.itsArcAngle = itsArcAngle;
		if (theConstraint == null || theConstraint.isOk(_st1)) {
			itsCenterX = _st1.itsCenterX;
			itsCenterY = _st1.itsCenterY;
		} else if (itsFWSet != null) {
			forwardTranslate(dx, dy);
		}
	}

	public void changeState(State _state) throws ClassCastException {
		ArcState _st = (ArcState) _state;
		if (theConstraint == null || theConstraint.isOk(_st)) {
			itsDeletedStatus = _st.itsDeletedStatus;
			itsDefinedStatus = _st.itsDefinedStatus;
			itsCenterX = _st.itsCenterX;
			itsCenterY = _st.itsCenterY;
			itsRadius = _st.itsRadius;
			itsStartingAngle = _st.itsStartingAngle;
			itsArcAngle = _st.itsArcAngle;
		}
	}

	public void getState(State _state) throws ClassCastException {
		ArcState _st = (ArcState) _state;
		_st.itsMID = getMID();
		_st.itsDeletedStatus = itsDeletedStatus;
		_st.itsDefinedStatus = itsDefinedStatus;
		_st.itsCenterX = itsCenterX;
		_st.itsCenterY = itsCenterY;
		_st.itsRadius = itsRadius;
		_st.itsStartingAngle = itsStartingAngle;
		_st.itsArcAngle = itsArcAngle;
	}

	/** Ângulo do ponto visto do centro, no sentido do arco. */
	private double angleOf(double x, double y) {
		return Math.atan2(itsCenterY - y, x - itsCenterX);
	}

	private void pointAt(double t, CoorSys p) {
		p.itsX = itsCenterX + itsRadius * Math.cos(t);
		p.itsY = itsCenterY - itsRadius * Math.sin(t);
	}

	private double itsCenterX, itsCenterY, itsRadius, itsStartingAngle, itsArcAngle;
	private ArcState _st1 = new ArcState();
}
