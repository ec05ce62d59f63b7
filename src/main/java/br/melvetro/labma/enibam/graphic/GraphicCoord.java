/*
 * Shows a kernel coordinate pair as the text "(x , y)" at a movable screen position. setState
 * copies the state's x and y into coordtemp and, on its first call, adopts the state's ID.
 * drawText then calls setText to round both values to three places, caches the FontMetrics of the
 * font in use, and draws the label and the text. clickInLine and inside measure the same string
 * with that cached FontMetrics, so their results depend on an earlier draw. Move and translate set
 * both this object's own position and the GS copy that getXSource and getYSource read.
 */
package br.melvetro.labma.enibam.graphic;

import br.melvetro.labma.enibam.gui.ConversionFunctions;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.state.CoordinateState;
import br.melvetro.labma.enibam.kernel.state.State;
import br.melvetro.labma.enibam.tm.EPSGraphics2D;
import br.melvetro.labma.enibam.util.GraphicUtilities;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;

public final class GraphicCoord extends GraphicObject implements GraphicParameters {
	
	
	/**
	 * Reused for the decorator frame, and replaced by the bounds from getStringBounds on each
	 * decorated draw.
	 */
	private Rectangle2D rect2D = new Rectangle2D.Float();  

	/**
	 * Set by drawText and null until the first draw; clickInLine treats null as no hit.
	 */
	private FontMetrics fm;

	private int itsX = 4700;

	private int itsY = 4700;

	private CoordinateState itsTmp;
	
	/**
	 * Holds the latest kernel values as received; no screen conversion is applied to them.
	 */
	private CoorSys coordtemp = new CoorSys();
	
	/**
	 * The rounded x and y strings stay null until setText runs with an ID set, and until then the
	 * drawn text reads "(null , null)".
	 */
	private String itsText1;

	private String itsText2;

	private int whoselected;

	private int tru;

	/**
	 * Null until the first setState; both setText and clickInLine use it as the sign that a state
	 * has arrived.
	 */
	private Integer itsID;


	public GraphicCoord() {
		GS = new GraphicState("coord: "); //$NON-NLS-1$
		setDotState( GS.itsDotStatus );
		graphicLabel = new GraphicLabel(this);
		Move( itsX, itsY );
	}

	public GraphicCoord( final int x, final int y ) {
		GS = new GraphicState("coord: "); //$NON-NLS-1$
		graphicLabel = new GraphicLabel(this);
		setDotState( GS.itsDotStatus );
		Move( x, y );
	}
	
	
	public boolean GUIonly(){
		return true;
	}

	/**
	 * 
	 * @see br.melvetro.labma.enibam.graphic.GraphicObject#Move(int, int)
	 */
	public final void Move( final int x, final int y ) {
		itsX = x;
		itsY = y;
		// the graphic state, which the history records, says where the text stands
		GS.itsX = x;
		GS.itsY = y;
	}

	/*
	 * Tests whether the point falls inside the bounds of the drawn text.
	 */
	private final boolean clickInLine( final int x, final int y ) {
		// Without an ID or a first draw there is no measured text, so nothing can be hit.
		if ( itsID == null || fm == null )
			return false;
		int y0, y1, x0, x1;
		// The box runs from one font height above the baseline down to the baseline. For example,
		// itsY = 100 with a height of 15 accepts y strictly between 85 and 100, and x strictly
		// between itsX and itsX plus the text width.
		y1 = itsY - fm.getHeight();
		y0 = y1 + fm.getHeight();
		x0 = itsX;
		x1 = itsX
					+ fm.stringWidth( "(" + itsText1 + " , " + itsText2 + ")" ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		if ( x0 < x && x1 > x && y0 > y && y1 < y ) {
			return true;
		} else
			return false;
	}

	/**
	 * 
	 * @see br.melvetro.labma.enibam.graphic.GraphicObject#atMe(int, int)
	 */
	public boolean atMe( final int x, final int y ) {
		if ( clickInLine( x, y ) ) {
			return true;
		} else
			return false;
	}

	/**
	 * 
	 * @see br.melvetro.labma.enibam.graphic.GraphicObject#draw(java.awt.Graphics)
	 */
	public void draw( final Graphics g ) {
		if ( GS.hideMode == true ) {
			drawHideMode( g );
			return;
		}
		if ( isSelected == false ) {
			// In debug mode the ID is drawn 20 pixels left of the position, before the text.
			if ( debug == true ) {
				g.drawString( "ID:" + this.getID(), GS.itsX - 20, GS.itsY ); //$NON-NLS-1$
				drawText( g, GS.myColor );
			} else
				drawText( g, GS.myColor );
		} else { // isSelected == true
			if ( debug == true ) {
				g.drawString( "ID:" + this.getID(), GS.itsX - 20, GS.itsY );
				drawText( g, GS.colorWhenSelected );
			} else
				drawText( g, GS.colorWhenSelected );
		}
			if ( decoratorOverMe == true ) {
				Graphics2D g2 = (Graphics2D) g;
				g2.setPaint( DECORATOR_STROKE_COLOR );
				g2.setStroke( DECORATOR_SOLID_STROKE );
				double width = 0;
				double height = 0;
				final String temp15 = "(" + itsText1 + " , " + itsText2 + ")"; //$NON-NLS-1$ //$NON-NLS-2$
				// fm was set by the drawText call just above, so it is available here.
				rect2D = fm.getStringBounds( temp15.trim(), g );
				height += rect2D.getHeight() + 1;
				width = rect2D.getWidth() > width ? rect2D.getWidth()
							: width;
				// The frame starts 5 pixels left of and 15 pixels above the baseline origin, and
				// adds 5 pixels to the measured width and to the height plus one.
				rect2D.setFrame( itsX - 5, itsY -15, width + 5,
							height + 5);
				
				g2.draw( rect2D );
			}
	}

	private void drawHideMode( final Graphics g ) {

		((Graphics2D)g).setStroke( GraphicObject.STROKE_HIDE_MODE );
		// Hide mode draws the text in STROKE_COLOR instead of the normal or selected color.
		drawText( g, STROKE_COLOR );

	}

	private void drawText( final Graphics g, final Color c ) {
		// The text is refreshed from coordtemp before it is measured, so the metrics and the drawn
		// string describe the same values.
		setText();
		g.setFont( GS.itsFont );
		// Cached for the later hit tests in clickInLine and inside.
		fm = g.getFontMetrics( GS.itsFont );
		fm.getHeight();
		
		graphicLabel.draw( (Graphics2D)g );
		
		g.setColor( c );
		g.drawString( "(" + itsText1 + " , " + itsText2 + ")", itsX, itsY );
	}

	/**
	 * 
	 * @see br.melvetro.labma.enibam.graphic.GraphicObject#getDescription()
	 */

	public String getDescription() {
		return null;
	}

	/**
	 * 
	 * @see br.melvetro.labma.enibam.graphic.GraphicObject#getState(br.melvetro.labma.enibam.gui.ConversionFunctions)
	 */
	public State getState( final ConversionFunctions view ) {
		// Carries only the ID and the defined flag; the coordinate values are not written back.
		CoordinateState ts = new CoordinateState();
		ts.itsMID = itsID;
		ts.itsDefinedStatus = GS.itsDefinedStatus;
		return ts;
	}

	/**
	 * @see br.melvetro.labma.enibam.graphic.GraphicObject#hasKernelState()
	 */
	public boolean hasKernelState() {
		return true;
	}

	/**
	 * @see br.melvetro.labma.enibam.graphic.GraphicObject#setState(br.melvetro.labma.enibam.gui.ConversionFunctions, br.melvetro.labma.enibam.kernel.state.State)
	 */
	public void setState( final ConversionFunctions view, final State state ) {
		itsTmp = (CoordinateState) state;
		// The coordinates and the defined flag are refreshed on every call, while the ID is taken
		// only once, from the first state.
		coordtemp.itsX = itsTmp.itsX;
		coordtemp.itsY = itsTmp.itsY;
		GS.itsDefinedStatus = itsTmp.itsDefinedStatus;
		if ( this.itsID == null ) {
			itsTmp = (CoordinateState) state;
			itsID = state.itsMID;
			GS.itsDefinedStatus = itsTmp.itsDefinedStatus;
		}
	}

	/**
	 * 
	 * @see br.melvetro.labma.enibam.graphic.GraphicObject#toEPS(br.melvetro.labma.enibam.tm.EPSGraphics2D)
	 */
	public void toEPS( final EPSGraphics2D g2 ) {
		drawText( g2, getPaintColor() );
	}

	/**
	 * 
	 * @see br.melvetro.labma.enibam.graphic.GraphicObject#translate(int, int)
	 */
	public void translate( final int x, final int y ) {
		// The move is relative: from (10, 20), translate(5, -3) moves the text to (15, 17).
		Move( itsX + x, itsY + y );

	}

	/**
	 * 
	 * @see br.melvetro.labma.enibam.graphic.GraphicObject#inside(java.awt.Rectangle)
	 */
	public boolean inside( final Rectangle rect ) {

		int y0, y1, x0, x1;
		// This is the same box as in clickInLine, but it is tested for overlap with the rectangle
		// rather than for containment, so a text spanning x 10 to 60 is selected by a rectangle
		// starting at x 50.
		y1 = itsY - fm.getHeight();
		y0 = y1 + fm.getHeight();
		x0 = itsX;
		x1 = itsX
					+ fm.stringWidth( "(" + itsText1 + " , " + itsText2 + ")" ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		if ( x0 < (rect.x + rect.width) && x1 > rect.x && y0 > rect.y && y1 < (rect.y + rect.height) ) {
			return true;
		} else
			return false;
	}

	/**
	 * 
	 * @see br.melvetro.labma.enibam.graphic.GraphicObject#getXSource()
	 */
	public float getXSource() {
		// Move keeps GS.itsX equal to itsX.
		return GS.itsX;
	}

	/**
	 * 
	 * @see br.melvetro.labma.enibam.graphic.GraphicObject#getYSource()
	 */
	public float getYSource() {
		return GS.itsY;
	}

	/**
	 * 
	 * @see br.melvetro.labma.enibam.graphic.GraphicObject#getClassID()
	 */
	public int getClassID() {
		return 5055;
	}

	/**
	 * 
	 * @see br.melvetro.labma.enibam.graphic.GraphicObject#toString()
	 */
	public String toString() {
		StringBuffer temp = new StringBuffer();
		temp.append( "ID: " ); //$NON-NLS-1$
		temp.append( getID() );
		temp.append( " ClassID: " ); //$NON-NLS-1$
		temp.append( getClassID() );
		temp.append( " Construction: " ); //$NON-NLS-1$
		temp.append( getConstructionID() );
		temp.append( "(" ); //$NON-NLS-1$
		temp.append( itsX );
		temp.append( "," ); //$NON-NLS-1$
		temp.append( itsY );
		temp.append( " ) \n" ); //$NON-NLS-1$
		return temp.toString();
	}

	public void setReferenceName( final String string ) {
		GS.itsReferenceName = string;
	}

	public String getReferenceName() {
		return GS.itsReferenceName;
	}


	/*
	 * Builds the displayed coordinate values, rounded to three places.
	 */
	public void setText() {

		if ( itsID != null ) {
			// Values are formatted only after a state has supplied an ID.
			itsText1 = GraphicUtilities.roundValue(coordtemp.itsX, 3);
			itsText2 = GraphicUtilities.roundValue(coordtemp.itsY, 3); 
		}
	}

}
