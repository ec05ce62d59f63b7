/*
 * Draws a pair of axes as two GraphicLine segments that end at a shared origin: line1 runs from
 * the first axis end to the origin and line2 from the second axis end to the origin. Drawing, EPS
 * export, hit testing and rectangle selection each go through both lines, while Move and translate
 * act on line1 only. setState splits a kernel AxesState into two line states by refilling one
 * reused GenericLineState. getState rebuilds the AxesState from the lines' endpoints and takes the
 * origin from line1's second point.
 */
package br.melvetro.labma.enibam.graphic;

import br.melvetro.labma.enibam.gui.ConversionFunctions;
import br.melvetro.labma.enibam.kernel.state.AxesState;
import br.melvetro.labma.enibam.kernel.state.GenericLineState;
import br.melvetro.labma.enibam.kernel.state.State;
import br.melvetro.labma.enibam.tm.EPSGraphics2D;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;

public final class GraphicAxes extends GraphicObject implements GraphicParameters
{

    public GraphicAxes()
    {
	GS = new GraphicState("eixo");
	line1 = new GraphicLine();
	line2 = new GraphicLine();
	setDotState(GS.itsDotStatus);
        graphicLabel = new GraphicLabel(this);
    }

    public GraphicAxes(GraphicPoint p1, GraphicPoint p2, GraphicPoint p3)
    {
	GS = new GraphicState("eixo");
	// p2 is passed as the end point of both lines, which makes it the axes' origin.
	line1 = new GraphicLine(p1, p2);
	line2 = new GraphicLine(p3, p2);
	setDotState(GS.itsDotStatus);
        graphicLabel = new GraphicLabel(this);
    }

    // overrides GraphicObject and propagates
    public void selected(boolean b)
    {
	super.selected(b);
	line1.selected(b);
	line2.selected(b);
    }

    public int getRadius()
    {
	return 0;
    }

    public final void Move(int x, int y)
    {
	// Only line1 is moved; line2 keeps its points here.
	line1.Move(x, y);
    }

    public final void translate(int dx, int dy)
    {
	line1.translate(dx, dy);
    }

    public final boolean atMe(int x, int y)
    {
	// Undefined or invisible axes never report a hit; otherwise a point on either segment counts.
	if(GS.itsDefinedStatus && GS.itsVisibleStatus)
	{
	    if(line1.atMe(x, y) || line2.atMe(x, y)) return true;
	}
	return false;
    }

    private void drawHideMode(Graphics g)
    {
        Graphics2D g2 = (Graphics2D)g;
        g2.setPaint(STROKE_COLOR);
        g2.setStroke(STROKE_HIDE_MODE);
	line1.drawHideMode(g);
	line2.drawHideMode(g);
    }

    public final void draw(Graphics g)
    {
	// Hide mode is tested first, so the hidden outline is drawn even when the axes are undefined
	// or invisible.
	if(GS.hideMode)
	{
	    drawHideMode(g);
	}
	else if(GS.itsDefinedStatus && GS.itsVisibleStatus)
	{
            Graphics2D g2 = (Graphics2D)g;
            // Paint and stroke are set on g2 before the lines draw, and the selection colour takes
            // precedence over the object's own colour.
            if (isSelected)
                g2.setPaint ( GS.colorWhenSelected );
            else
                g2.setPaint ( GS.myColor );
            g2.setStroke(stroke);

	    line1.draw(g);
	    line2.draw(g);
            graphicLabel.draw((Graphics2D)g);
	}
    }

    public final void toEPS(EPSGraphics2D g2)
    {
        // Export has no hide-mode branch; only defined, visible axes are written.
        if (GS.itsDefinedStatus && GS.itsVisibleStatus)
        {
	    if (isSelected)
		g2.setPaint(GS.colorWhenSelected);
	    else
		g2.setPaint ( GS.myColor );

	    g2.setStroke ( stroke );

	    line1.toEPS(g2);
	    line2.toEPS(g2);
            graphicLabel.draw(g2);
       }
    }

    public final int getClassID()
    {
	return 5200;
    }

    public void setState(ConversionFunctions view, State s)
    {
	// Throws ClassCastException if s is not an AxesState.
	itsTmp = (AxesState) s;

        state.itsDefinedStatus = itsTmp.itsDefinedStatus;
        state.itsDeletedStatus = itsTmp.itsDeletedStatus;

	// The scratch state first gets the first axis end and the origin for line1. It is then
	// overwritten with the second end and the origin for line2, so the second fill must come after
	// line1.setState.
	state.itsX1 = itsTmp.itsX1;
	state.itsX2 = itsTmp.itsOriginX;
	state.itsY1 = itsTmp.itsY1;
	state.itsY2 = itsTmp.itsOriginY;

	line1.setState(view,state);

	state.itsX1 = itsTmp.itsX2;
	state.itsX2 = itsTmp.itsOriginX;
	state.itsY1 = itsTmp.itsY2;
	state.itsY2 = itsTmp.itsOriginY;

	line2.setState(view,state);

	// Only the defined flag is copied into GS; the deleted flag goes only into the line states.
	GS.itsDefinedStatus = itsTmp.itsDefinedStatus;
    }

    public State getState(ConversionFunctions view)
    {
	AxesState as = new AxesState();

	as.itsMID = itsID;
	as.itsDefinedStatus = GS.itsDefinedStatus;

	// Coordinates are read as the lines store them, without passing through view; each axis end is
	// its line's first point.
	as.itsX1 = line1.getP1().itsX;
	as.itsY1 = line1.getP1().itsY;
	as.itsX2 = line2.getP1().itsX;
	as.itsY2 = line2.getP1().itsY;
	as.itsOriginX = line1.getP2().itsX;
	as.itsOriginY = line1.getP2().itsY;

	return as;
    }

    public boolean inside(Rectangle rect)
    {
	if (GS.itsDefinedStatus && GS.itsVisibleStatus)
	{
	    // The axes count as inside when either segment is inside the rectangle.
	    if ( line1.inside(rect) || line2.inside(rect))
		return true;
	}

	return false;
    }


    public String getDescription()
    {
        return "eixo " + GS.itsLabel;
    }

    public String toString()
    {
        StringBuilder r = new StringBuilder();
        r.append("ID: ").append(getID());
        r.append(" ClassID: ").append(getClassID());
        r.append(" Construction: ").append(getConstructionID());
	r.append("\n");
        return r.toString();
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
	// The reported source position is line1's first point, the first axis end.
	return (float) line1.getP1().itsX;
    }

    public float getYSource()
    {
	return (float) line1.getP1().itsY;
    }

    /**
     * Scratch line state that setState reuses for both lines.
     */
    private GenericLineState state = new GenericLineState();
    private AxesState itsTmp;
    private GraphicLine line1 = new GraphicLine();
    private GraphicLine line2 = new GraphicLine();
}
