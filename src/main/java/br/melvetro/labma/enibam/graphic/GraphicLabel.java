/*
 * Draws and hit-tests the text label of a GraphicParameters object at the object's source point
 * minus the offsets itsXLabel and itsYLabel stored in its GraphicState. draw records the label
 * width that atMe depends on.
 */
package br.melvetro.labma.enibam.graphic;

import br.melvetro.labma.enibam.tm.EPSGraphics2D;

import java.awt.FontMetrics;
import java.awt.Graphics2D;

public class GraphicLabel{

    protected GraphicParameters theObject;
    /**
     * Label width from the last Graphics2D draw; 0 before then.
     */
    private double length=0.0;

   	public GraphicLabel(GraphicParameters o)
	{
   		theObject=o;
	}

	/**
	 * Takes the target point, not a delta. Example: source (100,100) and translate(130,90) store
	 * offsets -30 and 10, so the label is drawn at (130,90).
	 */
	public void translate(int x,int y)
	{
		theObject.getGraphicState().itsXLabel=(int)(theObject.getXSource()-x);
		theObject.getGraphicState().itsYLabel=(int)(theObject.getYSource()-y);
		correctIt();
	}

	public boolean atMe(int x , int y)
	{
		if (theObject.getDefinedStatus() && theObject.getLabelStatus())
        { 
			 double _x0 = (double) theObject.getXSource() - theObject.getGraphicState().itsXLabel;
			 double _x1 = (double) theObject.getXSource() - theObject.getGraphicState().itsXLabel + length;
             double _y0 = (double) theObject.getYSource() - theObject.getGraphicState().itsYLabel -20;
             double _y1 = (double) theObject.getYSource() - theObject.getGraphicState().itsYLabel + 5;
             boolean _b = (_x0 < x ) && (_x1 > x) && (_y0 < y ) && (_y1 > y);
             if (_b)
            	 return true;
             else
            	 return false;
         }
         else
             return false;
	}

	public void draw(Graphics2D g)
	{
		if (theObject.getDefinedStatus() && theObject.getLabelStatus())
		{
			correctIt();
			g.setFont(theObject.getFont());
			FontMetrics fm = g.getFontMetrics(theObject.getFont());
			// theObject must also be a GraphicObject, or these casts throw ClassCastException.
			if (((GraphicObject)theObject).isSelected())
				g.setColor(theObject.getColorWhenSelected());
			else
				g.setColor(theObject.getLabelColor());
			// In debug mode the parenthesized ID is appended and counted in length.
			String constraint=(((GraphicObject)theObject).isDebugMode()?" ("+((GraphicObject)theObject).getID()+")":"");	   
			g.drawString(theObject.getLabel()+constraint,
					theObject.getXSource()-theObject.getGraphicState().itsXLabel,
					theObject.getYSource()-theObject.getGraphicState().itsYLabel);	   
			length = fm.stringWidth(theObject.getLabel()+constraint);
		}   
	}
    
	/**
	 * Checks only the label status, not the defined status, and omits the debug ID.
	 */
	public void draw(EPSGraphics2D g)
	{
		if (theObject.getLabelStatus())
		{
			correctIt();
			g.setFont(theObject.getFont());
			if(((GraphicObject)theObject).isSelected())
				g.setColor(theObject.getColorWhenSelected());
			else
				g.setColor(theObject.getLabelColor());
			g.drawString(theObject.getLabel(),
						theObject.getXSource()-theObject.getGraphicState().itsXLabel,
						theObject.getYSource()-theObject.getGraphicState().itsYLabel);
		}
	}
    
	/**
	 * Does nothing here; because it is protected, a subclass may override it to adjust the
	 * offsets.
	 */
	protected void correctIt()
	{
		return;

	}
    
}
