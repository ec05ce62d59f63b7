/*
 * Triangle element that stores its three vertices as six doubles and works out its area and
 * perimeter from them on every call. The vertices change together through setP1P2P3, translate or
 * changeState. Both translate and changeState first offer the proposed TriangleState to any
 * attached constraint, and a rejection leaves every vertex as it was.
 */
package br.melvetro.labma.enibam.kernel;

import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.operations.Distance;
import br.melvetro.labma.enibam.kernel.state.State;
import br.melvetro.labma.enibam.kernel.state.TriangleState;

/**
 * Triângulo dado pelos seus três vértices.
 */
public class KernelTriangle3P extends AbstractKernelElement implements KernelTriangle {

	public KernelTriangle3P(Integer id, Program prog) {
		super(id, prog);
	}

	/**
	 * Copies the vertices into CoorSys objects the caller owns; nothing is allocated here.
	 */
	public void getP1P2P3(CoorSys p1, CoorSys p2, CoorSys p3) {
		p1.itsX = itsX1;
		p1.itsY = itsY1;
		p2.itsX = itsX2;
		p2.itsY = itsY2;
		p3.itsX = itsX3;
		p3.itsY = itsY3;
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

	public double getX3() {
		return itsX3;
	}

	public double getY3() {
		return itsY3;
	}

	public void setP1P2P3(CoorSys p1, CoorSys p2, CoorSys p3) {
		setP1P2P3(p1.itsX, p1.itsY, p2.itsX, p2.itsY, p3.itsX, p3.itsY);
	}

	public void setP1P2P3(double x1, double y1, double x2, double y2, double x3, double y3) {
		itsX1 = x1;
		itsY1 = y1;
		itsX2 = x2;
		itsY2 = y2;
		itsX3 = x3;
		itsY3 = y3;
	}

	/** A área (sempre positiva). */
	public double getArea() {
		// Half the absolute cross product of the edges P1P2 and P1P3, so vertex order does not
		// matter. For (0,0), (4,0), (0,3) this gives |4*3 - 0*0| / 2 = 6; collinear vertices give
		// 0.
		return Math.abs((itsX2 - itsX1) * (itsY3 - itsY1) - (itsX3 - itsX1) * (itsY2 - itsY1)) / 2;
	}

	/** O perímetro. */
	public double getLength() {
		return Distance.getDistance(itsX1, itsY1, itsX2, itsY2) + Distance.getDistance(itsX2, itsY2, itsX3, itsY3)
				+ Distance.getDistance(itsX3, itsY3, itsX1, itsY1);
	}

	/**
	 * Desloca o triângulo, se a constraint aceitar.
	 */
	public void translate(double dx, double dy) {
		// A fresh state that carries only the shifted vertices; its status flags are not set
		// before the constraint checks it.
		TriangleState _st = new TriangleState();
		_st.itsX1 = itsX1 + dx;
		_st.itsY1 = itsY1 + dy;
		_st.itsX2 = itsX2 + dx;
		_st.itsY2 = itsY2 + dy;
		_st.itsX3 = itsX3 + dx;
		_st.itsY3 = itsY3 + dy;
		// With no constraint the shift is always applied. Otherwise all six coordinates move only
		// if isOk accepts the whole proposal.
		if (theConstraint == null || theConstraint.isOk(_st))
			setP1P2P3(_st.itsX1, _st.itsY1, _st.itsX2, _st.itsY2, _st.itsX3, _st.itsY3);
	}

	public void changeState(State _state) throws ClassCastException {
		TriangleState _st = (TriangleState) _state;
		if (theConstraint == null || theConstraint.isOk(_st)) {
			itsDeletedStatus = _st.itsDeletedStatus;
			itsDefinedStatus = _st.itsDefinedStatus;
			// The vertices are set through setP1P2P3 after the flags, so all six change in one
			// step.
			setP1P2P3(_st.itsX1, _st.itsY1, _st.itsX2, _st.itsY2, _st.itsX3, _st.itsY3);
		}
	}

	public void getState(State _state) throws ClassCastException {
		TriangleState _st = (TriangleState) _state;
		_st.itsMID = getMID();
		_st.itsDeletedStatus = itsDeletedStatus;
		_st.itsDefinedStatus = itsDefinedStatus;
		_st.itsX1 = itsX1;
		_st.itsY1 = itsY1;
		_st.itsX2 = itsX2;
		_st.itsY2 = itsY2;
		_st.itsX3 = itsX3;
		_st.itsY3 = itsY3;
	}

	private double itsX1, itsY1, itsX2, itsY2, itsX3, itsY3;
}
