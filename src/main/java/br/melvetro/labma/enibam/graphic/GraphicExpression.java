/*
 * Displays an expression and its numeric value on the canvas as "label = expression = value", and
 * keeps that value in step with the kernel through RatioState objects. setState copies the
 * kernel's ratio and defined flag in, and getState copies them back out under this object's ID.
 * draw, toEPS and drawHideMode build the text from the shared GraphicState: position, colors,
 * font, label and the expression held in itsDescription. Only draw measures the text, and it
 * stores the width in length for atMe and inside, so hit boxes follow the last screen draw and are
 * zero-wide before the first one.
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
import java.util.ArrayList;
import java.util.List;

public final class GraphicExpression extends GraphicObject implements GraphicParameters{
	/**
	 * Value last received through setState, shown after rounding by valueOf.
	 */
	private double itsValue = 0.0;
	private String LengthStr = "";
	private FontMetrics fm;
	/**
	 * Pixel width of the text measured by the last draw call; 0 until then.
	 */
	private int length;
	private int precision = 3;
	private RatioState itsTmp;
	/**
	 * Filled only by setTokens, which appends; nothing in this class clears it.
	 */
	private List tokens = new ArrayList();
	private Rectangle2D rect2D = new Rectangle2D.Float();

    /**
     * GS must be created before Move and the label, because both reach into it; the default
     * position is (100,100) with an empty expression.
     */
    public GraphicExpression() {
			super();
	        GS = new GraphicState("");
	        setDotState(GS.itsDotStatus);
	        GS.itsDescription = "";
	        Move(100,100);
	        graphicLabel=new GraphicLabel(this);
    }

     public GraphicExpression(String exp) {
			super();
	        GS = new GraphicState("");
	        setDotState(GS.itsDotStatus); 
	        GS.itsDescription = exp;
	        Move(100,100);
	        graphicLabel=new GraphicLabel(this);
     }
     
     /**
      * Same setup as the other constructors, placed at (x, y).
      */
     public GraphicExpression(String exp, int x, int y) {
			super();
			GS = new GraphicState("");
			setDotState(GS.itsDotStatus); 
			GS.itsDescription = exp;
    	 	Move(x, y);
    	 	graphicLabel=new GraphicLabel(this);
     }

     /**
      * The expression lives in GS.itsDescription, the same field the render methods read.
      */
     public String getExpression() {
         return GS.itsDescription;
     }
     public void setExpression(String exp) {
         GS.itsDescription = exp;
     }
     
	/**
	 * Sets an absolute position; translate adds an offset instead.
	 */
	public final void Move(int x, int y) {
	    GS.itsX = x; GS.itsY = y;
	}

	public final void translate(int dx ,int dy) {
		GS.itsX += dx;GS.itsY += dy;
	}

	/**
	 * The box runs length pixels right of itsX and from 20 above to 5 below the baseline itsY,
	 * with strict bounds. Example: itsX=100, itsY=100, length=60 hits x 101..159 and y 81..104.
	 */
	public final boolean atMe(int x, int y) {
	    if (GS.itsDefinedStatus && GS.itsVisibleStatus) {
	        double _x0 = (double) GS.itsX;
	        double _x1 = (double) GS.itsX + length;
	        double _y0 = (double) GS.itsY -20;
	        double _y1 = (double) GS.itsY +5;
	        boolean _b = (_x0 < x ) && (_x1 > x) && (_y0 < y) && (_y1 > y);
	        return _b;
	    }
	    return false;
	}

	/**
	 * Draws even when the object is undefined or hidden, and leaves length unchanged.
	 */
	private void drawHideMode(Graphics g) {
		Graphics2D g2 =  (Graphics2D) g;
	    g2.setPaint(STROKE_COLOR);
	    g2.setStroke(GraphicObject.STROKE_HIDE_MODE);
	    LengthStr = "" +GS.itsDescription +" = "+ valueOf(itsValue);
		g2.drawString(GS.itsLabel + " = " + LengthStr , GS.itsX , GS.itsY);	    
	}	
	
	public final void draw(Graphics g) {
	    // Hide mode replaces the normal rendering completely, including the decorator frame.
	    if (GS.hideMode) { drawHideMode(g); return; }
		if (GS.itsDefinedStatus && GS.itsVisibleStatus) {
			g.setFont(GS.itsFont);
			fm = g.getFontMetrics(GS.itsFont);
	        // Example: description "x+1" gives "x+1 = " followed by valueOf(itsValue).
	        LengthStr = "" +GS.itsDescription +" = "+ valueOf(itsValue);
			// Unselected text uses labelColor for the label and myColor for the rest; selected
			// text is drawn as one string in colorWhenSelected.
			if (!isSelected) {
			    if (GS.itsLabelStatus) {
			       g.setColor(GS.labelColor);
			       // In debug mode the ID replaces the label prefix, but the value is still offset
			       // by the label prefix's width.
			       if (debug)
			            g.drawString("ID: "+ getID(), GS.itsX ,GS.itsY);
			       else
			    	   g.drawString(GS.itsLabel + " = ", GS.itsX ,GS.itsY);
			       g.setColor(GS.myColor);
			       g.drawString(LengthStr, GS.itsX + fm.stringWidth(GS.itsLabel + " = "), GS.itsY);
			       // length covers the label and the value, so atMe and inside match the whole
			       // drawn text.
			       length = fm.stringWidth(GS.itsLabel + " = " +LengthStr);
			    } else {
			        g.setColor(GS.myColor);
			        g.drawString(LengthStr,  GS.itsX, GS.itsY);
			        length = fm.stringWidth(LengthStr);
			    }
			} else {
			  if (GS.itsLabelStatus) {
			      g.setColor(GS.colorWhenSelected);
			      if (debug)
			          g.drawString("ID: "+ getID(), GS.itsX ,GS.itsY);
			      else
			    	  g.drawString(GS.itsLabel + " = " + LengthStr, GS.itsX ,GS.itsY);
			      length = fm.stringWidth(GS.itsLabel + " = " +LengthStr);
              } else {
                  g.setColor(GS.colorWhenSelected);
                  g.drawString(LengthStr, GS.itsX, GS.itsY);
                  length = fm.stringWidth(LengthStr);
              }
              
			}
		       // Only the width and height of the string bounds are kept; the frame is moved to
		       // (itsX-5, itsY-15) and padded by 10 and 5. Example: bounds 60x16 at (100,100) give
		       // a 70x21 frame starting at (95,85).
		       if (decoratorOverMe) {
		            Graphics2D g2 =  (Graphics2D) g;
		            g2.setPaint(DECORATOR_STROKE_COLOR);
		            g2.setStroke(DECORATOR_SOLID_STROKE);
		            if (GS.itsLabelStatus)
		                rect2D  = fm.getStringBounds((GS.itsLabel + " = " + LengthStr).trim(), g);
		            else   
		                rect2D  = fm.getStringBounds(LengthStr.trim(), g);
		            rect2D.setFrame ((double)(GS.itsX - 5), 
		                             (double)(GS.itsY - 15), 
		                             rect2D.getWidth()  + 10.0, 
		                             rect2D.getHeight() + 5.0);
		            g2.draw(rect2D);
		       }			
		}
	}
	   
	/**
	 * Follows the same branches as draw, without hide mode, the decorator or a length update.
	 */
	public final void toEPS(EPSGraphics2D g) {
		if (GS.itsDefinedStatus && GS.itsVisibleStatus) {
			g.setFont(GS.itsFont);
	        LengthStr = "" +GS.itsDescription +" = "+ valueOf(itsValue);
			if (!isSelected) {
			    if (GS.itsLabelStatus) {
			       g.setColor(GS.labelColor);
			       if (debug)
			            g.drawString("ID: "+ getID(), GS.itsX ,GS.itsY);
			       else
			    	   g.drawString(GS.itsLabel + " = ",	GS.itsX ,GS.itsY);
			       g.setColor(GS.myColor);
			       // The value is placed a fixed 100 units right of the label rather than at the
			       // measured prefix width that draw uses.
			       g.drawString(LengthStr, GS.itsX + 100, GS.itsY);
			    } else {
			        g.setColor(GS.myColor);
			        g.drawString(LengthStr,  GS.itsX, GS.itsY);
			    }
			} else {
			  if (GS.itsLabelStatus) {
			      g.setColor(GS.colorWhenSelected);
			      if (debug)
			          g.drawString("ID: "+ getID(), GS.itsX ,GS.itsY);
			      else
			    	  g.drawString(GS.itsLabel + " = " + LengthStr, GS.itsX ,GS.itsY);
              } else {
                  g.setColor(GS.colorWhenSelected);
                  g.drawString(LengthStr, GS.itsX, GS.itsY);
              }
			}
		}
	} 
 
/**
 * Constant class identifier; GraphicFunction returns 5033.
 */
final public int getClassID() {
    return 5034;
}

/**
 * s must be a RatioState, or the cast throws ClassCastException.
 */
public void setState(ConversionFunctions view, State s) {
  itsTmp = (RatioState) s;
  itsValue = itsTmp.itsRatio;
  GS.itsDefinedStatus = itsTmp.itsDefinedStatus;
}

/**
 * Builds a new RatioState on every call.
 */
public State getState(ConversionFunctions view) {
  RatioState ls = new RatioState();
  ls.itsMID = itsID;
  ls.itsDefinedStatus = GS.itsDefinedStatus;
  ls.itsRatio = itsValue;
  return ls;
}

public double getValue() {
    return itsValue;
}

/**
 * True only if the whole text box fits, inclusively: itsX and itsX+length within the rect's width,
 * and itsY and itsY-20 within its height. Example: rect (90,70,100,50) with itsX=100, itsY=100,
 * length=60 is inside.
 */
public boolean inside(Rectangle rect) {
  if (GS.itsDefinedStatus && GS.itsVisibleStatus) {
    if ( (GS.itsX >= rect.x) && 
         (GS.itsX <= rect.x + rect.width) &&
         (GS.itsY >= rect.y ) &&
         (GS.itsY <= rect.y + rect.height) &&
         (GS.itsX + length  >= rect.x) && 
         (GS.itsX + length  <= rect.x + rect.width) &&
         (GS.itsY - 20>= rect.y ) &&
         (GS.itsY - 20 <= rect.y + rect.height)
       ) return true;
    return false;
  }
  return false;
}
 
public String toString() {
  return "ID: "+getID()+" ClassID: "+getClassID()+" Construction: "+getConstructionID()+"\n";
}

public String getDescription() {
  return "função " + GS.itsLabel;
}

/**
 * Formats through GraphicUtilities.roundValue with precision 3.
 */
private String valueOf(double x) {
  return GraphicUtilities.roundValue(x, precision);
}

public boolean hasKernelState() {
    return true;
}

public boolean GUIonly()
{
	return true;
}
/**
 * Anchor point that GraphicLabel reads to place the label.
 */
public float getXSource()
{
	return GS.itsX;
}
public float getYSource()
{
	return GS.itsY;
}
/**
 * Appends rather than replaces, so repeated calls accumulate duplicates; a null list throws
 * NullPointerException.
 */
public void setTokens(List t) {
    tokens.addAll(t);    
}
/**
 * Returns the live list, so changes made by callers affect this object.
 */
public List getTokens() {
    return tokens;
}
}
