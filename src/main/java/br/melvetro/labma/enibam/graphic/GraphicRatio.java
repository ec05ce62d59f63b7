/*
 * Shows a ratio value as text, either alone or after a "§label = " prefix, on screen through draw
 * or into EPS output through toEPS. setState copies the ratio and defined flag from a RatioState,
 * and getState builds a new RatioState from them. Each draw or toEPS call formats the value to
 * three decimals and stores the drawn text's pixel width in itsLength. atMe and inside use that
 * width for hit testing, so they depend on a draw having run first. Hide mode skips the defined,
 * visible and selection checks and draws the whole string with the hide stroke.
 */
package br.melvetro.labma.enibam.graphic;

import br.melvetro.labma.enibam.gui.ConversionFunctions;
import br.melvetro.labma.enibam.kernel.state.RatioState;
import br.melvetro.labma.enibam.kernel.state.State;
import br.melvetro.labma.enibam.tm.EPSGraphics2D;
import br.melvetro.labma.enibam.util.GraphicUtilities;

import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;

/**
 * <p>Description: Class that describes the graphical representation of a Ratio, according to the state of Kernel</p>
 */

final public class GraphicRatio extends GraphicObject implements GraphicParameters {

  // Local data
  private double itsRatio = 0.0; // the ratio value
  /**
   * Formatted value from the most recent draw, hideMode draw or toEPS call.
   */
  private String ratioStr="";
  private FontMetrics fm;
  /**
   * Pixel width of the last drawn text; it stays 0 until the first draw or toEPS, so atMe then
   * finds no hit and inside only checks the anchor's x.
   */
  private int itsLength;
  private RatioState itsTmp;
  /**
   * Decimal places passed to GraphicUtilities.roundValue.
   */
  private int precision = 3;
  private Rectangle2D rect2D = new Rectangle2D.Float();

/*_____________________________________________________________ */
  public GraphicRatio ( )
  {
    GS = new GraphicState ( "Ratio: ");
    GS.itsX = 10 ;
    GS.itsY = 10;
    setDotState(GS.itsDotStatus);
    graphicLabel = new GraphicLabel(this);
  }

/*_____________________________________________________________ */
  public GraphicRatio ( int x, int y )
  {
    GS = new GraphicState ( "Ratio: ");
    // Like Move, the anchor sits 10 pixels left of and above the given point.
    GS.itsX = x - 10;
    GS.itsY = y - 10;
    graphicLabel = new GraphicLabel(this);
    setDotState(GS.itsDotStatus);
  }

/*_____________________________________________________________ */
  /** Gets the object ratio */
  final public double getRatio ( ) { return itsRatio; }

/*_____________________________________________________________ */
  /** Sets the object new position */
  final public void Move ( int x, int y )
  {
    GS.itsX = x - 10;
    GS.itsY = y - 10;
  }

/*_____________________________________________________________ */
  final public void translate ( int dx, int dy )
  {
    GS.itsX += dx;
    GS.itsY += dy;
  }
/*_____________________________________________________________ */
  /** Checks if the object contain the passed coordinate */
  final public boolean atMe ( int x, int y )
  {
      // Undefined or hidden ratios can never be picked.
      if (!GS.itsDefinedStatus || !GS.itsVisibleStatus ) return false;
    else
    {
      double _x0, _x1, _y0, _y1;
      boolean _b;
      _x0 = GS.itsX; _x1 = GS.itsX + itsLength;
      // The hit box runs from 20 pixels above the baseline to 5 below it, with all bounds
      // exclusive; with the anchor at (100,50) and itsLength 60, only x in (100,160) and y in
      // (30,55) match.
      _y0 = GS.itsY-20;  _y1 = GS.itsY+5;
      _b = ( _x0 < x && _x1 > x && _y0 < y && _y1 > y );
      return ( _b );
     }
  }
/*_____________________________________________________________ */
  private void drawHideMode(Graphics g){
          Graphics2D g2 = (Graphics2D) g;
      g2.setPaint(GraphicObject.STROKE_COLOR);
      g2.setStroke(GraphicObject.STROKE_HIDE_MODE);

      // In hide mode the label and value are drawn as one string in the stroke colour, whatever
      // the selection state.
      ratioStr = valueOf(itsRatio);
      g2.drawString("§"+GS.itsLabel+ " = "  +ratioStr , (int)GS.itsX,
            (int) GS.itsY);
  }
/*_____________________________________________________________ */
  final public void draw( Graphics g )
  {
    // hideMode is tested before the defined and visible flags, so hidden or undefined ratios still
    // show in hide mode.
    if (GS.hideMode) {
        drawHideMode(g);
        return;
    }
    if (!GS.itsDefinedStatus || !GS.itsVisibleStatus ) return;
    else {
      g.setFont(GS.itsFont);
      // Metrics come from the same graphics and font used to draw, so the stored widths match the
      // rendered text.
      fm = g.getFontMetrics(GS.itsFont);
      ratioStr = valueOf(itsRatio);
      if (!isSelected){
        if (GS.itsLabelStatus){
          g.setColor(GS.labelColor);
          // In debug mode the ID replaces the label text, but itsLength below is still measured on
          // the label string.
          if (debug) g.drawString( "ID: " + getID(), (int)GS.itsX,
              (int)GS.itsY);
          else g.drawString("§"+GS.itsLabel+ " = " ,(int)GS.itsX,
              (int) GS.itsY);
          g.setColor(GS.myColor);
          // Drawing the value apart, offset by the prefix width, lets the label and the value use
          // different colours.
          g.drawString(ratioStr ,
              (int)GS.itsX + fm.stringWidth("§"+GS.itsLabel+ " = "),
              (int) GS.itsY);
          // The width covers prefix plus value, so the hit box spans both.
          itsLength = fm.stringWidth("§"+GS.itsLabel+ " = "+ ratioStr);
        }
        else { // Sem Label
          g.setColor(GS.myColor);
          g.drawString(ratioStr ,(int)GS.itsX, (int) GS.itsY);
          itsLength = fm.stringWidth(ratioStr);
        }
      }
      else { // value selected
        // When selected, prefix and value are drawn together in the selection colour.
        if (GS.itsLabelStatus){
          g.setColor(GS.colorWhenSelected);
          if (debug) g.drawString( "ID: " + getID(),
          (int)GS.itsX, (int)GS.itsY);
          else g.drawString("§"+GS.itsLabel+ " = " +ratioStr ,
                (int)GS.itsX, (int) GS.itsY);
          itsLength = fm.stringWidth("§"+GS.itsLabel+ " = " +ratioStr );
        }
        else { // Sem Label
          g.setColor(GS.colorWhenSelected);
          g.drawString(ratioStr ,(int)GS.itsX, (int) GS.itsY);
          itsLength = fm.stringWidth(ratioStr);
        }
      }
      if (decoratorOverMe) {
        Graphics2D g2 = (Graphics2D) g;
        g2.setPaint(GraphicObject.DECORATOR_STROKE_COLOR);
        g2.setStroke(GraphicObject.DECORATOR_SOLID_STROKE);
        // The highlight box starts from the trimmed text bounds; setFrame then moves it to 5
        // pixels left of and 15 above the anchor and adds 10 to the width and 5 to the height.
        if (GS.itsLabelStatus) rect2D = fm.getStringBounds(("§"+GS.itsLabel+" = " +ratioStr).trim(),g);
        else  rect2D = fm.getStringBounds(ratioStr.trim(),g);
        rect2D.setFrame((int)GS.itsX-5,(int)GS.itsY-15, rect2D.getWidth()+10,
                        rect2D.getHeight()+5 );
        g2.draw(rect2D);
       }
    }
  }
/************************************************************************************** */
final public void toEPS (EPSGraphics2D g) {
  // Mirrors the non-hide-mode part of draw, without the decorator box, and also refreshes
  // itsLength.
  if (!GS.itsDefinedStatus|| !GS.itsVisibleStatus ) return;
  else {
    g.setFont(GS.itsFont);
    fm = g.getFontMetrics(GS.itsFont);
    ratioStr = valueOf(itsRatio);
    if (!isSelected){
      if (GS.itsLabelStatus){
        g.setColor(GS.labelColor);
        if (debug) g.drawString( "ID: "+getID(), (int)GS.itsX,
            (int)GS.itsY);
        else g.drawString("§"+GS.itsLabel+ " = " ,(int)GS.itsX,
            (int) GS.itsY);
        g.setColor(GS.myColor);
        g.drawString(ratioStr , (int)GS.itsX + fm.stringWidth("§"+GS.itsLabel+ " = "),
            (int) GS.itsY);
        itsLength = fm.stringWidth("§"+GS.itsLabel+ " = "+ ratioStr);
      }
      else {
          g.setColor(GS.myColor);
          g.drawString(ratioStr ,(int)GS.itsX, (int) GS.itsY);
          itsLength = fm.stringWidth(ratioStr);
      }
    }
    else { // value selected
      if (GS.itsLabelStatus){
        g.setColor(GS.colorWhenSelected);
        if (debug) g.drawString( "ID: " + getID(), (int)GS.itsX, (int)GS.itsY);
        else g.drawString("§"+GS.itsLabel+ " = " +ratioStr, (int)GS.itsX, (int) GS.itsY);
        itsLength = fm.stringWidth("§"+GS.itsLabel+ " = " +ratioStr );
      }
      else { // Sem Label
          g.setColor(GS.colorWhenSelected);
          g.drawString(ratioStr ,(int)GS.itsX, (int) GS.itsY);
          itsLength = fm.stringWidth(ratioStr );
      }
    }
  }
}

/*____________________________________________________________ */
  final public int getClassID() { return 5025; }

/*_____________________________________________________________ */
  public void setState( ConversionFunctions view, State s )
  {
    // s must be a RatioState or the cast fails; view is not used.
    itsTmp = (RatioState)s;
    itsRatio = itsTmp.itsRatio;
    GS.itsDefinedStatus = itsTmp.itsDefinedStatus;
  }

/*_____________________________________________________________ */
  public State getState( ConversionFunctions view )
  {
    RatioState ls = new RatioState();
    // The object's own ID is stored so the state can be matched back to it.
    ls.itsMID = itsID;
    ls.itsDefinedStatus = GS.itsDefinedStatus;
    ls.itsRatio = itsRatio;
    return ls;
  }
 /*____________________________________________________________*/
 public boolean inside ( java.awt.Rectangle rect )
 {
   if (!GS.itsDefinedStatus || !GS.itsVisibleStatus ) return false;
   else {
    // Both the left and right text edges, and both the baseline and the point 20 above it, must
    // lie within the rectangle, edges included.
    if (GS.itsX >= rect.x &&
        GS.itsX <= rect.x + rect.width &&
        GS.itsY >= rect.y &&
        GS.itsY <= rect.y + rect.height&&
        GS.itsX+itsLength >= rect.x &&
        GS.itsX+itsLength <= rect.x + rect.width &&
        GS.itsY-20 >= rect.y &&
        GS.itsY-20 <= rect.y + rect.height)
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
public boolean hasKernelState() {
  return true;
}
/*_____________________________________________________________ */
public boolean GUIonly() {
  return true;
}
/*_____________________________________________________________ */
public String getDescription() {
  return new String("razão "+GS.itsLabel);
}
/*_____________________________________________________________ */
private String valueOf(double x) {
// Turns the value into text rounded to precision places.
return (GraphicUtilities.roundValue(x,precision));
}
/*_____________________________________________________________ */
public float getXSource() {
  // The text anchor is used as the source position.
  return GS.itsX;
}
/*_____________________________________________________________ */
public float getYSource() {
  return GS.itsY;
}
}
