/*
 * Keeps a circle as an on-screen centre and an integer radius, drawing it as an outline with its
 * label. When a decorator is over it, draw adds a second ring 5 pixels outside. setState converts
 * a kernel CircleState from world to screen units through the view, dividing the radius by the
 * zoom, and getState reverses this by multiplying by the zoom. Move keeps the centre and
 * recomputes the radius from a new rim point. draw, toEPS, atMe and inside all read the cached
 * itsRadius and itsDiameter, so those two must change together.
 */
package br.melvetro.labma.enibam.graphic;

import br.melvetro.labma.enibam.graphic.label.CircularObjectLabel;
import br.melvetro.labma.enibam.graphic.label.GraphicCircleLabel;
import br.melvetro.labma.enibam.gui.ConversionFunctions;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.state.CircleState;
import br.melvetro.labma.enibam.kernel.state.State;
import br.melvetro.labma.enibam.tm.EPSGraphics2D;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Ellipse2D;

public final class GraphicCircle extends GraphicObject implements CircularObjectLabel
{

    public GraphicCircle()
    {
	GS = new GraphicState("circle");
	// Centre and rim start at the same point, so a default circle has radius 0 until Move or
	// setState changes it.
	Center.itsX = 10.0;
	Center.itsY = 10.0;
	P.itsX = 10.0;
	P.itsY = 10.0;
	// The distance is truncated to int: centre (0,0) and rim (3,4) give radius 5 and diameter 10,
	// and a distance of 5.9 also gives 5.
	itsRadius = (int)Math.sqrt(Math.pow(Center.itsX - P.itsX,2) + Math.pow(Center.itsY - P.itsY,2));
	itsDiameter = 2*itsRadius;
	setDotState(GS.itsDotStatus);
        graphicLabel = new GraphicCircleLabel(this);
    }

    public GraphicCircle(GraphicPoint p1, GraphicPoint p2)
    {
	GS = new GraphicState("circle");
	Center.itsX = p1.get_X();
	Center.itsY = p1.get_Y();
	P.itsX = p2.get_X();
	P.itsY = p2.get_Y();
	itsRadius = (int)Math.sqrt(Math.pow(Center.itsX - P.itsX,2) + Math.pow(Center.itsY - P.itsY,2));
	itsDiameter = 2*itsRadius;
	setDotState(GS.itsDotStatus);
        graphicLabel = new GraphicCircleLabel(this);
    }

    public final int getRadius()
    {
	return itsRadius;
    }
	
    public final void Move(int x, int y)
    {
	// The centre stays fixed; (x, y) becomes the rim point, and the radius is the truncated
	// distance to it.
	P.itsX = x;
	P.itsY = y;
	itsRadius = (int)Math.sqrt(Math.pow(Center.itsX - P.itsX,2) + Math.pow(Center.itsY - P.itsY,2));
	itsDiameter = 2*itsRadius;
    }

    public final void translate(int dx, int dy)
    {
    }

    public final boolean atMe(int x, int y)
    {
	if(GS.itsDefinedStatus && GS.itsVisibleStatus)
	{
	    // A point hits when it lies within 5 pixels of the circumference on either side. With
	    // radius 20, a click 23 from the centre hits and one 26 away does not. The click position
	    // is kept in itsPx and itsPy.
	    _d = Math.sqrt(Math.pow(x - Center.itsX,2) + Math.pow(y - Center.itsY,2));
	    itsPx = x;
	    itsPy = y;
	    
	    if (Math.abs(_d-itsRadius)<=5) return true;
	    return false;
	}
	return false;
    }

    private void drawHideMode(Graphics g)
    {
        Graphics2D g2 = (Graphics2D)g;
        g2.setPaint(STROKE_COLOR);
        g2.setStroke(STROKE_HIDE_MODE);
	// Ellipse2D takes a bounding box, so its corner is the centre minus the radius on each axis.
	circle2D.setFrame(Center.itsX-itsRadius,Center.itsY-itsRadius,itsDiameter,itsDiameter);
	g2.draw(circle2D);
    }

    public final void draw(Graphics g)
    {
	if(GS.hideMode)
	{
	    drawHideMode(g);
	}
	else if(GS.itsDefinedStatus && GS.itsVisibleStatus)
	{
            Graphics2D g2 = (Graphics2D)g;
            if (isSelected)
                g2.setPaint ( GS.colorWhenSelected );
            else
                g2.setPaint ( GS.myColor );
            g2.setStroke(stroke);

            // Circles whose radius reaches 50000 pixels in magnitude are not stroked, but the
            // label below is still drawn.
            if (itsRadius < 50000 && itsRadius > -50000)
            {
                circle2D.setFrame(Center.itsX-itsRadius,Center.itsY-itsRadius,itsDiameter,itsDiameter);
                g2.draw(circle2D);
            }
            // desenha rotulo
            graphicLabel.draw((Graphics2D)g);

            if ( decoratorOverMe )
            {
                g2.setPaint ( DECORATOR_STROKE_COLOR );
                g2.setStroke(DECORATOR_SOLID_STROKE);
                if (itsRadius < 50000 && itsRadius > -50000)
                {
                    // The decorator ring has a radius 5 pixels larger, so its frame moves 5 left
                    // and up and grows 10 in width and height.
                    circle2D.setFrame(Center.itsX-itsRadius-5,Center.itsY-itsRadius-5,itsDiameter+10,itsDiameter+10);
                    g2.draw(circle2D);
                }
            }
	}
    }

    public final void toEPS(EPSGraphics2D g2)
    {
	// Export has no hide-mode branch and no radius limit; only defined, visible circles are
	// written.
	if(GS.itsDefinedStatus && GS.itsVisibleStatus)
	{
	    // desenha
	    if (isSelected)
		g2.setPaint(GS.colorWhenSelected);
	    else
		g2.setPaint ( GS.myColor );
	    g2.setStroke ( stroke );

	    circle2D.setFrame(Center.itsX-itsRadius,Center.itsY-itsRadius,itsDiameter,itsDiameter);
	    g2.draw(circle2D);
            graphicLabel.draw(g2);
	}
    }

    public final int getClassID()
    {
	return 5020;
    }

    public void setState(ConversionFunctions view, State s)
    {
	// Throws ClassCastException if s is not a CircleState.
	itsTmp = (CircleState) s;

	world.itsX = itsTmp.itsCenterX;
	world.itsY = itsTmp.itsCenterY;
        
	// view.ToScreen writes the converted centre into Center; world is a scratch field inherited
	// from GraphicObject.
	view.ToScreen(world,Center);
        
        // The world radius is divided by the zoom and rounded: radius 2.5 at zoom 0.1 gives 25
        // pixels, and a very small circle can round to 0.
        itsRadius = Math.round((float)itsTmp.itsRadius/(float)view.getZoom());
	itsDiameter = 2*itsRadius;

	GS.itsDefinedStatus = itsTmp.itsDefinedStatus;
    }

    public State getState(ConversionFunctions view)
    {
	CircleState cs = new CircleState();
	cs.itsMID = itsID;
	cs.itsDefinedStatus = GS.itsDefinedStatus;

        coord.itsX = Center.itsX;
        coord.itsY = Center.itsY;

        view.ToWorld(coord,world);
        
	cs.itsCenterX = world.itsX;
	cs.itsCenterY = world.itsY;

        // Multiplying back by the zoom cannot restore what rounding dropped. 25 pixels at zoom 0.1
        // return 2.5, and so would a world radius of 2.54.
        cs.itsRadius = itsRadius*view.getZoom();

	return cs;

    }

    public boolean inside(Rectangle rect)
    {
	if (GS.itsDefinedStatus && GS.itsVisibleStatus)
	{
	    // The whole bounding square must lie in rect: centre (50,50) with radius 10 needs rect to
	    // cover x and y from 40 to 60.
	    if ( Center.itsX-itsRadius >= rect.x && Center.itsX+itsRadius <= (rect.x + rect.width) &&
		 Center.itsY-itsRadius >= rect.y && Center.itsY+itsRadius <= (rect.y + rect.height) )

		return true;
	}

	return false;
    }

    public String getDescription()
    {
        return "c\u00edrculo " + GS.itsLabel;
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
	return (float) Center.itsX;
    }

    public float getYSource()
    {
	return (float) Center.itsY;
    }

    /**
     * Both are screen pixels, and every assignment to itsRadius is followed by setting itsDiameter
     * to twice its value.
     */
    private int itsRadius;
    private int itsDiameter;
    private int itsPx=0;
    private int itsPy=0;
    /**
     * Center is in screen coordinates; P is the rim point set by the constructors and Move.
     */
    private CoorSys Center = new CoorSys();
    private CoorSys P = new CoorSys();
    private double _d;
    private CircleState itsTmp;
    private Ellipse2D circle2D = new Ellipse2D.Float();
}
