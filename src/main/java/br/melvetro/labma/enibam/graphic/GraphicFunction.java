/*
 * Renders a function's expression and its current value as canvas text, "label = expression =
 * value", and mirrors that value with the kernel through FunctionState objects. setState pulls the
 * value and defined flag in, and getState pushes them out under this object's ID. The render
 * methods read the private expression field together with the shared GraphicState. Only draw
 * measures the text into length, which atMe and inside use, so hit-testing depends on a previous
 * screen draw. Each constructor attaches a GraphicLabel that positions itself from getXSource and
 * getYSource.
 */
package br.melvetro.labma.enibam.graphic;

import br.melvetro.labma.enibam.gui.ConversionFunctions;
import br.melvetro.labma.enibam.kernel.state.FunctionState;
import br.melvetro.labma.enibam.kernel.state.State;
import br.melvetro.labma.enibam.tm.EPSGraphics2D;
import br.melvetro.labma.enibam.util.GraphicUtilities;

import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;

public final class GraphicFunction extends GraphicObject implements GraphicParameters{
	/**
	 * Value from the last setState, shown rounded by valueOf.
	 */
	private double itsValue = 0.0;
	private String LengthStr = "";
	/**
	 * The expression is kept in this object, not in GraphicState.itsDescription.
	 */
	private String expression = "";
	private FontMetrics fm;
	/**
	 * Width measured by the latest draw; 0 before any draw. It sets the horizontal extent of the
	 * hit box.
	 */
	private int length;
	private int precision = 3;
	private FunctionState itsTmp;
	private Rectangle2D rect2D = new Rectangle2D.Float();

    /**
     * GS comes first because Move and the label both use it; the object starts at (100,100) with
     * an empty expression.
     */
    public GraphicFunction() {
			super();  
	        GS = new GraphicState("");
	        setDotState(GS.itsDotStatus);
	        expression = "";
	        Move(100,100);
	        graphicLabel=new GraphicLabel(this);
    }

     public GraphicFunction(String exp) {
			super();
	        GS = new GraphicState("");
	        setDotState(GS.itsDotStatus); 
	        expression = exp;
	        Move(100,100);
	        graphicLabel=new GraphicLabel(this);
     }
     
     /**
      * Same setup as the other constructors, placed at (x, y).
      */
     public GraphicFunction(String exp, int x, int y) {
			super();
	        GS = new GraphicState("");
	        setDotState(GS.itsDotStatus); 
	        expression = exp;
    	 	Move(x, y);
    	 	graphicLabel=new GraphicLabel(this);
     }

     public String getExpression() {
         return expression;
     }
     public void setExpression(String exp) {
         expression = exp;
     }
     
	/**
	 * Absolute placement; translate shifts by a delta instead.
	 */
	public final void Move(int x, int y) {
	    GS.itsX = x; GS.itsY = y;
	}

	public final void translate(int dx ,int dy) {
		GS.itsX += dx;GS.itsY += dy;
	}

	/**
	 * Strict box from itsX to itsX+length and from 20 above to 5 below the baseline. Example:
	 * itsX=50, itsY=200, length=40 hits x 51..89 and y 181..204.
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
	 * Ignores the defined and visible flags and does not refresh length.
	 */
	private void drawHideMode(Graphics g) {
		Graphics2D g2 =  (Graphics2D) g;
	    g2.setPaint(STROKE_COLOR);
	    g2.setStroke(GraphicObject.STROKE_HIDE_MODE);
	    LengthStr = "" + expression +" = "+ valueOf(itsValue);
	    g2.drawString(GS.itsLabel + " = " + LengthStr , GS.itsX , GS.itsY);
	}	
	
	public final void draw(Graphics g) {
	    if (GS.hideMode) { drawHideMode(g); return; }
		if (GS.itsDefinedStatus && GS.itsVisibleStatus) {
			g.setFont(GS.itsFont);
			fm = g.getFontMetrics(GS.itsFont);
	        // Example: expression "sin(x)" yields "sin(x) = " followed by valueOf(itsValue).
	        LengthStr = "" + expression +" = "+ valueOf(itsValue);
			// When unselected the label and the value get separate colors; when selected one
			// string is drawn in colorWhenSelected.
			if (!isSelected) {
			    if (GS.itsLabelStatus) {
			       g.setColor(GS.labelColor);
			       // Debug mode shows the ID instead of the label prefix, while the value keeps
			       // the prefix-width offset.
			       if (debug)
			            g.drawString("ID: "+ getID(), GS.itsX ,GS.itsY);
			       else
			    	   g.drawString(GS.itsLabel + " = ", GS.itsX ,GS.itsY);
			       g.setColor(GS.myColor);
			       // The value starts where the measured "label = " prefix ends.
			       g.drawString(LengthStr, GS.itsX + fm.stringWidth(GS.itsLabel + " = "), GS.itsY);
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
			      length = fm.stringWidth(GS.itsLabel + " = " + LengthStr);
            } else {
                g.setColor(GS.colorWhenSelected);
                g.drawString(LengthStr, GS.itsX, GS.itsY);
                length = fm.stringWidth(LengthStr);
            }
              
			}
		       // The frame keeps only the string's size and is placed at (itsX-5, itsY-15), 10
		       // wider and 5 taller. Example: bounds 80x14 at (10,40) give a 90x19 frame at
		       // (5,25).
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
	 * Same branch structure as draw, but with no hide mode, no decorator and no width measurement.
	 */
	public final void toEPS(EPSGraphics2D g) {
		if (GS.itsDefinedStatus && GS.itsVisibleStatus) {
			g.setFont(GS.itsFont);
	        LengthStr = "" + expression +" = "+ valueOf(itsValue);
			if (!isSelected) {
			    if (GS.itsLabelStatus) {
			       g.setColor(GS.labelColor);
			       if (debug)
			            g.drawString("ID: "+ getID(), GS.itsX ,GS.itsY);
			       else
			    	   g.drawString(GS.itsLabel + " = ", GS.itsX ,GS.itsY);
			       g.setColor(GS.myColor);
			       // A fixed 100-unit offset stands in for the measured label width that draw
			       // uses.
			       g.drawString(LengthStr,GS.itsX + 100, GS.itsY);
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
	 * Constant class identifier; GraphicExpression returns 5034.
	 */
	final public int getClassID() {
	    return 5033;
	}
	
	/**
	 * s must be a FunctionState, or the cast fails with ClassCastException.
	 */
	public void setState(ConversionFunctions view, State s) {
	  itsTmp = (FunctionState) s;
	  itsValue = itsTmp.itsValue;
	  GS.itsDefinedStatus = itsTmp.itsDefinedStatus;
	}

	/**
	 * Returns a new FunctionState carrying this object's ID, defined flag and value.
	 */
	public State getState(ConversionFunctions view) {
	  FunctionState ls = new FunctionState();
	  ls.itsMID = itsID;
	  ls.itsDefinedStatus = GS.itsDefinedStatus;
	  ls.itsValue = itsValue;
	  return ls;
	}

	/**
	 * Inclusive containment of all four edges of the text box. Example: rect (0,150,200,100) with
	 * itsX=50, itsY=200, length=40 contains x 50..90 and y 180..200.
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
	 * Rounds through GraphicUtilities.roundValue with precision 3.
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
	 * Source point that the attached label is offset from.
	 */
	public float getXSource()
	{
		return GS.itsX;
	}
	public float getYSource()
	{
		return GS.itsY;
	}
	
}
