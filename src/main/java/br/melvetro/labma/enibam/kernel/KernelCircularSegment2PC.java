/*
 * Stores a circular segment as a center, a radius, a starting angle and a sweep angle, which
 * set3Points derives from a center and two points. getState and changeState copy these values to
 * and from a CircularSegmentState. changeState applies a state only when there is no constraint or
 * the constraint accepts it.
 */
package br.melvetro.labma.enibam.kernel;

import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.operations.Distance;
import br.melvetro.labma.enibam.kernel.operations.Utils;
import br.melvetro.labma.enibam.kernel.state.CircularSegmentState;
import br.melvetro.labma.enibam.kernel.state.State;

/**
 * Segmento circular dado pelo centro e por dois pontos: o raio vai do centro ao primeiro ponto, e o ângulo é
 * medido, em radianos e no sentido anti-horário, do primeiro ponto até a direção do segundo.
 */
public class KernelCircularSegment2PC extends AbstractKernelCircularSegment {

	public KernelCircularSegment2PC(Integer id, Program prog) {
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

	/**
	 * Only the distance to p2 sets the radius, and p3 contributes just its direction. For example,
	 * with center (0,0), p2 (2,0) and p3 (0,5), the radius is 2 and the starting angle is
	 * atan2(0,2) = 0, and sweep receives atan2(5,0) = π/2.
	 */
	public void set3Points(CoorSys center, CoorSys p2, CoorSys p3) {
		itsCenterX = center.itsX;
		itsCenterY = center.itsY;
		itsRadius = Distance.getDistance(center, p2);
		itsStartingAngle = Math.atan2(p2.itsY - center.itsY, p2.itsX - center.itsX);
		itsAngle = Utils.sweep(itsStartingAngle, Math.atan2(p3.itsY - center.itsY, p3.itsX - center.itsX));
	}

	/**
	 * The cast throws ClassCastException before the constraint is consulted. If the constraint
	 * rejects the state, every field stays unchanged and the caller gets no signal.
	 */
	public void changeState(State _state) throws ClassCastException {
		CircularSegmentState _st = (CircularSegmentState) _state;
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

	/**
	 * Copies all seven values plus the MID, so the filled state can later be passed back through
	 * changeState to restore them.
	 */
	public void getState(State _state) throws ClassCastException {
		CircularSegmentState _st = (CircularSegmentState) _state;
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
