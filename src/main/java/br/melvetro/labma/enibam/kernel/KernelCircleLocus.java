package br.melvetro.labma.enibam.kernel;

import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.state.LocusState;
import br.melvetro.labma.enibam.kernel.state.State;

import java.util.ArrayList;
import java.util.List;

/**
 * Lugar de círculos: o ponto P percorre o caminho e, a cada posição, o círculo I traçado dá um
 * elemento do lugar. A lista de pontos guarda pares: o centro, e um CoorSys cujo itsX é o raio.
 */
public class KernelCircleLocus extends AbstractKernelLocus {

	/** Extensão percorrida sobre retas e semi-retas. */
	private static final double SPAN = 900.0d;

	public KernelCircleLocus(Integer id, Program prog) {
		super(id, prog);
	}

	public void initDefault(KernelElement I, KernelPoint P, int numElements, KernelElement path) {
		setType(path);
		itsPath = path;
		itsPointList = build(I, P, numElements);
		makeSegmentVector();
	}

	public List build(KernelElement I, KernelPoint P, int numElements) {
		List _l = new ArrayList(2 * numElements);
		for (int i = 0; i < 2 * numElements; i++)
			_l.add(new CoorSys());
		trace(I, P, _l);
		return _l;
	}

	public void calculate(KernelElement theI, KernelPoint theP) {
		trace(theI, theP, itsPointList);
	}

	/**
	 * Leva P por n posições do caminho e guarda, para cada uma, o centro e o raio do círculo I;
	 * depois devolve P ao lugar.
	 */
	private void trace(KernelElement I, KernelPoint P, List l) {
		KernelCircle _c = (KernelCircle) I;
		int n = l.size() / 2;
		CoorSys _start = new CoorSys();
		P.getXY(_start);
		for (int i = 0; i < n; i++) {
			if (!place(P, i, n, _start))
				break;
			P.updateFromLocus();
			CoorSys _center = (CoorSys) l.get(2 * i);
			CoorSys _radius = (CoorSys) l.get(2 * i + 1);
			if (_c.getDefinedStatus()) {
				_c.getCenter(_center);
				_radius.itsX = _c.getRadius();
			} else {
				_center.itsX = -10000.0d;
				_center.itsY = -10000.0d;
				_radius.itsX = 0;
			}
		}
		P.setXY(_start.itsX, _start.itsY);
		P.updateFromLocus();
	}

	/**
	 * Põe P na i-ésima de n posições do caminho; false quando o caminho não tem posições (tipo 5).
	 */
	private boolean place(KernelPoint P, int i, int n, CoorSys start) {
		double k = (n > 1) ? (double) i / (n - 1) : 0;
		if (type == 0 || type == 1 || type == 2) {
			KernelGenericLine _line = (KernelGenericLine) itsPath;
			double x1 = _line.getX1(), y1 = _line.getY1(), dx = _line.getX2() - x1, dy = _line.getY2() - y1;
			if (type != 1) {
				double len = Math.sqrt(dx * dx + dy * dy);
				dx = dx / len * SPAN;
				dy = dy / len * SPAN;
				if (type == 0) {
					x1 = 0.5d * (x1 + _line.getX2()) - dx / 2;
					y1 = 0.5d * (y1 + _line.getY2()) - dy / 2;
				}
			}
			P.move(x1 + k * dx, y1 + k * dy);
		} else if (type == 3) {
			KernelCircle _c = (KernelCircle) itsPath;
			double a = Math.atan2(start.itsY - _c.getCenterY(), start.itsX - _c.getCenterX()) + 2 * Math.PI * k;
			P.move(_c.getCenterX() + _c.getRadius() * Math.cos(a), _c.getCenterY() + _c.getRadius() * Math.sin(a));
		} else if (type == 4) {
			List _points = ((KernelLocus) itsPath).getPointVector();
			CoorSys _o = (CoorSys) _points.get((int) (k * (_points.size() - 1)));
			P.setXY(_o.itsX, _o.itsY);
		} else if (type == 6) {
			KernelArc _a = (KernelArc) itsPath;
			double t = _a.getStartingAngle() + k * _a.getArcAngle();
			P.move(_a.getCenterX() + _a.getRadius() * Math.cos(t), _a.getCenterY() - _a.getRadius() * Math.sin(t));
		} else {
			return false;
		}
		return true;
	}

	public void changeState(State _state) throws ClassCastException {
		if (theConstraint != null && !theConstraint.isOk(_state))
			return;
		LocusState _st = (LocusState) _state;
		itsDeletedStatus = _st.itsDeletedStatus;
		itsDefinedStatus = _st.itsDefinedStatus;
		for (int i = 0; i < itsPointList.size() && i < _st.pointList.size(); i++) {
			CoorSys _p1 = (CoorSys) _st.pointList.get(i);
			CoorSys _p2 = (CoorSys) itsPointList.get(i);
			_p2.itsX = _p1.itsX;
			_p2.itsY = _p1.itsY;
		}
	}

	public void getState(State _state) throws ClassCastException {
		LocusState _st = (LocusState) _state;
		_st.itsDeletedStatus = itsDeletedStatus;
		_st.itsDefinedStatus = itsDefinedStatus;
		_st.sizeIt(itsPointList.size());
		for (int i = 0; i < itsPointList.size(); i++) {
			CoorSys _p1 = (CoorSys) _st.pointList.get(i);
			CoorSys _p2 = (CoorSys) itsPointList.get(i);
			_p1.itsX = _p2.itsX;
			_p1.itsY = _p2.itsY;
		}
	}
}
