/*
 * Draws a locus from a list of kernel points, either as a polyline joining consecutive points or,
 * with interpolation off, as small circles at each point. setState passes the state's world points
 * to view.ToScreen with local screen points, building the point list and the chained locSeg list
 * from the first state through mountList; getState passes them back through view.ToWorld. The
 * segments hold the same CoorSys objects as the point list, so converting the points again moves
 * the polyline in place. A segment whose ends differ by more than 200 on an axis, or which passes
 * ±32000, is neither drawn nor hit, so a jump between far-apart points leaves a gap.
 */
package br.melvetro.labma.enibam.graphic;

import br.melvetro.labma.enibam.gui.ConversionFunctions;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.operations.Utils;
import br.melvetro.labma.enibam.kernel.state.LocusState;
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

public final class GraphicLocus extends GraphicObject implements GraphicParameters
{
	public GraphicLocus()
	{
		super();

		GS = new GraphicState ( "Lugar Geometrico" );
        setDotState( GS.itsDotStatus );

		itsPointList = new ArrayList();
		graphicLabel = new GraphicLabel( this );
	}

	public GraphicLocus(int n)
	{
		super();

		GS = new GraphicState ( "Lugar Geometrico" );

		// Unlike the line locus, n is the point count itself.
		NPOINTS = n;

		itsPointList = new ArrayList( NPOINTS );
        setDotState( GS.itsDotStatus );
		graphicLabel = new GraphicLabel( this );
	}

	public final void Move( int x, int y )
	{
		;
	}

	public final void translate( int dx, int dy )
	{
		;
	}

	/**
	 * Tests a 4-pixel box around each point first, then each segment. The point loop is bounded by
	 * the segment count, which mountList makes equal to the point count.
	 */
	public final boolean atMe( final int x, final int y )
	{
		if ((!GS.itsDefinedStatus)||(!GS.itsVisibleStatus))
			return false;

		boolean _found = false;
		int _l = itsSegmentList.size();

		for( int _i = 0; _i < _l; _i++ )
		{
			CoorSys c = (CoorSys)itsPointList.get ( _i );
			if ( x < c.itsX + 4 && x > c.itsX - 4
		  	  && y < c.itsY + 4 && y > c.itsY - 4 )
	                return true;
		}

		for( int _i = 0; _i < _l; _i++ )
		{
			locSeg _s = (locSeg)itsSegmentList.get ( _i );

			_found = _s.atMe( x, y );
			if ( _found )
				return true;
		}
		return false;
	}

	/**
	 * Reached from draw before the defined and visible checks, so a hidden locus is still drawn in
	 * the hide stroke, either as circles or as separate segments.
	 */
	private void drawHideMode( Graphics g )
	{
		Graphics2D g2 = (Graphics2D) g;

		g2.setPaint( STROKE_COLOR );
		g2.setStroke( STROKE_HIDE_MODE );

		locSeg _s;
		int _l = itsSegmentList.size();

		if ( itsVisiblePoints )
		{
			CoorSys _p;
			_l = itsPointList.size();
			for ( int _i = 0; _i < _l; _i++ )
			{
				 _p = (CoorSys)itsPointList.get ( _i );

				// GS.itsX is the radius and GS.itsY the diameter (see setRadius), so the frame
				// centres a circle on the point: radius 3 at (10,10) gives the frame (7,7,6,6).
				ellipse2D.setFrame(
				_p.itsX - GS.itsX,
				_p.itsY - GS.itsX,
				GS.itsY,
				GS.itsY );

				g2.draw( ellipse2D );

			}
		}
		else
		{
			for ( int _i = 0; _i < _l; _i++ )
			{
				 _s = (locSeg)itsSegmentList.get ( _i );

				_s.draw( g2 );
			}
		}

	}

	public final void draw( Graphics g )
	{
		if (GS.hideMode)
		{
			drawHideMode( g );
			return;
		}
		if ((!GS.itsDefinedStatus)||(!GS.itsVisibleStatus))
			return;

		Graphics2D g2 = (Graphics2D) g;

		if ( isSelected )
	  		g2.setPaint( GS.colorWhenSelected );
		else
	  		g2.setPaint( GS.myColor );

		g2.setStroke(stroke);

		int _l = itsSegmentList.size();

		// With interpolation off, only the circles are drawn and the segments are skipped.
		if ( itsVisiblePoints )
		{
		CoorSys _p;
			_l = itsPointList.size();
			for ( int _i = 0; _i < _l; _i++ )
			{
				 _p = (CoorSys)itsPointList.get ( _i );

				ellipse2D.setFrame(
				_p.itsX - GS.itsX,
				_p.itsY - GS.itsX,
				GS.itsY,
				GS.itsY );

				g2.draw( ellipse2D );

			}
			return;
		}

		// One path holds every segment, with room for a move and a line each, so consecutive
		// segments join and break only where addToPath skips one.
		GeneralPath path = new GeneralPath(GeneralPath.WIND_EVEN_ODD,
		       2*_l);

		for ( int _i = 0; _i < _l; _i++ )
		{
			locSeg _s = (locSeg)itsSegmentList.get ( _i );
			_s.addToPath( path );
		}

		g2.draw( path );
	}

	/**
	 * Draws each segment as its own line instead of a joined path, and ignores hide mode.
	 */
	public final void toEPS( EPSGraphics2D g2 )
	{
		if ((!GS.itsDefinedStatus)||(!GS.itsVisibleStatus))
			return;

		if ( isSelected )
	  		g2.setPaint( GS.colorWhenSelected );
		else
	  		g2.setPaint( GS.myColor );

		g2.setStroke(stroke);

		locSeg _s;
		int _l = itsSegmentList.size();

		if ( itsVisiblePoints )
		{
		CoorSys _p;
			_l = itsPointList.size();
			for ( int _i = 0; _i < _l; _i++ )
			{
				 _p = (CoorSys)itsPointList.get ( _i );

				ellipse2D.setFrame(
				_p.itsX - GS.itsX,
				_p.itsY - GS.itsX,
				GS.itsY,
				GS.itsY );

				g2.draw( ellipse2D );

			}
			return;
		}

		for ( int _i = 0; _i < _l; _i++ )
		{
			 _s = (locSeg)itsSegmentList.get ( _i );

			_s.toEPS( g2 );
		}

	}

	/**
	 * Radius 5 gives GS.itsX = 5 and GS.itsY = 10, the offset and size used for every point
	 * circle.
	 */
	public final void setRadius(int x)
	{
		GS.itsX = x; GS.itsY = x+x;
	}

	public final int getClassID()
	{
	    return 5040;
	}

	/**
	 * Lists are built from the first state only, so later states must hold at least as many points
	 * as itsPointList.
	 */
	public void setState(ConversionFunctions view, State s)
	{
		itsTmp = (LocusState)s;

		if ( itsPointList.size() == 0 )
			mountList( itsTmp.pointList );

		for( int i=0; i < itsPointList.size(); i++ )
		{
		    would = (CoorSys)itsTmp.pointList.get(i);
		    could = (CoorSys)itsPointList.get(i);
		    view.ToScreen(would, could);
		}

		GS. itsDefinedStatus = itsTmp.itsDefinedStatus;
	}

	public State getState(ConversionFunctions view)
	{
		LocusState cs = new LocusState();
		
		cs.itsMID = itsID;

		cs.itsDefinedStatus = GS.itsDefinedStatus;

       	cs.sizeIt( itsPointList.size() ) ;
 	  	for( int i=0; i < itsPointList.size(); i++ )
	    {
		    would = (CoorSys)cs.pointList.get(i);
		    could = (CoorSys)itsPointList.get(i);

		    view.ToWorld(could, would);
 	    }

	   return cs;
	}

	/**
	 * Rectangle selection never matches a locus.
	 */
	public boolean inside( Rectangle rect )
	{
		if ((!GS.itsDefinedStatus)||(!GS.itsVisibleStatus))
			return false;

		return false;
	}

	/**
	 * Passing true draws the polyline; false draws only the point circles.
	 */
	public void setInterpolate(boolean b)
	{
		itsVisiblePoints = !b;
	}

	public String toString()
	{
	    return "ID: " + getID() +
	    " ClassID: " + getClassID() +
	    " Construction: " + getConstructionID() + "\n";
	}

  	public boolean hasKernelState()
 	{
		return true;
	}

	public boolean GUIonly()
	{
		return false;
	}

	public float getXSource()
	{
		return 0;
	}

	public float getYSource()
	{
		return 0;
	}
	public String getDescription()
	{
  		return "locus " + GS. itsLabel;
	}

	// copia os pontos e liga pontos consecutivos por segmentos;
	// o ultimo segmento e degenerado (a1 igual a a2)
	private void mountList( List p )
	{
		int _i = 0;
		CoorSys _o1 = new CoorSys();

		int _s = p.size();

		// With fewer than 2 points both lists stay empty, so the next setState calls mountList
		// again.
		if ( _s < 2 )
			return;

		if ( NPOINTS == 0 )
			NPOINTS = _s;

		if( itsPointList == null )
			itsPointList = new ArrayList( NPOINTS );

		itsSegmentList = new ArrayList( NPOINTS );

		CoorSys _tmp = (CoorSys)p.get( _i );
		// Coordinates are cast to int, which truncates them: (3.7, −2.2) becomes (3, −2).
		itsPointList.add( new CoorSys ( (int)_tmp.itsX , (int)_tmp.itsY ) );

		Object _o2 = itsPointList.get( _i );

		_o1 = (CoorSys)_o2;

		_i++;

		// Each new point forms a segment with the previous one: 4 points give segments 0–1, 1–2
		// and 2–3 plus the closing degenerate one, 4 in all. NPOINTS must not exceed p.size().
		while( _i < NPOINTS )
		{
			_tmp = (CoorSys)p.get( _i );
			itsPointList.add( new CoorSys ( (int)_tmp.itsX , (int)_tmp.itsY ) );

			_o2 = itsPointList.get( _i );

			locSeg _e = new locSeg( _o1, (CoorSys)_o2 );
			itsSegmentList.add( _e );

			_o1 = (CoorSys)_o2;

			_i++;

		}

		// The degenerate segment keeps the segment count equal to the point count, which the point
		// loop in atMe relies on.
		locSeg _e = new locSeg( (CoorSys)_o2, (CoorSys)_o2);
		itsSegmentList.add( _e );

	}

    private final class locSeg
    {
        public CoorSys a1, a2;

        private locSeg(CoorSys c1, CoorSys c2)
        {
	    	a1 = c1;
	    	a2 = c2;
        }
        private boolean atMe( final double x, final double y)		// verifica se o mouse está sobre o trecho
        {
      		// The box and bounds tests read _x1.._y2, taken from the segment's end points.
      		_x1 = a1.itsX; _y1 = a1.itsY; _x2 = a2.itsX; _y2 = a2.itsY;
      		// The 6-pixel box around a1 also lets the degenerate last segment pick up its point.
      		if  ( (x > (_x1 - 6))&&(x < (_x1 + 6))&&(y < (_y1 + 6))&& (y > (_y1 - 6)) ) return true;

      		// check if the out-of-bounds rule is needed
      		if ( (_x1 - _x2) > 200 || (_x1 - _x2) < -200 ||
               (_y1 - _y2) > 200 || (_y1 - _y2) < -200 ||
               (_x1 > +32000 ) || (_y1 > +32000 ) || (_x2 > +32000 ) || (_y2 > +32000 )||
               (_x1 < -32000 ) || (_y1 < -32000 ) || (_x2 < -32000 ) || (_y2 < -32000 ) )
      		{
      			return false; // trecho fora dos limites
      		}
      		else
      		{
      			  _dx1 = a1.itsX;
      			  _dy1 = a1.itsY;
      			  _dx2 = a2.itsX;
      			  _dy2 = a2.itsY;

          		double dAB, dBC, dAC;

         		dAB = Utils.distance(_dx1,_dy1,x,y);
         		dBC = Utils.distance(x,y,_dx2,_dy2);
         		dAC = Utils.distance(_dx1,_dy1,_dx2,_dy2);

         		// The mouse is on the segment when AB + BC is within 1 of AC. Example: A = (0,0),
         		// C = (10,0) and mouse (5,0) give 5 + 5 − 10 = 0, a hit; mouse (5,3) gives about
         		// 5.83 + 5.83 − 10 = 1.66, a miss.
         		double r = Math.abs(dAC - dAB - dBC );

				if( r <= 1 ) // valor de tolerancia
					return true;
				else return false;
      		}
        }

       /**
        * Example: (0,0) and (250,0) differ by 250 on x, so the segment counts as out of bounds.
        */
       private final boolean outOfBounds( double _x1, double _y1, double _x2, double _y2 )

        {
				  if (( (_x1 - _x2) > 200 ) || ( (_x1 - _x2) < -200 ) ||
				      ( (_y1 - _y2) > 200 ) || ( (_y1 - _y2) < -200 ) ||
				      ( (_x1 > +32000) ) || ( (_y1 > +32000) ) || ( (_x2 > +32000) ) || ( (_y2 > +32000) ) ||
				      ( (_x1 < -32000) ) || ( (_y1 < -32000) ) || ( (_x2 < -32000) ) || ( (_y2 < -32000) ))
					return true;
				  else return false;
         }

		private void draw( Graphics2D g )
		{
			  _x1 = a1.itsX;
			  _y1 = a1.itsY;
			  _x2 = a2.itsX;
			  _y2 = a2.itsY;

		   	if ( outOfBounds( _x1, _y1, _x2, _y2 ) )
		   	  return;
			segment2D.setLine( _x1, _y1, _x2, _y2 );

			g.draw(segment2D);
		}

		
		/**
		 * Starts a new subpath at a1 only when the path is empty or its current point is somewhere
		 * else, so chained segments stay one polyline. For an out-of-bounds segment the pen jumps
		 * to a2 without drawing, and the next segment continues from there. The degenerate last
		 * segment adds a zero-length line.
		 */
		private void addToPath( GeneralPath path )
		{
			Point2D p = path.getCurrentPoint();

			if ( p == null 
					|| p.getX() != a1.itsX
					|| p.getY() != a1.itsY )
				path.moveTo( a1.itsX, a1.itsY );

			if ( outOfBounds( a1.itsX, a1.itsY, a2.itsX, a2.itsY ) )
			{
				path.moveTo( a2.itsX, a2.itsY );
		   	  	return;
			}

			path.lineTo( a2.itsX, a2.itsY );
		}

		private void toEPS( EPSGraphics2D g )
		{
			_x1 = a1.itsX;
			_y1 = a1.itsY;
			_x2 = a2.itsX;
			_y2 = a2.itsY;

		   	if ( outOfBounds( _x1, _y1, _x2, _y2 ) )
		   	  return;

			segment2D.setLine( _x1, _y1, _x2, _y2 );

			g.draw( segment2D );
		}

		/**
		 * Scratch copies of the end points, overwritten by each call to atMe, draw and toEPS.
		 */
		private double _x1, _x2, _y1, _y2;

		protected double _dx1, _dx2, _dy1, _dy2, _d;
    }

	/**
	 * could and would are reused by setState and getState for the current screen point and state
	 * point.
	 */
	private CoorSys could = new CoorSys();
	private LocusState itsTmp;

	/**
	 * The segment list starts empty, so drawing and hit tests do nothing until mountList runs.
	 */
	private List itsPointList, itsSegmentList = new ArrayList();
	private boolean itsVisiblePoints = false;
	private int NPOINTS = 0;
	private Line2D segment2D = new Line2D.Float();

	private Ellipse2D ellipse2D = new Ellipse2D.Float();
	private CoorSys would;

}
