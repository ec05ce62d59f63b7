/*
 * Keeps the defining points of an interpolation curve as a list of CoorSys and moves them through
 * state objects. translate fills a new PolyLineState with the current state, shifts each copied
 * point and applies it only if the constraint accepts. getState copies the points into the state,
 * and changeState copies back only as many points as both lists hold.
 */
package br.melvetro.labma.enibam.kernel;

import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.state.PolyLineState;
import br.melvetro.labma.enibam.kernel.state.State;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Base das curvas de interpolação de pontos: guarda a lista de pontos (CoorSys) definidores.
 */
public abstract class AbstractKernelPolyInterpol extends AbstractKernelElement implements KernelPolyInterpol {
	protected AbstractKernelPolyInterpol(Integer id, Program prog) {
		super(id, prog);
	}

	/**
	 * Cria a lista de n pontos.
	 */
	public void buildPointList(int n) {
		// Replaces the list, so points held before are dropped.
		points = new ArrayList(n);
		for (int i = 0; i < n; i++)
			points.add(new CoorSys());
	}

	public List getPointList() {
		return points;
	}

	/**
	 * Desloca os pontos, se a constraint aceitar.
	 */
	public void translate(double dx, double dy) {
		// The shift is made on copies in a new state, so a move the constraint refuses leaves the
		// points unchanged.
		PolyLineState _st = new PolyLineState();
		getState(_st);
		for (Iterator _i = _st.pointList.iterator(); _i.hasNext();) {
			CoorSys cs = (CoorSys) _i.next();
			cs.itsX += dx;
			cs.itsY += dy;
		}
		if (theConstraint == null || theConstraint.isOk(_st))
			changeState(_st);
	}

	public void changeState(State _state) throws ClassCastException {
		PolyLineState _st = (PolyLineState) _state;
		itsDeletedStatus = _st.itsDeletedStatus;
		itsDefinedStatus = _st.itsDefinedStatus;
		// With 4 points and a state of 3, only the first 3 are overwritten; the fourth keeps its
		// coordinates.
		for (int i = 0; i < points.size() && i < _st.pointList.size(); i++) {
			CoorSys cso = (CoorSys) _st.pointList.get(i);
			CoorSys csd = (CoorSys) points.get(i);
			csd.itsX = cso.itsX;
			csd.itsY = cso.itsY;
		}
	}

	public void getState(State _state) throws ClassCastException {
		PolyLineState _st = (PolyLineState) _state;
		_st.itsMID = getMID();
		_st.itsDeletedStatus = itsDeletedStatus;
		_st.itsDefinedStatus = itsDefinedStatus;
		// The loop reads an entry of pointList for each point, so the state must first hold at
		// least points.size() entries.
		_st.sizeIt(points.size());
		for (int i = 0; i < points.size(); i++) {
			CoorSys cso = (CoorSys) points.get(i);
			CoorSys csd = (CoorSys) _st.pointList.get(i);
			csd.itsX = cso.itsX;
			csd.itsY = cso.itsY;
		}
	}

	/** Os pontos (CoorSys) definidores. */
	protected List points = new ArrayList();
}
