package br.melvetro.labma.enibam.kernel;

import br.melvetro.labma.enibam.kernel.dummy.KernelDummySegment;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.state.ConicState;
import br.melvetro.labma.enibam.kernel.state.State;

import java.util.ArrayList;
import java.util.List;

/**
 * Cônica que passa por cinco pontos: Ax² + Bxy + Cy² + Dx + Ey + F = 0. A curva é amostrada em
 * 401 pontos, por raios que partem do centro dos cinco pontos; um raio que não encontra a cônica
 * dá um ponto longe (-10000, -10000), que a parte gráfica não liga aos vizinhos.
 */
public class KernelConic5P extends AbstractKernelConic {

	/** Número de pontos de amostra (o tamanho de ConicState). */
	private static final int N = 401;

	public KernelConic5P(Integer id, Program prog) {
		super(id, prog);
		itsPointList = new ArrayList(N);
		for (int i = 0; i < N; i++)
			itsPointList.add(new CoorSys());
		makeSegments();
	}

	/**
	 * Calcula a equação pelos cinco pontos (CoorSys) da lista e refaz a amostra. Pontos em que a
	 * cônica não fica determinada deixam-na indefinida.
	 */
	public void calculate(List ev) {
		double x0 = 0, y0 = 0;
		for (int i = 0; i < 5; i++) {
			CoorSys p = (CoorSys) ev.get(i);
			x0 += p.itsX / 5;
			y0 += p.itsY / 5;
		}
		double[] eq = equationThrough(ev);
		if (eq == null) {
			setDefinedStatus(false);
			return;
		}
		itsEquation = eq;
		sample(x0, y0);
	}

	public double[] getEquation() {
		return (double[]) itsEquation.clone();
	}

	/**
	 * Desloca a amostra, se a constraint aceitar; senão desloca os elementos do FWSet.
	 */
	public void translate(double dx, double dy) {
		ConicState _st = new ConicState();
		getState(_st);
		for (int i = 0; i < _st.pointList.size(); i++) {
			CoorSys p = (CoorSys) _st.pointList.get(i);
			p.itsX += dx;
			p.itsY += dy;
		}
		if (theConstraint == null || theConstraint.isOk(_st))
			changeState(_st);
		else if (itsFWSet != null)
			forwardTranslate(dx, dy);
	}

	public void changeState(State _state) throws ClassCastException {
		ConicState _st = (ConicState) _state;
		if (theConstraint == null || theConstraint.isOk(_st)) {
			itsDeletedStatus = _st.itsDeletedStatus;
			itsDefinedStatus = _st.itsDefinedStatus;
			for (int i = 0; i < itsPointList.size() && i < _st.pointList.size(); i++) {
				CoorSys p = (CoorSys) _st.pointList.get(i);
				((CoorSys) itsPointList.get(i)).itsX = p.itsX;
				((CoorSys) itsPointList.get(i)).itsY = p.itsY;
			}
			fitEquation();
			makeSegments();
		}
	}

	/**
	 * Refaz a equação a partir de cinco pontos válidos da amostra.
	 */
	private void fitEquation() {
		List pts = new ArrayList();
		for (int i = 0; i < itsPointList.size(); i++) {
			CoorSys p = (CoorSys) itsPointList.get(i);
			if (p.itsX != -10000.0d || p.itsY != -10000.0d)
				pts.add(p);
		}
		if (pts.size() < 5)
			return;
		List five = new ArrayList();
		for (int i = 0; i < 5; i++)
			five.add(pts.get(i * pts.size() / 5));
		double[] eq = equationThrough(five);
		if (eq != null)
			itsEquation = eq;
	}

	/**
	 * A equação pelos cinco primeiros pontos (CoorSys) da lista; null se a cônica não fica
	 * determinada.
	 */
	private static double[] equationThrough(List points) {
		double[][] m = new double[5][6];
		for (int i = 0; i < 5; i++) {
			CoorSys p = (CoorSys) points.get(i);
			double x = p.itsX, y = p.itsY;
			m[i] = new double[] { x * x, x * y, y * y, x, y, 1 };
		}
		return nullVector(m);
	}

	public void getState(State _state) throws ClassCastException {
		ConicState _st = (ConicState) _state;
		_st.itsMID = getMID();
		_st.itsDeletedStatus = itsDeletedStatus;
		_st.itsDefinedStatus = itsDefinedStatus;
		_st.sizeIt(itsPointList.size());
		for (int i = 0; i < itsPointList.size(); i++) {
			CoorSys p = (CoorSys) itsPointList.get(i);
			((CoorSys) _st.pointList.get(i)).itsX = p.itsX;
			((CoorSys) _st.pointList.get(i)).itsY = p.itsY;
		}
	}

	/**
	 * Em cada raio (x0,y0) + t(cos a, sin a) toma a menor raiz positiva t da equação.
	 */
	private void sample(double x0, double y0) {
		double A = itsEquation[0], B = itsEquation[1], C = itsEquation[2], D = itsEquation[3], E = itsEquation[4],
				F = itsEquation[5];
		double c = A * x0 * x0 + B * x0 * y0 + C * y0 * y0 + D * x0 + E * y0 + F;
		for (int i = 0; i < N; i++) {
			double ang = 2 * Math.PI * i / (N - 1), u = Math.cos(ang), v = Math.sin(ang);
			double a = A * u * u + B * u * v + C * v * v;
			double b = (2 * A * x0 + B * y0 + D) * u + (B * x0 + 2 * C * y0 + E) * v;
			double t = -1;
			if (Math.abs(a) < 1e-12) {
				if (Math.abs(b) > 1e-12)
					t = -c / b;
			} else {
				double disc = b * b - 4 * a * c;
				if (disc >= 0) {
					double t1 = (-b - Math.sqrt(disc)) / (2 * a), t2 = (-b + Math.sqrt(disc)) / (2 * a);
					double lo = Math.min(t1, t2), hi = Math.max(t1, t2);
					t = (lo > 0) ? lo : hi;
				}
			}
			CoorSys p = (CoorSys) itsPointList.get(i);
			if (t > 0) {
				p.itsX = x0 + t * u;
				p.itsY = y0 + t * v;
			} else {
				p.itsX = -10000.0d;
				p.itsY = -10000.0d;
			}
		}
		makeSegments();
	}

	private void makeSegments() {
		itsSegmentList = new ArrayList(itsPointList.size());
		for (int i = 1; i < itsPointList.size(); i++)
			itsSegmentList.add(new KernelDummySegment((CoorSys) itsPointList.get(i - 1), (CoorSys) itsPointList.get(i)));
	}

	/**
	 * Um vetor não nulo do núcleo da matriz 5x6 (eliminação de Gauss com pivô parcial); null se o
	 * núcleo tem mais de uma dimensão.
	 */
	private static double[] nullVector(double[][] m) {
		int rows = 5, cols = 6;
		int[] pivotCol = new int[rows];
		int r = 0;
		for (int col = 0; col < cols && r < rows; col++) {
			int best = r;
			for (int i = r + 1; i < rows; i++)
				if (Math.abs(m[i][col]) > Math.abs(m[best][col]))
					best = i;
			if (Math.abs(m[best][col]) < 1e-9)
				continue;
			double[] tmp = m[r];
			m[r] = m[best];
			m[best] = tmp;
			for (int i = 0; i < rows; i++) {
				if (i == r)
					continue;
				double f = m[i][col] / m[r][col];
				for (int j = col; j < cols; j++)
					m[i][j] -= f * m[r][j];
			}
			pivotCol[r++] = col;
		}
		if (r < 5)
			return null;
		int free = 0;
		boolean[] isPivot = new boolean[cols];
		for (int i = 0; i < 5; i++)
			isPivot[pivotCol[i]] = true;
		while (isPivot[free])
			free++;
		double[] x = new double[cols];
		x[free] = 1;
		for (int i = 0; i < 5; i++)
			x[pivotCol[i]] = -m[i][free] / m[i][pivotCol[i]];
		return x;
	}

	private double[] itsEquation = new double[6];
}
