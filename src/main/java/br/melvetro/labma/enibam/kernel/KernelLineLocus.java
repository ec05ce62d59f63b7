package br.melvetro.labma.enibam.kernel;

import br.melvetro.labma.enibam.kernel.dummy.KernelDummySegment;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.state.LocusState;
import br.melvetro.labma.enibam.kernel.state.State;
import br.melvetro.labma.enibam.util.GraphicUtilities;
import br.melvetro.labma.enibam.util.MathVector;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Modela um lugar cujos elementos são linhas (segmentos). Um Locus tem como
 * base um ponto, que é movido sobre o caminho; a cada posição a linha traçada
 * fornece um segmento do lugar.
 */
public class KernelLineLocus extends AbstractKernelLocus {

	/**
	 * Building the Locus.
	 * 
	 * @param id
	 *            the unique ID initialized by the program which created
	 *            this element.
	 * @param prog
	 *            the geometric program which contains this element.
	 */
	public KernelLineLocus(Integer id, Program prog) {
		super(id, prog);
	}

	// ******************************************************************************* //
	// * Interface KernelElement *
	// ******************************************************************************* //

	/**
	 * Muda o estado desse elemento com base no objeto passado como parâmetro.
	 * 
	 * @param _state
	 *            o Objeto contendo a lista que define o estado desse elemento.
	 * @throws ClassCastException
	 */
	@Override
	public void changeState(final State _state) throws ClassCastException {
		// A rejected state leaves the statuses and points unchanged.
		if (this.theConstraint != null && !this.theConstraint.isOk(_state)) return;

		final LocusState _st = (LocusState) _state;
		this.itsDeletedStatus = _st.itsDeletedStatus;
		this.itsDefinedStatus = _st.itsDefinedStatus;
		final int _n = _st.pointList.size();
		// Only as many points as both lists share are copied, and neither list is resized.
		// Existing CoorSys objects are overwritten in place.
		for (int _i = 0; (_i < this.itsPointList.size()) && (_i < _n); _i++) {
			final CoorSys _p1 = (CoorSys) _st.pointList.get(_i);
			final CoorSys _p2 = (CoorSys) this.itsPointList.get(_i);
			_p2.itsX = _p1.itsX;
			_p2.itsY = _p1.itsY;
		}
	}

	/**
	 * Recupera o estado atual desse elemento no objeto passado através do
	 * parâmetro.
	 * 
	 * @param _state
	 *            o Objeto contendo a lista que receberá o estado desse elemento.
	 * @throws ClassCastException
	 */
	@Override
	public void getState(final State _state) throws ClassCastException {
		// An empty list returns before anything is written, statuses included.
		if (this.itsPointList.size() == 0) return;

		final LocusState _st = (LocusState) _state;
		_st.itsDeletedStatus = this.itsDeletedStatus;
		_st.itsDefinedStatus = this.itsDefinedStatus;
		_st.sizeIt(this.itsPointList.size());
		for (int _i = 0; (_i < this.itsPointList.size()) && (_i < _st.pointList.size()); _i++) {
			final CoorSys _p1 = (CoorSys) _st.pointList.get(_i);
			final CoorSys _p2 = (CoorSys) this.itsPointList.get(_i);
			_p1.itsX = _p2.itsX;
			_p1.itsY = _p2.itsY;
		}
	}

	// ******************************************************************************* //
	// * Interface KernelLocus *
	// ******************************************************************************* //

	/**
	 * Gera a lista de segmentos do lugar.
	 * 
	 * @param I
	 *            um elemento Interseção indicando o objeto que será tracejado.
	 * @param P
	 *            o ponto sobre o objeto tracejado que fornecerá o lugar dos
	 *            pontos.
	 * @param numElements
	 *            número de pontos definidores do Lugar.
	 * @param path
	 *            o caminho sobre o qual o ponto se move; define o tipo do lugar.
	 */
	@Override
	public void initDefault(final KernelElement I, final KernelPoint P, final int numElements, final KernelElement path) {
		GraphicUtilities.loadScreenDimension();
		// The type must be set before build, which branches on it and casts itsPath to match.
		this.setType(path);
		this.itsPath = path;
		this.itsPointList = this.build(I, P, numElements);
	}

	/**
	 * Gera a lista de segmentos do lugar.
	 * 
	 * @param I
	 *            um elemento Interseção indicando o objeto que será tracejado.
	 * @param P
	 *            o ponto sobre o objeto tracejado que fornecerá o lugar dos
	 *            pontos.
	 * @param numElements
	 *            número de pontos definidores do Lugar.
	 * @return um vetor contendo a lista de pontos definidores do lugar.
	 */
	@Override
	public List build(final KernelElement I, final KernelPoint P, final int numElements) {
		CoorSys _par1 = new CoorSys();
		CoorSys _par2 = new CoorSys();
		final CoorSys _startP = new CoorSys();
		// Each sample adds two endpoints, so the list ends up twice numElements long.
		final ArrayList _l = new ArrayList(numElements + numElements);
		this.itsSegmentList = new ArrayList(numElements);
		P.getXY(_startP);
		final KernelGenericLine _I = (KernelGenericLine) I;

		if ((this.type == 0) || (this.type == 1) || (this.type == 2)) {
			/* Esse locus se refere a reta, segmento e semi-reta no plano. */

			final KernelGenericLine _line = (KernelGenericLine) this.itsPath;
			_line.getP1P2(this.auxl1, this.auxl2);
			final double _n = this.itsSegmentList.size();
			// The sweep covers 900 units in total: numElements 90 gives steps of 10 along the unit
			// direction.
			final double step = 900.0d / numElements;
			_line.getVector(this._v);
			this._v.unitario().productByNumber(step);
			final double _vx = this._v.getX();
			final double _vy = this._v.getY();
			// The sweep starts from the midpoint of the path's two points. The pre-increment in
			// move makes the first sample one step past it.
			double startx = 0.5d * (this.auxl1.itsX + this.auxl2.itsX);
			double starty = 0.5d * (this.auxl1.itsY + this.auxl2.itsY);
			startx -= 0.5d * _n * _vx;
			starty -= 0.5d * _n * _vy;

			for (int _ii = 0; _ii < numElements; _ii++) {
				P.move((startx += _vx), (starty += _vy));
				P.updateFromLocus();
				// The endpoints are read only after the move and updateFromLocus.
				_I.getP1P2(this.auxl1, this.auxl2);
				// The endpoints are copied because auxl1 and auxl2 are overwritten on every
				// sample. The points list then holds pairs [p1, p2, p1, p2, ...], the layout
				// calculate depends on.
				_par1 = new CoorSys(this.auxl1.itsX, this.auxl1.itsY);
				_l.add(_par1);
				_par2 = new CoorSys(this.auxl2.itsX, this.auxl2.itsY);
				_l.add(_par2);

				final KernelDummySegment _e = new KernelDummySegment(_par1, _par2);
				this.itsSegmentList.add(_e);
			}
		}

		if (this.type == 3) {
			final KernelCircle _c = (KernelCircle) this.itsPath;
			final double _cx = _c.getCenterX();
			final double _cy = _c.getCenterY();
			this._v.setVector(_cx, _cy, P.getX(), P.getY());
			// A full turn is split into numElements-1 steps, so 5 elements gives π/2 each.
			// numElements must be above 1.
			final double _stepp = 2 * Math.PI / (numElements - 1);

			for (int _ii = 0; _ii < numElements; _ii++) {
				// The vector is rotated before each move, so even the first sample lies one step
				// past P's start.
				this._v.rotation(_stepp);
				P.move((_cx + this._v.getX()), (_cy + this._v.getY()));
				P.updateFromLocus();
				_I.getP1P2(this.auxl1, this.auxl2);
				_par1 = new CoorSys(this.auxl1.itsX, this.auxl1.itsY);
				_l.add(_par1);
				_par2 = new CoorSys(this.auxl2.itsX, this.auxl2.itsY);
				_l.add(_par2);

				final KernelDummySegment _e = new KernelDummySegment(_par1, _par2);
				this.itsSegmentList.add(_e);
			}
		}

		if (this.type == 4) {
			final KernelLocus _loc = (KernelLocus) this.itsPath;
			// The path locus stores endpoint pairs, so only even indices are sampled. The loop
			// stops after numElements samples or when the path runs out.
			final ArrayList _points = (ArrayList) _loc.getPointVector();
			int j = 0;
			final int _s = _points.size();
			for (int _i = 0; _i < _s; _i += 2) {
				final CoorSys _o = (CoorSys) _points.get(_i);
				P.setXY(_o.itsX, _o.itsY);
				P.updateFromLocus();
				_I.getP1P2(this.auxl1, this.auxl2);
				_par1 = new CoorSys(this.auxl1.itsX, this.auxl1.itsY);
				_l.add(_par1);
				_par2 = new CoorSys(this.auxl2.itsX, this.auxl2.itsY);
				_l.add(_par2);

				final KernelDummySegment _e = new KernelDummySegment(_par1, _par2);
				this.itsSegmentList.add(_e);
				if (++j == numElements) break;
			}
		}

		if (this.type == 5) {
			/* Apenas os extremos da linha atual são guardados. */

			_l.add(new CoorSys(_I.getX1(), _I.getY1()));
			_l.add(new CoorSys(_I.getX2(), _I.getY2()));
		}

		if (this.type == 6) {
			final KernelArc _c = (KernelArc) this.itsPath;
			final double _cx = _c.getCenterX();
			final double _cy = _c.getCenterY();
			final double _cr = _c.getRadius();
			// The vector starts one radius along +x and is turned by the negated starting angle.
			// Arc angle π with 3 elements gives steps of -π/2.
			this._v.setVector(_cx, _cy, _cx + _cr, _cy);
			this._v.rotation(-_c.getStartingAngle());
			final double _stepp = -_c.getArcAngle() / (numElements - 1);

			for (int _ii = 0; _ii < numElements; _ii++) {
				this._v.rotation(_stepp);
				P.move((_cx + this._v.getX()), (_cy + this._v.getY()));
				P.updateFromLocus();
				_I.getP1P2(this.auxl1, this.auxl2);
				_par1 = new CoorSys(this.auxl1.itsX, this.auxl1.itsY);
				_l.add(_par1);
				_par2 = new CoorSys(this.auxl2.itsX, this.auxl2.itsY);
				_l.add(_par2);

				final KernelDummySegment _e = new KernelDummySegment(_par1, _par2);
				this.itsSegmentList.add(_e);
			}
		}

		// P is put back with setXY, which in KernelPointXY bypasses the constraint, so building
		// leaves P where it started.
		P.setXY(_startP.itsX, _startP.itsY);
		P.updateFromLocus();
		return _l;
	}

	/**
	 * Calcula o Lugar dos Pontos. Cada tipo de caminho (path) é tratado de
	 * forma diferente: reta, segmento, semi-reta, círculo, lugar e arco.
	 * 
	 * @param theI
	 *            a linha que será tracejada.
	 * @param theP
	 *            o Ponto onde se localizará o Lugar.
	 */
	@Override
	public void calculate(final KernelElement theI, final KernelPoint theP) {
		GraphicUtilities.getXResolution();
		GraphicUtilities.getYResolution();
		CoorSys old = null;
		boolean first = true;
		// This counts points, twice the number of samples.
		double _l = this.itsPointList.size();
		final KernelGenericLine _theI = (KernelGenericLine) theI;
		Iterator _ks = this.itsSegmentList.iterator();

		if (this.type == 0) {
			/* Esse locus se refere a uma reta no plano. */

			final KernelGenericLine _line = (KernelGenericLine) this.itsPath;
			_line.getP1P2(this.auxl1, this.auxl2);
			// 100 points give 50 samples and a step of (1000 + 100) / 50 = 22.
			final double step = (1000.0d + (2.0d * (_l / 2.0d))) / (_l / 2.0d);
			_line.getVector(this._v);
			this._v.unitario().productByNumber(step);
			final double _vx = this._v.getX();
			final double _vy = this._v.getY();
			double startx = 0.5d * (this.auxl1.itsX + this.auxl2.itsX);
			double starty = 0.5d * (this.auxl1.itsY + this.auxl2.itsY);
			// The start is shifted back by half the sweep: 25 * 22 = 550 units before the
			// midpoint.
			startx -= 0.5d * (_l / 2.0d) * _vx;
			starty -= 0.5d * (_l / 2.0d) * _vy;
			int _i = 0;

			for (_i = 0; _i < _l; _i++) {
				final CoorSys o = (CoorSys) this.itsPointList.get(_i);
				// Each iteration consumes a pair: the loop header advances _i once and this line
				// once more.
				_i++;
				old = (CoorSys) this.itsPointList.get(_i);

				theP.move((startx += _vx), (starty += _vy));
				theP.updateFromLocus();
				o.itsX = _theI.getX1();
				o.itsY = _theI.getY1();
				old.itsX = _theI.getX2();
				old.itsY = _theI.getY2();

				// Undefined lines store fixed coordinates -10000 and -11000 in place of their
				// endpoints.
				if (_theI.getDefinedStatus() == false) {
					o.itsX = -10000.0d;
					o.itsY = -10000.0d;
					old.itsX = -11000.0d;
					old.itsY = -11000.0d;
				}

				// The first sample updates no segment, so the iterator advances one fewer time
				// than there are samples. Segments receive old (p2) before o (p1).
				if (first) first = false;
				else {
					final KernelDummySegment _kseg = (KernelDummySegment) _ks.next();
					_kseg.setP1P2(old, o);
				}
			}
		}

		if (this.type == 1) {
			/* Esse locus aponta para um segmento. */

			final KernelSegment _line = (KernelSegment) this.itsPath;
			_line.getP1P2(this.auxl1, this.auxl2);
			_line.getVector(this._v);
			// The segment is split into _l/2 equal steps from p1: vector (100,0) with 20 points
			// gives steps of 10, the last landing on p2.
			final double _vx = (2.0d * this._v.getX()) / _l;
			final double _vy = (2.0d * this._v.getY()) / _l;
			double startx = this.auxl1.itsX;
			double starty = this.auxl1.itsY;

			for (int _ii = 0; _ii < _l; _ii++) {
				final CoorSys o = (CoorSys) this.itsPointList.get(_ii);
				_ii++;
				old = (CoorSys) this.itsPointList.get(_ii);

				theP.move((startx += _vx), (starty += _vy));
				theP.updateFromLocus();

				o.itsX = _theI.getX1();
				o.itsY = _theI.getY1();
				old.itsX = _theI.getX2();
				old.itsY = _theI.getY2();

				if (_theI.getDefinedStatus() == false) {
					old.itsX = -11000.0d;
					old.itsY = -11000.0d;
					o.itsX = -10000.0d;
					o.itsY = -10000.0d;
				}

				if (first) first = false;
				else {
					final KernelDummySegment _kseg = (KernelDummySegment) _ks.next();
					_kseg.setP1P2(old, o);
				}
			}
		}

		if (this.type == 2) {
			/* Esse locus aponta para uma semi-reta. */

			final KernelRay _line = (KernelRay) this.itsPath;
			_line.getP1P2(this.auxl1, this.auxl2);
			final double step = (1000.0d + (2.0d * (_l / 2.0d))) / (_l / 2.0d);
			_line.getVector(this._v);
			this._v.unitario().productByNumber(step);
			final double _vx = this._v.getX();
			final double _vy = this._v.getY();
			// Same step as the line case, but starting at the ray's first point and moving only
			// forward.
			double startx = this.auxl1.itsX;
			double starty = this.auxl1.itsY;
			int _i = 0;

			for (_i = 0; _i < _l; _i++) {
				final CoorSys o = (CoorSys) this.itsPointList.get(_i);
				_i++;
				old = (CoorSys) this.itsPointList.get(_i);

				theP.move((startx += _vx), (starty += _vy));
				theP.updateFromLocus();
				o.itsX = _theI.getX1();
				o.itsY = _theI.getY1();
				old.itsX = _theI.getX2();
				old.itsY = _theI.getY2();

				if (_theI.getDefinedStatus() == false) {
					o.itsX = -10000.0d;
					o.itsY = -10000.0d;
					old.itsX = -11000.0d;
					old.itsY = -11000.0d;
				}

				if (first) first = false;
				else {
					final KernelDummySegment _kseg = (KernelDummySegment) _ks.next();
					_kseg.setP1P2(old, o);
				}
			}
		}

		if (this.type == 3) {
			/* Esse locus se refere a um circulo. */

			final KernelCircle _c = (KernelCircle) this.itsPath;
			final double _cx = _c.getCenterX();
			final double _cy = _c.getCenterY();
			this._v.setVector(_cx, _cy, theP.getX(), theP.getY());
			// This matches build's numElements-1 divisor. Every pair advances the iterator, so the
			// segment and pair counts must match.
			_l = this.itsSegmentList.size() - 1;
			final double _stepp = 2 * Math.PI / _l;

			for (int _i = 0; _i < this.itsPointList.size(); _i++) {
				final CoorSys o = (CoorSys) this.itsPointList.get(_i);
				_i++;
				old = (CoorSys) this.itsPointList.get(_i);

				this._v.rotation(_stepp);
				theP.move((_cx + this._v.getX()), (_cy + this._v.getY()));
				theP.updateFromLocus();
				o.itsX = _theI.getX1();
				o.itsY = _theI.getY1();
				old.itsX = _theI.getX2();
				old.itsY = _theI.getY2();

				final KernelDummySegment _kseg = (KernelDummySegment) _ks.next();
				_kseg.setP1P2(old, o);
			}
		}

		if (this.type == 4) {
			final KernelLocus _loc = (KernelLocus) this.itsPath;
			final ArrayList _points = (ArrayList) _loc.getPointVector();
			final int _s = this.itsPointList.size();
			for (int _i = 0; _i < _s; _i++) {
				// This reads the path locus at the same even index as build. The path must hold at
				// least as many points as this locus.
				final CoorSys _p = (CoorSys) _points.get(_i);
				final CoorSys o = (CoorSys) this.itsPointList.get(_i);
				_i++;
				old = (CoorSys) this.itsPointList.get(_i);
				theP.setXY(_p.itsX, _p.itsY);
				theP.updateFromLocus();
				o.itsX = _theI.getX1();
				o.itsY = _theI.getY1();
				old.itsX = _theI.getX2();
				old.itsY = _theI.getY2();

				final KernelDummySegment _kseg = (KernelDummySegment) _ks.next();
				_kseg.setP1P2(old, o);
			}
		}

		// Nothing is recalculated; the endpoints stored by build remain.
		if (this.type == 5) {
		}

		if (this.type == 6) {
			final KernelArc _c = (KernelArc) this.itsPath;
			final double _cx = _c.getCenterX();
			final double _cy = _c.getCenterY();
			final double _cr = _c.getRadius();
			this._v.setVector(_cx, _cy, _cx + _cr, _cy);
			this._v.rotation(-_c.getStartingAngle());
			// Same divisor as build, numElements-1, taken from the segment count.
			_l = this.itsSegmentList.size() - 1;
			final double _stepp = -_c.getArcAngle() / _l;

			for (int _i = 0; _i < this.itsPointList.size(); _i++) {
				final CoorSys o = (CoorSys) this.itsPointList.get(_i);
				_i++;
				old = (CoorSys) this.itsPointList.get(_i);

				this._v.rotation(_stepp);
				theP.move((_cx + this._v.getX()), (_cy + this._v.getY()));
				theP.updateFromLocus();
				o.itsX = _theI.getX1();
				o.itsY = _theI.getY1();
				old.itsX = _theI.getX2();
				old.itsY = _theI.getY2();

				final KernelDummySegment _kseg = (KernelDummySegment) _ks.next();
				_kseg.setP1P2(old, o);
			}
			return;
		}
	}

	// -------------------------------------------------------------------------------
	// Atributos Implementação
	// -------------------------------------------------------------------------------
	private MathVector _v = new MathVector(); /* vetor auxiliar */
	/**
	 * Both are overwritten by every getP1P2 call, so stored points must be copies.
	 */
	private CoorSys auxl1 = new CoorSys(); /* primeiro ponto auxiliar */
	private CoorSys auxl2 = new CoorSys(); /* segundo ponto auxiliar */
}
