/*
 * Keeps a filled disc as a screen centre and an integer radius, filling it when drawn or exported
 * and drawing its label. A point counts as a hit only if it is strictly inside the disc, and
 * rectangle selection needs the whole bounding square inside the rectangle. setState and getState
 * convert a kernel CircleInteriorState between world and screen units through the view: the radius
 * is divided by the zoom on the way in and multiplied by it on the way out. Every assignment to
 * itsRadius also sets itsDiameter to twice its value.
 */
package br.melvetro.labma.enibam.graphic;

import br.melvetro.labma.enibam.graphic.label.CircularObjectLabel;
import br.melvetro.labma.enibam.graphic.label.GraphicCircleLabel;
import br.melvetro.labma.enibam.gui.ConversionFunctions;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.state.CircleInteriorState;
import br.melvetro.labma.enibam.kernel.state.State;
import br.melvetro.labma.enibam.tm.EPSGraphics2D;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Ellipse2D;

public final class GraphicCircleInterior extends GraphicObject implements CircularObjectLabel
{

    public GraphicCircleInterior()
    {
	// Centre and rim point coincide, so the disc starts with radius 0 until setState or Move sets
	// it.
	GS = new GraphicState("circle");
	Center.itsX = 10.0;
	Center.itsY = 10.0;
	P.itsX = 10.0;
	P.itsY = 10.0;
	itsRadius = (int)Math.sqrt(Math.pow(Center.itsX - P.itsX,2) + Math.pow(Center.itsY - P.itsY,2));
	itsDiameter = 2*itsRadius;
	setDotState(GS.itsDotStatus);
        graphicLabel = new GraphicCircleLabel(this);
    }

    public GraphicCircleInterior(GraphicCircle c)
    {
	this();
    }

    public final int getRadius()
    {
	return itsRadius;
    }
	
    public final void Move(int x, int y)
    {
	// The centre stays fixed and the radius is the truncated distance to (x, y): a rim 6.9 pixels
	// away gives radius 6.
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
	    // The comparison is strict: with radius 10, a point 9.9 away hits and one exactly 10 away
	    // does not, so a radius-0 disc is never hit.
	    _d = Math.sqrt(Math.pow(x - Center.itsX,2) + Math.pow(y - Center.itsY,2));
	    if (_d<itsRadius) return true;
	    return false;
	}
	return false;
    }

    private void drawHideMode(Graphics g)
    {
        // In hide mode the disc is filled in the hide colour whatever its defined or visible
        // status.
        Graphics2D g2 = (Graphics2D)g;
        g2.setPaint(STROKE_COLOR);
        g2.setStroke(STROKE_HIDE_MODE);
        
	circle2D.setFrame(Center.itsX-itsRadius,Center.itsY-itsRadius,itsDiameter,itsDiameter);
	g2.fill(circle2D);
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

	    // fill paints the area inside the frame and does not use the stroke; the frame corner is
	    // the centre minus the radius.
	    circle2D.setFrame(Center.itsX-itsRadius,Center.itsY-itsRadius,itsDiameter,itsDiameter);
	    g2.fill(circle2D);
            // desenha rotulo
            graphicLabel.draw((Graphics2D)g);
	}
    }

    public final void toEPS(EPSGraphics2D g2)
    {
	// Export has no hide-mode branch; only defined, visible discs are written.
	if(GS.itsDefinedStatus && GS.itsVisibleStatus)
	{
	    // desenha
	    if (isSelected)
		g2.setPaint(GS.colorWhenSelected);
	    else
		g2.setPaint ( GS.myColor );
	    g2.setStroke(stroke);

	    circle2D.setFrame(Center.itsX-itsRadius,Center.itsY-itsRadius,itsDiameter,itsDiameter);
	    g2.fill(circle2D);
            graphicLabel.draw(g2);
	}
    }

    public final int getClassID()
    {
	return 5021;
    }

    public void setState(ConversionFunctions view, State s)
    {
	itsTmp = (CircleInteriorState) s;

	world.itsX = itsTmp.itsCenterX;
	world.itsY = itsTmp.itsCenterY;
        
	// The world centre is converted into Center through the inherited scratch field world.
	view.ToScreen(world,Center);
        
        // The world radius is divided by the zoom and rounded: radius 3 at zoom 0.5 gives 6
        // pixels.
        itsRadius = Math.round((float)itsTmp.itsRadius/(float)view.getZoom());
	itsDiameter = 2*itsRadius;

	GS.itsDefinedStatus = itsTmp.itsDefinedStatus;
    }

    public State getState(ConversionFunctions view)
    {
	CircleInteriorState cs = new CircleInteriorState();
	cs.itsMID = itsID;
	cs.itsDefinedStatus = GS.itsDefinedStatus;

        coord.itsX = Center.itsX;
        coord.itsY = Center.itsY;

        view.ToWorld(coord,world);
        
	cs.itsCenterX = world.itsX;
	cs.itsCenterY = world.itsY;

        // This reverses the conversion: 6 pixels at zoom 0.5 give 3 world units, but fractions
        // lost to rounding are not recovered.
        cs.itsRadius = itsRadius*view.getZoom();

	return cs;

    }

    public boolean inside(Rectangle rect)
    {
	if (GS.itsDefinedStatus && GS.itsVisibleStatus)
	{
	    // The whole bounding square must fit: centre (30,30) with radius 5 needs rect to cover x
	    // and y from 25 to 35.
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
	// The reported source position is the disc's screen centre.
	return (float) Center.itsX;
    }

    public float getYSource()
    {
	return (float) Center.itsY;
    }

    private int itsRadius;
    private int itsDiameter;
    private CoorSys Center = new CoorSys();
    private CoorSys P = new CoorSys();
    /**
     * Holds the distance from the last point atMe tested.
     */
    private double _d;
    private CircleInteriorState itsTmp;
    private Ellipse2D circle2D = new Ellipse2D.Float();
}
