package br.melvetro.labma.enibam.kernel;

import br.melvetro.labma.enibam.kernel.dummy.KernelDummySegment;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 *  A PolyLine built by interpolation, kept as a list of dummy segments
 *  joining consecutive points.
 */
public class KernelPolyLine extends AbstractKernelPolyInterpol {
	/**
	 * Stays null until buildPointList has run, so contains and getSegmentList must not be called
	 * before the first build.
	 */
	private ArrayList itsSegmentList; // of KernelDummySegment's

	/**
	 *  Creates a new KernelPolyLine object.
	 *
	 *  @param  mid   Construction ID
	 *  @param  prog  Program
	 */
	public KernelPolyLine( Integer mid, Program prog ) {
		super( mid, prog );
	}


	/**
	 *  Return true if the CoorSys B is containded in one of its segments
	 *
	 *  @param  B  CoorSys
	 *
	 *  @return    True if the CoorSys B is containded in one of its segments
	 */
	public boolean contains( CoorSys B ) {
		Iterator _k = itsSegmentList.iterator();
		boolean _belongs = false;
		KernelDummySegment _s;

		// Stops at the first segment that contains B, so later segments are not tested.
		while ( _k.hasNext() && ( !_belongs ) ) {
			_s = (KernelDummySegment)_k.next();
			_belongs = _s.contains( B );
		}

		return _belongs;
	}


	/**
	 * Return true if the coordinates (x,y) are containded in one of its segments
	 *
	 * @param  x  x coordinate
	 * @param  y  y coordinate
	 *
	 * @return True if the coordinates (x,y) are containded in one of its segments
	 */
	public boolean contains( double x, double y ) {
		Iterator _k = itsSegmentList.iterator();
		boolean _belongs = false;
		KernelDummySegment _s;

		while ( _k.hasNext() && ( !_belongs ) ) {
			_s = (KernelDummySegment)_k.next();
			_belongs = _s.contains( x, y );
		}

		return _belongs;

	}


	/**
	 * Return a list of segments defining the PolyLine
	 *
	 * @return List of segments defining the PolyLine
	 */
	public List getSegmentList() {
		return itsSegmentList;
	}


	/**
	 * Creates the list of points representing the polyline and then its dummy segments
	 */
	public void buildPointList( int n ) {
		super.buildPointList( n );
		// The segments are made from the points list, so they must be rebuilt after every point
		// build.
		buildDummies();
	}


	/**
	 * Creates the list of dummy segments
	 */
	private void buildDummies() {
		// n points give n-1 segments, one per consecutive pair (4 points give 3 segments); zero or
		// one point gives an empty list.
		boolean _first = true;
		Object _o2;
		Object _o1 = new CoorSys();
		itsSegmentList = new ArrayList();
		Iterator _j = points.iterator();
		KernelDummySegment _e;

		while ( _j.hasNext() ) {
			_o2 = _j.next();
			// the first point only starts the first segment
			if ( _first ) {
				_first = false;
			} else {
				_e = new KernelDummySegment( (CoorSys)_o1, (CoorSys)_o2 );
				itsSegmentList.add( _e );
			}
			// The current point becomes the start of the next segment.
			_o1 = _o2;
		}
	}

}
