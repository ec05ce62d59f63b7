/*
 * Keeps a filled circular sector (pie slice) in screen coordinates and paints it on screen or to
 * EPS. setState converts the kernel's world center to screen through the view and divides the
 * radius by the zoom, rounding it to whole pixels; getState reverses both steps. Angles stay in
 * radians and are turned into degrees on every paint, when arc2D's frame is rebuilt. atMe and
 * inside read arc2D as last painted, so their answers follow the most recent draw or toEPS call.
 */
package br.melvetro.labma.enibam.graphic;

import br.melvetro.labma.enibam.graphic.label.CircularObjectLabel;
import br.melvetro.labma.enibam.graphic.label.GraphicCircleLabel;
import br.melvetro.labma.enibam.gui.ConversionFunctions;
import br.melvetro.labma.enibam.kernel.state.CircularSectorState;
import br.melvetro.labma.enibam.kernel.state.State;
import br.melvetro.labma.enibam.tm.EPSGraphics2D;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Arc2D;

public final class GraphicCircularSector extends GraphicObject implements CircularObjectLabel {

    /**
     * Shared by drawHideMode, draw and toEPS, which each reset its frame and angles before
     * filling; until one of them runs it holds an all-zero arc.
     */
    private Arc2D arc2D  = new Arc2D.Float ( Arc2D.PIE);//fill mode
    private CircularSectorState itsTmp;

    public double itsCenterX;
    public double itsCenterY;

    public double itsRadius;
    public double itsStartingAngle; // Starting angle of the arc, in radians, counterclockwise relative to the three-o'clock position from the center of the arc.
    public double itsAngle; // The angular extent of arc measured relative to the start angle, in radians, counterclockwise.

    public GraphicCircularSector() {

        GS = new GraphicState("arc: ");

        setDotState(GS.itsDotStatus);
        graphicLabel = new GraphicCircleLabel(this);
    }

    /**
     * The painting and hit tests in this class use itsCenterX and itsCenterY, not the GS position
     * set here.
     */
    public GraphicCircularSector(int X, int Y) {
        GS = new GraphicState("arc: ");
        GS.itsX = X - 10;
        GS.itsY = Y - 10;

        setDotState(GS.itsDotStatus);
        graphicLabel = new GraphicCircleLabel(this);
    }

    public final void Move(int X, int Y) {
        GS.itsX = X;
        GS.itsY = Y;
    }

    public final void translate(int x, int y) {

              GS.itsX += x;
              GS.itsY += y;
            }

    public final boolean atMe(int x, int y) {
        // PIE containment, so a click anywhere in the filled slice counts, including near the
        // center.
        if (GS.itsDefinedStatus && GS.itsVisibleStatus)
            return arc2D.contains(x,y);
        return false;
        }

    private void drawHideMode(Graphics g) {
        Graphics2D g2 =  (Graphics2D)g;
        g2.setPaint(STROKE_COLOR);
        g2.setStroke(STROKE_HIDE_MODE);
        // Draw_GO geometric object
        double sa = itsStartingAngle * 180 / Math.PI;
        double ea = itsAngle * 180 / Math.PI;
        arc2D.setArc(itsCenterX - itsRadius, itsCenterY - itsRadius, 2*itsRadius, 2*itsRadius,
                         sa, ea, Arc2D.PIE);

        g2.fill(arc2D);

    }

    public final void draw(Graphics g) {
        // Draw hide mode
        if (GS.hideMode) {
            // Hide mode paints even when the sector is undefined or hidden, and skips the label.
            drawHideMode(g);
            return;
        }

        if (GS.itsDefinedStatus && GS.itsVisibleStatus) {
            Graphics2D g2 = (Graphics2D)g;
            if (isSelected)
            {
                g2.setPaint(GS.colorWhenSelected);
            }
            else
            {
                g2.setPaint(GS.myColor);
            }
            g2.setStroke(stroke);

            // Draw_GO geometric object
            double sa = itsStartingAngle * 180 / Math.PI;
            double ea = itsAngle * 180 / Math.PI;
            arc2D.setArc(itsCenterX - itsRadius, itsCenterY - itsRadius, 2*itsRadius, 2*itsRadius,
                             sa, ea, Arc2D.PIE);
            g2.fill(arc2D);
            graphicLabel.draw(g2);

            return;
        }

    }

    /**
     * Same steps as draw but with no hide-mode branch, so hidden-mode painting never reaches EPS.
     */
    public void toEPS(EPSGraphics2D g2) {

        if (GS.itsDefinedStatus && GS.itsVisibleStatus) {
            // Seleciona a cor de acordo com o estado de selecao
            if (isSelected)
            {
                g2.setPaint(GS.colorWhenSelected);
            }
            else
            {
                g2.setPaint(GS.myColor);
            }
            g2.setStroke(stroke);

            // Draw_GO geometric object
            double sa = itsStartingAngle * 180 / Math.PI;
            double ea = itsAngle * 180 / Math.PI;
            arc2D.setArc(itsCenterX - itsRadius, itsCenterY - itsRadius, 2*itsRadius, 2*itsRadius,
                             sa, ea, Arc2D.PIE);
            g2.fill(arc2D);
            graphicLabel.draw(g2);

            return;
        }

    }

    public final int getClassID() {
        return 5086;
    }

    public void setState(ConversionFunctions view, State state ) {

        itsTmp = (CircularSectorState) state;
        // Convert from world coords to screen
        world.itsX = itsTmp.itsCenterX;
        world.itsY = itsTmp.itsCenterY;
        view.ToScreen(world, coord);
        itsCenterX = coord.itsX;
        itsCenterY = coord.itsY;

        // Worked example: world radius 50 at zoom 2 gives 25 pixels; at zoom 3 it gives 16.67,
        // rounded to 17, and getState then returns 17 * 3 = 51, so a round trip can shift the
        // world radius.
        itsRadius= Math.round((float)itsTmp.itsRadius/(float)view.getZoom());
        itsStartingAngle = itsTmp.itsStartingAngle;
        itsAngle = itsTmp.itsAngle;

        GS.itsDefinedStatus = itsTmp.itsDefinedStatus;

    }

    public State getState(ConversionFunctions view) {
        CircularSectorState ls = new CircularSectorState();
        // transform coordinates
        ls.itsMID = itsID;
        ls.itsDefinedStatus = GS.itsDefinedStatus;
        // Convert from screen to world
        coord.itsX = (double) itsCenterX;
        coord.itsY = (double) itsCenterY;
        view.ToWorld(coord, world);
        ls.itsCenterX = world.itsX;
        ls.itsCenterY = world.itsY;
        // Multiplies back by the zoom with no rounding, the inverse of setState's division.
        ls.itsRadius= itsRadius*(double)view.getZoom();
        ls.itsStartingAngle = itsStartingAngle;
        ls.itsAngle = itsAngle;
        return ls;

    }

    public boolean inside(Rectangle rectangle) {
        // Only the center and the two arc ends, taken from arc2D as last painted, are tested, so
        // the curved edge between them is not checked against the rectangle.
        if (GS.itsDefinedStatus && GS.itsVisibleStatus) {
            // se o centro e as duas extremidades estiverem dentro, return true;
            if ( rectangle.contains( (int)itsCenterX, (int)itsCenterY)
            && rectangle.contains( (int)arc2D.getStartPoint().getX(), (int)arc2D.getStartPoint().getY())
            && rectangle.contains( (int)arc2D.getEndPoint().getX(), (int)arc2D.getEndPoint().getY()) )
                {
                    return true;
                }
                // Else, inside is false
                return false;
        }
        return false;
    }


    public String toString() {
        return "ID: "+getID()+" ClassID: "+getClassID()+" Construction: "+getConstructionID()+"\n";
    }

	public String getDescription()
	{
		return "arco " + GS.itsLabel; 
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
		return  (float)itsCenterX; 
	}

	public float getYSource()
	{
		return (float)itsCenterY; 
	}

	/**
	 * Truncates, though setState already stored a rounded whole number.
	 */
	public final int getRadius()
	{
		return (int)itsRadius; 
	}

}
