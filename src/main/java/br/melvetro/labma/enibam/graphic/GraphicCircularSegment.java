package br.melvetro.labma.enibam.graphic;

import br.melvetro.labma.enibam.graphic.label.CircularObjectLabel;
import br.melvetro.labma.enibam.graphic.label.GraphicCircleLabel;
import br.melvetro.labma.enibam.gui.ConversionFunctions;
import br.melvetro.labma.enibam.kernel.state.CircularSegmentState;
import br.melvetro.labma.enibam.kernel.state.State;
import br.melvetro.labma.enibam.tm.EPSGraphics2D;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.geom.Arc2D;

/**
 * Filled circular segment: the region between an arc and its chord. Screen center and radius,
 * angles in radians.
 */
public final class GraphicCircularSegment extends GraphicObject implements CircularObjectLabel {

    private Arc2D arc2D  = new Arc2D.Float ( Arc2D.CHORD);//fill mode
    private CircularSegmentState itsTmp;

    public double itsCenterX;
    public double itsCenterY;

    public double itsRadius;
    public double itsStartingAngle; // Starting angle of the arc, in radians, counterclockwise relative to the three-o'clock position from the center of the arc.
    public double itsAngle; // The angular extent of arc measured relative to the start angle, in radians, counterclockwise.

    public GraphicCircularSegment() {

        GS = new GraphicState("arc: ");

        setDotState(GS.itsDotStatus);
        graphicLabel = new GraphicCircleLabel(this);
    }

    public GraphicCircularSegment(int X, int Y) {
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

    /**
     * The segment is taken as the pie of the arc minus the triangle formed by the center and the
     * two arc ends, or plus that triangle when the arc spans more than 180 degrees.
     */
    public final boolean atMe(int x, int y) {
        if (GS.itsDefinedStatus && GS.itsVisibleStatus)
        {
            // verify if inside the pie of the arc
          arc2D.setArcType( Arc2D.PIE);
          boolean itIsInside = arc2D.contains(x,y);
          arc2D.setArcType( Arc2D.CHORD);
          
          boolean largeArc = Math.abs(arc2D.getAngleExtent()) > 180;
          if (! itIsInside && ! largeArc)
        	  return false;
          
          // verify if not in the triangle formed by the center and the arc end points
          
          // nao consegir montar diretamente com startPoint e endPoint
          int[] xpoints = new int[3];
          int[] ypoints = new int[3];
          xpoints[0]=(int)itsCenterX;
          ypoints[0]=(int)itsCenterY;
          xpoints[1]=(int)arc2D.getStartPoint().getX();
          ypoints[1]=(int)arc2D.getStartPoint().getY();
          xpoints[2]=(int)arc2D.getEndPoint().getX();
          ypoints[2]=(int)arc2D.getEndPoint().getY();

          Polygon triangle = new Polygon(xpoints,ypoints,xpoints.length);
          
          // Up to 180 degrees, a point inside the triangle is in the pie but not in the segment.
          if (largeArc)
              return itIsInside || triangle.contains(x,y);
          return !triangle.contains(x,y); // se esta no triangulo, entao nao esta no segmento
        }
        return false;
        }

    private void drawHideMode(Graphics g) {
        Graphics2D g2 =  (Graphics2D)g;
        g2.setPaint(STROKE_COLOR);
        g2.setStroke(STROKE_HIDE_MODE);
        // Draw_GO geometric object
        double sa = itsStartingAngle * 180 / Math.PI;
        double ea = itsAngle * 180 / Math.PI;
        // Arc2D takes degrees, so both angles are converted. Hide mode fills whatever the defined
        // and visible status.
        arc2D.setArc(itsCenterX - itsRadius, itsCenterY - itsRadius, 2*itsRadius, 2*itsRadius,
                         sa, ea, Arc2D.CHORD);

        g2.fill(arc2D);

    }

    public final void draw(Graphics g) {
        // Draw hide mode
        if (GS.hideMode) {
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
            // The same conversion as in hide mode. The label is drawn after the fill so it stays
            // on top.
            arc2D.setArc(itsCenterX - itsRadius, itsCenterY - itsRadius, 2*itsRadius, 2*itsRadius,
                             sa, ea, Arc2D.CHORD);
            g2.fill(arc2D);
            graphicLabel.draw(g2);

            return;
        }

    }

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
                             sa, ea, Arc2D.CHORD);
            g2.fill(arc2D);
            graphicLabel.draw(g2);

            return;
        }

    }

    public final int getClassID() {
        return 5086;
    }

    public void setState(ConversionFunctions view, State state ) {

        itsTmp = (CircularSegmentState) state;
        // Convert from world coords to screen
        world.itsX = itsTmp.itsCenterX;
        world.itsY = itsTmp.itsCenterY;
        view.ToScreen(world, coord);
        itsCenterX = coord.itsX;
        itsCenterY = coord.itsY;

        // Rounded to whole pixels after zooming: 25 at zoom 2 gives 13, and getState returns 26.
        itsRadius= Math.round((float)itsTmp.itsRadius/(float)view.getZoom());
        itsStartingAngle = itsTmp.itsStartingAngle;
        itsAngle = itsTmp.itsAngle;

        GS.itsDefinedStatus = itsTmp.itsDefinedStatus;

    }

    public State getState(ConversionFunctions view) {
        CircularSegmentState ls = new CircularSegmentState();
        // transform coordinates
        ls.itsMID = itsID;
        ls.itsDefinedStatus = GS.itsDefinedStatus;
        // Convert from screen to world
        coord.itsX = (double) itsCenterX;
        coord.itsY = (double) itsCenterY;
        view.ToWorld(coord, world);
        ls.itsCenterX = world.itsX;
        ls.itsCenterY = world.itsY;
        ls.itsRadius= itsRadius*(double)view.getZoom();
        ls.itsStartingAngle = itsStartingAngle;
        ls.itsAngle = itsAngle;
        return ls;

    }

    /**
     * Only the two chord ends are tested. They come from the arc of the last paint.
     */
    public boolean inside(Rectangle rectangle) {
        if (GS.itsDefinedStatus && GS.itsVisibleStatus) {
            // se as duas extremidades estiverem dentro, return true;
            if (  rectangle.contains( (int)arc2D.getStartPoint().getX(), (int)arc2D.getStartPoint().getY())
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

	public final int getRadius()
	{
		return (int)itsRadius; 
	}

}
