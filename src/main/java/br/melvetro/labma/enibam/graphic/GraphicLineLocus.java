/*
 * Draws a locus whose kernel state is a list of point pairs, each pair standing for a whole
 * straight line rather than a segment. setState passes the state's world points to view.ToScreen
 * together with local screen points, building the point list and the locSeg list on the first call
 * through mountList; getState passes them back through view.ToWorld into a new LocusState. draw,
 * toEPS and atMe walk the segment list, and each locSeg holds the same CoorSys objects as the
 * point list, so later setState calls move the lines in place. Hide mode draws in the shared hide
 * colour and stroke even when the locus is undefined or invisible.
 */
package br.melvetro.labma.enibam.graphic;

import br.melvetro.labma.enibam.gui.ConversionFunctions;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.state.LocusState;
import br.melvetro.labma.enibam.kernel.state.State;
import br.melvetro.labma.enibam.tm.EPSGraphics2D;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

public final class GraphicLineLocus extends GraphicObject implements GraphicParameters
{
	public GraphicLineLocus()
	{
		super();

		GS = new GraphicState ( "Lugar Geometrico" );
        setDotState( GS.itsDotStatus );

		itsPointList = new ArrayList();
		graphicLabel = new GraphicLabel( this );
	}

	public GraphicLineLocus(int n)
	{
		super();

		GS = new GraphicState ( "Lugar Geometrico" );

		// Each line needs two points, so n lines give NPOINTS = 2n; for n = 3, mountList reads 6
		// points and builds 3 segments.
		NPOINTS = n+n;

		itsPointList = new ArrayList( NPOINTS );
        setDotState( GS.itsDotStatus );
		graphicLabel = new GraphicLabel( this );
	}

	/**
	 * Left empty: the locus has no free position, and its points change only through setState.
	 */
	public final void Move( int x, int y )
	{
		;
	}

	public final void translate( int dx, int dy )
	{
		;
	}

	/**
	 * Reports a hit when the mouse lies within TOLERANCE of any of the lines, measured to the
	 * whole line, not just between its two points; an undefined or invisible locus never hits.
	 */
	public final boolean atMe( final int x, final int y )
	{
		if ((!GS.itsDefinedStatus)||(!GS.itsVisibleStatus))
			return false;

		locSeg _s;
		boolean _found = false;
		int _l = itsSegmentList.size();

		for( int _i = 0; _i < _l; _i++ )
		{
			_s = (locSeg)itsSegmentList.get ( _i );

			_found = _s.atMe( x, y );
			if ( _found )
				return true;
		}
		return false;
	}

	/**
	 * Reached from draw before the defined and visible checks, so it draws even a hidden locus.
	 */
	private void drawHideMode( Graphics g )
	{
		Graphics2D g2 = (Graphics2D) g;

		g2.setPaint( STROKE_COLOR );
		g2.setStroke( STROKE_HIDE_MODE );
		
		locSeg _s;
		int _l = itsSegmentList.size();

		for ( int _i = 0; _i < _l; _i++ )
		{
			 _s = (locSeg)itsSegmentList.get ( _i );

			_s.draw( g2 );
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

		locSeg _s;
		int _l = itsSegmentList.size();

		for ( int _i = 0; _i < _l; _i++ )
		{
			 _s = (locSeg)itsSegmentList.get ( _i );

			_s.draw( g2 );
		}

	}

	/**
	 * Unlike draw, this ignores hide mode, and each locSeg extends its line by a fixed length
	 * instead of clipping it.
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

		for ( int _i = 0; _i < _l; _i++ )
		{
			 _s = (locSeg)itsSegmentList.get ( _i );

			_s.toEPS( g2 );
		}

	}

	public final int getClassID()
	{
	    return 5090;
	}

	/**
	 * Rectangle selection never picks up a line locus, since both paths return false.
	 */
	public boolean inside( Rectangle rect )
	{
		if ((!GS.itsDefinedStatus)||(!GS.itsVisibleStatus))
			return false;

		return false;
	}

	public String toString()
	{
	    return "ID: " + getID() +
	    " ClassID: " + getClassID() +
	    " Construction: " + getConstructionID() + "\n";
	}

	public String getDescription()
	{
  		return "locus de reta " + GS. itsLabel;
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

    /**
     * One line through a1 and a2, which are the CoorSys objects stored in itsPointList.
     */
    private final class locSeg
    {
        public CoorSys a1, a2;

        private locSeg(CoorSys c1, CoorSys c2)
        {
	    	a1 = c1;
	    	a2 = c2;
        }       
        /**
         * Uses the line equation A·x + B·y + C = 0 with A = y2 − y1 and B = x1 − x2, so the
         * distance is |A·x + B·y + C| / √(A² + B²). Example: a1 = (0,0), a2 = (10,0) gives A = 0,
         * B = −10, C = 0, so (5,3) is 30/10 = 3 pixels away and counts as a hit.
         */
        private boolean atMe( final double x, final double y)		
		// verifica se o mouse está sobre a reta
        {
			_dx1 = a2.itsY - a1.itsY;
			_dx2 = a1.itsX - a2.itsX;
			_dy1 = _dx1 * x + _dx2 * y +
                		   (a2.itsX * a1.itsY -
                    		a1.itsX * a2.itsY);
			_dy2 = _dx1 * _dx1 + _dx2 * _dx2;
			if ( Math.abs(_dy1 / Math.sqrt(_dy2)) < TOLERANCE )
                return true;
			return false;
        }

		/**
		 * Cuts the line against the clip rectangle, or against a 20000-unit square at the origin
		 * when there is no clip. Steep lines with |slope| > 7 are cut at the top and bottom edges,
		 * and the rest at the two side edges. A near-vertical pair with |x2 − x1| < 0.01 gets the
		 * sentinel slope 100000 and is drawn vertically at a2's x.
		 */
		private void draw( Graphics2D g )
		{
			_x1 = a1.itsX;
			_y1 = a1.itsY;
			
			_x2 = a2.itsX;
			_y2 = a2.itsY;
	
			vx = _x1 - _x2;
			vy = _y1 - _y2;

			r2 = g.getClipBounds();
			
			if( r2 == null )
				r2 = new Rectangle2D.Float( 0,0,20000,20000 );
			
			_myright = r2.getX();
			_mytop = r2.getY();
			_myleft = r2.getX() + r2.getWidth();
			_mybottom = r2.getY() + r2.getHeight();
			
			_dif = a2.itsX - a1.itsX;

			if( (_dif < 0 ? -_dif: _dif) >= .01 ) 
			{
				itsAngularCoef = (a2.itsY-a1.itsY)/(a2.itsX-a1.itsX);
			} else 
			{
				itsAngularCoef = 100000;
			}

			if ( itsAngularCoef != (100000) ) 
			{
				if( Math.abs(itsAngularCoef ) > 7 ) 
				{
					// Example: with clip y running from 0 to 100, a1 = (0,0) and slope 10, the
					// line runs from x = 0 at the top to x = 10 at the bottom.
					double _xtop = (_mytop - a1.itsY)/itsAngularCoef + a1.itsX;
					double _xbottom = (_mybottom - a1.itsY)/itsAngularCoef + a1.itsX;
					line2D.setLine(_xtop, _mytop, _xbottom, _mybottom );
				} else 	{
					double _yright = ((_myright - a1.itsX)*itsAngularCoef + a1.itsY);
					double _yleft = ((_myleft - a1.itsX)*itsAngularCoef + a1.itsY);
					line2D.setLine(_myleft, _yleft,_myright,_yright);
				}

			} else {  // caso excepcional: reta paralela ao eixo-y
					line2D.setLine( a2.itsX, _mytop, a2.itsX, _mybottom );
			}

			g.draw(line2D);
		}

		/**
		 * Extends the line MAX_VALUE units beyond each point along the unit vector from a2 towards
		 * a1. Example: a1 = (10,0), a2 = (0,0) gives u = (1,0) and a line from (10010,0) to
		 * (−10000,0).
		 */
		private void toEPS( EPSGraphics2D g )
		{
			_x1 = a1.itsX;
			_y1 = a1.itsY;
			
			_x2 = a2.itsX;
			_y2 = a2.itsY;

			vx = _x1 - _x2;
			vy = _y1 - _y2;

		    modulo = Math.sqrt( Math.pow( vx, 2 ) + Math.pow( vy, 2 ) );

			VunitX = vx / modulo;
			VunitY = vy / modulo;

			line2D.setLine( (a1.itsX + MAX_VALUE*VunitX), (a1.itsY + MAX_VALUE*VunitY),
			              (a2.itsX - MAX_VALUE*VunitX), (a2.itsY - MAX_VALUE*VunitY) );

			g.draw(line2D);
		}
		
		private int MAX_VALUE = 10000;

		private double _x1, _x2, _y1, _y2;
		protected double _dx1, _dx2, _dy1, _dy2, _d;
		private static final double TOLERANCE = 4.0;
    	private double _myright,_myleft,_mytop,_mybottom;
		private double _dif;
		private Rectangle2D r2 = new Rectangle2D.Float();
		private double vx,vy;
		private double modulo, VunitX, VunitY;
		private double itsAngularCoef;
    }

	private CoorSys could = new CoorSys();
	private LocusState itsTmp;

	/**
	 * The segment list starts empty, so drawing and hit tests do nothing until mountList runs.
	 */
	private List itsPointList, itsSegmentList = new ArrayList();
	private boolean itsVisiblePoints;
	private int NPOINTS = 0;
	
	private Line2D line2D = new Line2D.Float();

	private CoorSys would;

	/**
	 * The lists are built from the first state only. Later calls just convert the points again, so
	 * the incoming pointList must hold at least as many entries as itsPointList.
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

			GS.itsDefinedStatus = itsTmp.itsDefinedStatus;

	}
	/**
	 * The loop fetches entry i of cs.pointList after sizeIt and converts the matching screen point
	 * into it.
	 */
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

	// monta os pontos aos pares, cada par formando um segmento
	private void mountList( List p )
	{
		// Points are taken two at a time: for 5 points, indices 0–1 and 2–3 become segments and
		// point 4 is stored alone. With fewer than 2 points both lists stay empty, so the next
		// setState tries again. NPOINTS set by the int constructor must not exceed p.size().
		itsVisiblePoints = false;

		int _i = 0;
		int _s = p.size();

		if ( _s < 2 )
			return;

		if ( NPOINTS == 0 )
			NPOINTS = _s;

		if( itsPointList == null )
			itsPointList = new ArrayList( NPOINTS );

		itsSegmentList = new ArrayList( NPOINTS/2 );
		CoorSys _tmp1 = null, _tmp2 = null;

		while( _i < NPOINTS )
		{
			_tmp1 = (CoorSys)p.get( _i );
			// Stores a new CoorSys rather than the state's own object, and setState then converts
			// screen coordinates into these stored points.
			_tmp1 = new CoorSys( _tmp1.itsX, _tmp1.itsY );
			itsPointList.add( _tmp1 );

			_i++;

			if ( _i < NPOINTS )
			{
				_tmp2 = (CoorSys)p.get( _i );
				_tmp2 = new CoorSys( _tmp1.itsX, _tmp1.itsY );
				itsPointList.add( _tmp2 );

				locSeg _e = new locSeg( _tmp1, _tmp2 );

				itsSegmentList.add( _e );

				_i++;
			}

		}
		
	}


}
