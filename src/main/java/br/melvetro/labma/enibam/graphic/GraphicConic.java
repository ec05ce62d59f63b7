/*
 * Draws a conic, which the kernel supplies as an ordered list of world points, as a polyline of
 * screen-space segments. The first setState builds, through mountList, a list of screen points and
 * a list of conSeg objects that hold references to those same point objects. Later calls only
 * rewrite the points via view.ToScreen, so the segments follow without being rebuilt. draw joins
 * the segments into one GeneralPath, atMe asks each segment for a hit, and getState converts the
 * points back to world coordinates. Move and translate do nothing, so the shape moves only through
 * new kernel state.
 */
package br.melvetro.labma.enibam.graphic;

import br.melvetro.labma.enibam.gui.ConversionFunctions;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.operations.Utils;
import br.melvetro.labma.enibam.kernel.state.ConicState;
import br.melvetro.labma.enibam.kernel.state.State;
import br.melvetro.labma.enibam.tm.EPSGraphics2D;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Ellipse2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;

public final class GraphicConic extends GraphicObject implements GraphicParameters {
	/**
	 * Screen points, one per kernel point in the same order, shared by reference with the
	 * segments; stays null until a state with at least two points arrives.
	 */
	private List itsPointList;

	/**
	 * Three points give three segments: (p0,p1), (p1,p2) and (p2,p2).
	 */
	private List itsSegmentList;

	private CoorSys could;

	private CoorSys would;

	public GraphicConic() {
		could = new CoorSys();
		GS = new GraphicState("conic"); 
		setDotState( GS.itsDotStatus );
		graphicLabel = new GraphicLabel( this );
	}

	public final void Move( int x, int y ) {
	}

	public final void translate( int x, int y ) {
	}

	public final boolean atMe( int x, int y ) {

		// Only a defined, visible conic can be hit, and the first segment that reports a hit ends
		// the search.
		if ( GS.itsDefinedStatus == true && GS.itsVisibleStatus == true ) {
			boolean _found = false;
			int _l = itsSegmentList.size();
			conSeg _s;
			for ( int _i = 0; _i < _l; _i++ ) {
				_s = (conSeg) itsSegmentList.get( _i );
				_found = _s.atMe( x, y );
				if ( _found == true )
					return true;
			}
			return false;
		} else
			return false;
	}

	/**
	 * Draws each segment on its own with the hide-mode stroke, so segments rejected by outOfBounds
	 * are simply left out; it returns quietly when no list has been built.
	 */
	private void drawHideMode( final Graphics g ) {
		Graphics2D g2 = (Graphics2D)g;
		g2.setPaint( STROKE_COLOR );
		g2.setStroke( GraphicObject.STROKE_HIDE_MODE );
		if ( itsSegmentList == null )
			return;
		int _l = itsSegmentList.size();
		conSeg _s;
		for ( int _i = 0; _i < _l; _i++ ) {
			_s = (conSeg) itsSegmentList.get( _i );
			_s.draw( g2 );
		}
	}

	public final void draw( final Graphics g ) {
		if ( GS.hideMode == true ) {
			drawHideMode( g );
			return;
		}
		if ( GS.itsDefinedStatus == true && GS.itsVisibleStatus == true ) {

			Graphics2D g2 = (Graphics2D)g;

			if ( isSelected == true ) {
				g2.setPaint( GS.colorWhenSelected );
			} else {
				g2.setPaint( GS.myColor );
			}

			conSeg _s;
			CoorSys _p;
			int _l = itsSegmentList.size();
			// The capacity hint is two entries per segment, which is room for the moveTo and
			// lineTo that each segment may add.
			GeneralPath path = new GeneralPath( GeneralPath.WIND_EVEN_ODD, 2 * _l );
			for ( int _i = 0; _i < _l; _i++ ) {
				_s = (conSeg) itsSegmentList.get( _i );
				// Consecutive segments share endpoints, so addToPath extends one subpath and
				// starts a new one only after a gap.
				_s.addToPath( path );
			}
			g2.draw( path );

			if ( itsVisiblePoints == true ) {
				_l = itsPointList.size();

				for ( int _i = 0; _i < _l; _i++ ) {
					_p = (CoorSys) itsPointList.get( _i );
					// The 6 by 6 ellipse has its top-left corner, not its centre, on the point.
					ellipse2D.setFrame( _p.itsX, _p.itsY, 6, 6 );
					g2.draw( ellipse2D );
				}

			}

		}
	}

	public final void toEPS( EPSGraphics2D g2 ) {

		if ( GS.itsDefinedStatus == true && GS.itsVisibleStatus == true ) {

			if ( isSelected == true ) {
				g2.setPaint( GS.colorWhenSelected );
			} else {
				g2.setPaint( GS.myColor );
			}

			// Segments are emitted one by one rather than as a path, and each applies the same
			// span and range filter as outOfBounds.
			int _l = itsSegmentList.size();
			conSeg _s;
			for ( int _i = 0; _i < _l; _i++ ) {
				_s = (conSeg) itsSegmentList.get( _i );
				_s.toEPS( g2 );
			}
		}
	}

	public final int getClassID() {
		return 5050;
	}

	public void setState( ConversionFunctions view, State state ) {
		itsTmp = (ConicState) state;

		// The lists are built only once, from the first state's points; later states only refresh
		// the coordinates.
		if ( itsPointList == null )
			mountList( itsTmp.pointList );

		// The fields would and could are reused as cursors: each kernel point is converted by
		// view.ToScreen into the screen point at the same index, which the segments already
		// reference.
		for ( int i = 0; itsPointList != null && i < itsTmp.pointList.size(); i++ ) {
			would = (CoorSys) itsTmp.pointList.get( i );
			could = (CoorSys) itsPointList.get( i );
			view.ToScreen( would, could );
		}
		GS.itsDefinedStatus = itsTmp.itsDefinedStatus;
	}

	public State getState( ConversionFunctions view ) {
		ConicState cs = new ConicState();
		cs.itsMID = itsID;
		cs.itsDefinedStatus = GS.itsDefinedStatus;

		// A conic whose lists were never built yields an empty point list instead of failing.
		cs.sizeIt( itsPointList == null ? 0 : itsPointList.size() );

		for ( int i = 0; itsPointList != null && i < itsPointList.size(); i++ ) {
			would = (CoorSys) cs.pointList.get( i );
			could = (CoorSys) itsPointList.get( i );
			// This is the reverse of setState: each screen point is converted through view.ToWorld
			// into the matching entry of the new state's list.
			view.ToWorld( could, would );
		}
		return cs;
	}

	public boolean inside( Rectangle rect ) {
		// Both branches return false, so a rectangle selection never includes a conic.
		if ( GS.itsDefinedStatus == true && GS.itsVisibleStatus == true )
			return false;
		else
			return false;
	}

	public String toString() {
		StringBuffer temp = new StringBuffer();
		temp.append( "ID: " );
		temp.append( getID() );
		temp.append( " ClassID: " );
		temp.append( getClassID() );
		temp.append( " Construction: " );
		temp.append( getConstructionID() );
		temp.append( "\n" );
		return temp.toString();
	}

	public boolean hasKernelState() {
		return true;
	}
	
	public boolean GUIonly(){
		return false;
	}

	public String getDescription() {
		StringBuffer temp = new StringBuffer();
		temp.append( "cônica " );
		temp.append( GS.itsLabel );
		return temp.toString();
	}

	public float getXSource() {

		return 0;
	}

	public float getYSource() {
		return 0;
	}

	/*
	 * Copies the points to screen-sized coordinates and links each
	 * consecutive pair by a segment; the last point gets a degenerate segment.
	 */
	private void mountList( List points ) {
		itsVisiblePoints = false;
		int _i, _l;
		conSeg _e;
		CoorSys _tmp;
		CoorSys previous = new CoorSys();
		CoorSys current;
		_l = points.size();
		// With fewer than two points nothing is built, and the lists keep their previous value,
		// which is null on the first call.
		if ( _l < 2 ) {
			return;
		}

		itsSegmentList = new ArrayList( _l);
		itsPointList = new ArrayList( _l );

		_tmp = (CoorSys) points.get( _i = 0 );

		// Coordinates are truncated to int here, and setState overwrites them right after via
		// ToScreen.
		itsPointList.add( new CoorSys( (int)_tmp.itsX, (int)_tmp.itsY ) );

		current = (CoorSys) itsPointList.get( _i );
		previous = current;

		for ( _i = 1; _i < _l; _i++ ) {
			_tmp = (CoorSys) points.get( _i );
			itsPointList.add( new CoorSys( (int)_tmp.itsX,
						(int)_tmp.itsY  ) );
			current = (CoorSys) itsPointList.get( _i );
			_e = new conSeg( previous, current );
			itsSegmentList.add( _e );
			previous = current;
		}
		// After the loop current is the last point, so this segment has zero length; atMe still
		// catches clicks within 4 pixels of that point.
		_e = new conSeg( current, current );
		itsSegmentList.add( _e );
	}

	private final class conSeg {

		public CoorSys from;

		public CoorSys to;

		/**
		 * The segment stores references, not copies, so updates to the shared points move it too.
		 */
		private conSeg( CoorSys s1, CoorSys s2 ) {
			from = s1;
			to = s2;
		}
		
		/**
		 * Scratch copies of the endpoints, rewritten on each atMe call.
		 */
		private double _dx1, _dx2, _dy1, _dy2; 

		private boolean atMe( double x, double y ) {
			double dist0, d2;
			// The open 8 by 8 square around the start point counts as a hit before any distance is
			// computed; for example, a segment starting at (100,100) is hit by a click at
			// (103,97).
			_dx1 = from.itsX; _dy1 = from.itsY;
			_dx2 = to.itsX; _dy2 = to.itsY;
			if ( x > ( _dx1 - 4.0 ) && x < ( _dx1 + 4.0 )
						&& y < ( _dy1 + 4.0 ) && y > ( _dy1 - 4.0 ) )
				return true;
			// A segment spanning more than 2000 pixels on either axis, or with an endpoint beyond
			// ±32000, is never hit.
			if ( ( _dx1 - _dx2 ) > 2000.0 ||
						( _dx1 - _dx2 ) < -2000.0 ||
						( _dy1-_dy2 ) > 2000.0 ||
						( _dy1-_dy2 ) < -2000.0 ||
						(_dx1) > 32000.0 ||
						(_dy1) > 32000.0 ||
						(_dx2) > 32000.0 ||
						(_dy2) > 32000.0 ||
						(_dx1) < -32000.0 ||
						(_dy1) < -32000.0 ||
						(_dx2) < -32000.0 ||
						(_dy2) < -32000.0   )
				return false;

			dist0 = Utils.distance( _dx1, _dy1, x, y );
			double dAB = dist0;
			d2 = Utils.distance( x, y, _dx2, _dy2 );
			double dBC = d2;
			double dAC = Utils.distance( _dx1, _dy1, _dx2, _dy2 );
			// the point lies on the segment when the triangle inequality is (almost) an equality
			double r = Math.abs( dAC - dAB - dBC );
			// From (0,0) to (10,0), a click at (5,1) gives dAB = dBC ≈ 5.10 and dAC = 10, so r ≈
			// 0.20 and the click hits; at (5,3) r ≈ 1.66, still a hit; at (5,4) r ≈ 2.81, a miss.
			if ( r <= 2.0d ) {
				return true;
			} else {
				return false;
			}
		}

		/*
		 * A segment is skipped when it is too long or lies too far from the origin.
		 */
		private final boolean outOfBounds( final double _x1, final double _y1,
					final double _x2, final double _y2 ) {
			// A jump of more than 200 pixels between neighbouring points is treated as a break in
			// the curve rather than as a piece of it; for example, (0,0) to (250,10) is out of
			// bounds.
			if ( ( _x1 - _x2 ) > 200 ||
						( _x1 - _x2 ) < -200 ||
						( _y1 - _y2 ) > 200 ||
						( _y1 - _y2 ) < -200 ||
						_x1 > 32000 ||
						_y1 > 32000 ||
						_x2 > 32000 ||
						_y2 > 32000 ||
						_x1 < -32000 ||
						_y1 < -32000 ||
						_x2 < -32000 ||
						_y2 < -32000 
						) {
				return true;
			} else {
				return false;
			}
		}

		private void draw( final Graphics2D g ) {
			// Coordinates are truncated into the enclosing object's int fields and its single
			// Line2D, which every segment reuses.
			_x1 = (int)from.itsX;
			_y1 = (int)from.itsY;
			_x2 = (int)to.itsX;
			_y2 = (int)to.itsY;
			if ( outOfBounds( _x1, _y1, _x2, _y2 ) ){
				return;
			}
			segment2D.setLine( _x1, _y1, _x2, _y2 );
			g.draw( segment2D );
		}

	
		private void addToPath( final GeneralPath path ) {
			// A moveTo is issued only when the pen is not already at this segment's start, so a
			// run of joined segments stays one subpath. On an empty path getCurrentPoint returns
			// null, so the first segment always begins with moveTo.
			Point2D p = path.getCurrentPoint();
			if ( p == null ||
						p.getX() != from.itsX ||
						p.getY() != from.itsY ) {
				path.moveTo( (float)from.itsX, (float)from.itsY );
			}
			if ( outOfBounds( from.itsX, from.itsY,
						to.itsX, to.itsY ) ) {
				// An out-of-bounds segment becomes a pen lift to its end point, which leaves a gap
				// while the next segment still starts from the right place.
				path.moveTo( (float)to.itsX, (float)to.itsY );
			}
			else
				path.lineTo( (float)to.itsX, (float)to.itsY );

		}

		private void toEPS( final EPSGraphics2D g ) {
			
			_x1 = (int)from.itsX;
			_y1 = (int)from.itsY;
			_x2 = (int)to.itsX;
			_y2 = (int)to.itsY;
			if ( ( _x1 - _x2 ) > 200 ||
						( _x1 - _x2 ) < -200 ||
						( _y1 - _y2 ) > 200 ||
						( _y1 - _y2 ) < -200 ||
						_x1 > 32000 ||
						_y1 > 32000 ||
						_x2 > 32000 ||
						_y2 > 32000 ||
						_x1 < -32000 ||
						_y1 < -32000 ||
						_x2 < -32000 ||
						_y2 < -32000 
						) {
				return;
			}
			
			segment2D.setLine( _x1, _y1, _x2, _y2 );
			g.draw( segment2D );
			
		}
	}
	/**
	 * Scratch coordinates written by conSeg.draw and conSeg.toEPS.
	 */
	private int _x1, _x2, _y1, _y2;
	
	private ConicState itsTmp;

	/**
	 * Reset to false by mountList; when true, draw marks each point with a small circle.
	 */
	private boolean itsVisiblePoints = false;

	private Line2D segment2D = new Line2D.Float();

	private Ellipse2D ellipse2D = new Ellipse2D.Float();
}
