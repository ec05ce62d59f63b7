/*
 * Shows a ray on screen and in EPS output as a segment that starts at screen point P1 and runs
 * through P2 for MAX_VALUE pixels. setState converts the kernel's world endpoints to screen points
 * and sets MAX_VALUE to the viewport diagonal, and getState converts them back. Each draw or toEPS
 * call recomputes the unit vector from P2 to P1 in shared fields that getXSource and getYSource
 * read to place the label, so they reflect the last draw. atMe tests the distance to the
 * supporting line within TOLERANCE pixels, on P2's side of P1 only.
 */
package br.melvetro.labma.enibam.graphic;

import br.melvetro.labma.enibam.gui.ConversionFunctions;
import br.melvetro.labma.enibam.gui.ViewportInterface;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.state.GenericLineState;
import br.melvetro.labma.enibam.kernel.state.State;
import br.melvetro.labma.enibam.tm.EPSGraphics2D;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Line2D;

/**
 * <p>Description: Class that describes the graphical representation of a Ray, according to the state of Kernel</p>
 */
final public class GraphicRay extends GraphicObject implements GraphicParameters {

// Local data
private CoorSys P1 = new CoorSys(); // the first point to determine line
private CoorSys P2 = new CoorSys(); // the second point to determine line
private double _dx1, _dx2, _dy1, _dy2;
private GenericLineState itsTmp; // internal object state
/**
 * Pick distance in pixels, used by atMe.
 */
static final private double TOLERANCE = 4.0;
/**
 * Drawn ray length; set to the viewport diagonal by each setState call.
 */
private int MAX_VALUE = 1000;
/**
 * Distance in pixels from P2 at which the label source is placed.
 */
private int LABEL_VALUE = 100;
private Line2D ray2D = new Line2D.Float();

/*_____________________________________________________________ */
  public GraphicRay ( )
  {
    GS = new GraphicState ( "Semi-reta" );
    P1.itsX = 0.0; P1.itsY = 0.0;
    P2.itsX = 0.0; P2.itsY = 0.0;
    setDotState(GS.itsDotStatus);
    graphicLabel = new GraphicLabel(this);
  }

/*_____________________________________________________________ */
  public GraphicRay ( GraphicPoint p1, GraphicPoint p2 )
  {
    GS = new GraphicState ( "Semi-reta" );
    P1.itsX = p1.get_X(); P1.itsY = p1.get_Y();
    P2.itsX = p2.get_X(); P2.itsY = p2.get_Y();
    setDotState(GS.itsDotStatus);
    graphicLabel = new GraphicLabel(this);
  }

/*_____________________________________________________________ */
  final public void Move ( int x, int y )
  {
    // Only P2 moves, so the ray turns about its start P1.
    P2.itsX = x; P2.itsY =y;
  }

/*_____________________________________________________________ */
  final public void translate ( int dx, int dy )
  {
  }
/*_____________________________________________________________ */
  final public boolean atMe ( int x, int y )
  {
      if (!GS.itsDefinedStatus || !GS.itsVisibleStatus ) return false;
    else
    {
      double tx;
      // Nearly vertical rays are handled apart to avoid dividing by the tiny x difference: a hit
      // must lie within TOLERANCE horizontally and strictly on P2's side of P1 in y.
      if (Math.abs(P2.itsX-P1.itsX) < 1) {
             if (Math.abs(x-P1.itsX) < TOLERANCE){
                 if (P2.itsY > P1.itsY && y > P1.itsY)
                    return true;
                 else if (P2.itsY < P1.itsY && y < P1.itsY) return true;
                 else return false;
             }
             else return (false);
      }
      // tx is the x position as a fraction of the way from P1 to P2, so tx >= 0 keeps hits on the
      // ray side of P1.
      tx = (x-P1.itsX)/(P2.itsX-P1.itsX); // distancia de x_p1 a x
      _dx1 = (P2.itsY-P1.itsY); _dx2 = (P1.itsX-P2.itsX);
      // Line through P1 and P2 written as a*x + b*y + c; dividing by sqrt(a²+b²) gives the
      // distance. For P1=(0,0), P2=(10,0) and point (20,3): a=0, b=-10, c=0, distance 30/10=3 < 4
      // and tx=2, so it hits; (-5,3) gives tx=-0.5 and misses.
      _dy1 = _dx1*x + _dx2*y + (P2.itsX*P1.itsY - P1.itsX*P2.itsY);
      _dy2 = (_dx1*_dx1 + _dx2*_dx2);
      if (Math.abs(_dy1 / Math.sqrt(_dy2)) < TOLERANCE && tx >= 0)
        return ( true );
      else
        return ( false );
    }
  }
/*_____________________________________________________________ */
double VunitX, VunitY, vx, vy, modulo;
/*_____________________________________________________________ */
private void drawHideMode(Graphics g){
    Graphics2D g2 = (Graphics2D) g;
    g2.setPaint(GraphicObject.STROKE_COLOR);
    g2.setStroke(GraphicObject.STROKE_HIDE_MODE);
    vx= P1.itsX-P2.itsX ;vy= P1.itsY-P2.itsY ;
    modulo = Math.sqrt(Math.pow(vx,2)+Math.pow(vy,2));
    // The unit vector points from P2 toward P1, so subtracting it from P1 extends the line through
    // P2 and beyond.
    VunitX = vx/modulo; VunitY = vy/modulo;
    ray2D.setLine(P1.itsX, P1.itsY, P1.itsX-MAX_VALUE*VunitX, P1.itsY-MAX_VALUE*VunitY);
    // Coinciding points give no direction, so nothing is drawn.
    if (vx != 0 || vy != 0)  g2.draw(ray2D);
}
/*_____________________________________________________________ */
  final public void draw( Graphics g )
  {
    if (GS.hideMode) {
        drawHideMode(g);
        return;
    }
    if (!GS.itsDefinedStatus || !GS.itsVisibleStatus ) return;
    else {
      Graphics2D g2 = (Graphics2D) g;
      if (isSelected) g2.setPaint(GS.colorWhenSelected);
      else g2.setPaint(GS.myColor) ;
      vx= P1.itsX-P2.itsX ;vy= P1.itsY-P2.itsY ;
      modulo = Math.sqrt(Math.pow(vx,2)+Math.pow(vy,2));
      VunitX = vx/modulo; VunitY = vy/modulo;
      g2.setStroke(stroke);
      ray2D.setLine(P1.itsX, P1.itsY, P1.itsX-MAX_VALUE*VunitX, P1.itsY-MAX_VALUE*VunitY);
      if (vx != 0 || vy != 0)  g2.draw(ray2D);

      graphicLabel.draw(g2);
      if (decoratorOverMe){
        g2.setPaint(GraphicObject.DECORATOR_STROKE_COLOR);
        g2.setStroke(GraphicObject.DECORATOR_SOLID_STROKE);
        int dx = 5; int dy = 5;
        // ray2D is reused: the first shift moves it by (-5,-5) and the second by (+10,+10) from
        // there, drawing two parallel copies 5 pixels to either side.
        ray2D.setLine(ray2D.getX1()-dx,ray2D.getY1()-dy, ray2D.getX2()-dx, ray2D.getY2()-dy);
        g2.draw(ray2D);
        ray2D.setLine(ray2D.getX1()+2*dx, ray2D.getY1()+2*dy, ray2D.getX2()+2*dx, ray2D.getY2()+2*dy);
        g2.draw(ray2D);
      }
    }
  }

/*____________________________________________________________ */
public float getXSource() {
   // The source is LABEL_VALUE pixels past P2, away from P1; for P1=(0,0), P2=(200,0),
   // Vunit=(-1,0) and x gives 300.
   return (float)(P2.itsX - LABEL_VALUE*VunitX);
}
/*____________________________________________________________ */
public float getYSource() {
  // y is offset 10 pixels further down the screen.
  return (float)(P2.itsY - LABEL_VALUE*VunitY + 10);
}
/*____________________________________________________________ */
final public void toEPS(EPSGraphics2D g2)  {
  if (!GS.itsDefinedStatus || !GS.itsVisibleStatus ) return;
  else {
    if (isSelected) g2.setPaint(GS.colorWhenSelected);
    else g2.setPaint(GS.myColor) ;
    vx= P1.itsX-P2.itsX ;vy= P1.itsY-P2.itsY ;
    modulo = Math.sqrt(Math.pow(vx,2)+Math.pow(vy,2));
    VunitX = vx/modulo; VunitY = vy/modulo;
    g2.setStroke(stroke);
    ray2D.setLine(P1.itsX, P1.itsY, P1.itsX-MAX_VALUE*VunitX, P1.itsY-MAX_VALUE*VunitY);
    if (vx != 0 || vy != 0)  g2.draw(ray2D);

    graphicLabel.draw(g2);
  }
}

/*____________________________________________________________ */
  final public int getClassID() { return 5015; }

/*_____________________________________________________________ */
  public void setState( ConversionFunctions view, State s )
  {
    itsTmp = (GenericLineState)s;
    // The shared world buffer is filled and converted once per endpoint, so each ToScreen must run
    // before the next assignment overwrites it.
    world.itsX = (double)itsTmp.itsX1; world.itsY = (double)itsTmp.itsY1;
    view.ToScreen(world, P1);
    world.itsX = (double)itsTmp.itsX2; world.itsY = (double)itsTmp.itsY2;
    view.ToScreen(world, P2);
    // view must also implement ViewportInterface, or the cast fails.
    MAX_VALUE = ((ViewportInterface)view).getDiagonal();
    GS.itsDefinedStatus = itsTmp.itsDefinedStatus;
  }

/*_____________________________________________________________ */
  public State getState( ConversionFunctions view )
  {
    GenericLineState ls = new GenericLineState();
    ls.itsMID = itsID;
    ls.itsDefinedStatus = GS.itsDefinedStatus;
    // The same two-step reuse of coord and world applies in the screen-to-world direction.
    coord.itsX = P1.itsX; coord.itsY = P1.itsY;
    view.ToWorld(coord, world);
    ls.itsX1 = world.itsX; ls.itsY1= world.itsY;
    coord.itsX = P2.itsX; coord.itsY =P2.itsY;
    view.ToWorld(coord, world);
    ls.itsX2 = world.itsX; ls.itsY2= world.itsY;
    return ls;
  }
 /*___________________________________________________________*/
 public boolean inside ( java.awt.Rectangle rect )
 {
   if (!GS.itsDefinedStatus || !GS.itsVisibleStatus ) return false;
   else {
    // Only the two defining points are tested; the extended part of the ray is ignored.
    if (P1.itsX >= rect.x &&
        P1.itsX <= rect.x + rect.width &&
        P1.itsY >= rect.y &&
        P1.itsY <= rect.y + rect.height &&
        P2.itsX >= rect.x &&
        P2.itsX <= rect.x + rect.width &&
        P2.itsY >= rect.y &&
        P2.itsY <= rect.y + rect.height )
      return true;
    else return false;
  }
 }
 /*_____________________________________________________________ */
public String toString ()
  {
  return new String( "ID: "+ getID() + " ClassID: "+ getClassID() +
                     " Construction: "+ getConstructionID() + "\n" );
  }
/*_____________________________________________________________ */
public String getDescription() {
  return new String("semi-reta "+GS.itsLabel);
}
public boolean hasKernelState() {
  return true;
}
public boolean GUIonly() {
  return false;
}
}
