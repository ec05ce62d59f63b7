/*
 * Keeps a circular object's label at a fixed distance from its centre. The constructor seeds the
 * label offset in the shared graphic state, and correctIt rescales whatever offset is stored there
 * so it lies on a circle of radius plus OFFSET.
 */
package br.melvetro.labma.enibam.graphic.label;

import br.melvetro.labma.enibam.graphic.GraphicLabel;
import br.melvetro.labma.enibam.util.MathVector;

public class GraphicCircleLabel extends GraphicLabel {
	public GraphicCircleLabel(CircularObjectLabel o){
		super(o);
		// The starting offset is diagonal and nonzero, so the first correctIt has a direction to
		// scale.
		this.theObject.getGraphicState().itsXLabel = -30;
		this.theObject.getGraphicState().itsYLabel = -30;
	}
	
	protected void correctIt(){
		double radius = ((CircularObjectLabel) theObject).getRadius()+OFFSET;
		Double d = new Double(0);
		double module = Math.sqrt(Math.pow(theObject.getGraphicState().itsXLabel,2)+Math.pow(theObject.getGraphicState().itsYLabel,2));
		// A zero offset has no direction and would divide by zero below, so it is left as it is.
		if(module == d.doubleValue()) return;
		// Scaling by radius/module keeps the direction and sets the length: radius 10 gives 30,
		// and (-30,-30) with module 42.43 becomes (-21.2,-21.2), truncated to (-21,-21).
		double _vectorx = (theObject.getGraphicState().itsXLabel)*(radius/module);
		double _vectory = (theObject.getGraphicState().itsYLabel)*(radius/module);
		this.itsRelativePosition.setXY(_vectorx,_vectory);
		this.itsRelativePosition.unitario().productByNumber(radius);
		theObject.getGraphicState().itsXLabel =(int) this.itsRelativePosition.getX();
		theObject.getGraphicState().itsYLabel =(int)  this.itsRelativePosition.getY();
	}
	
	private MathVector itsRelativePosition = new MathVector(); 
	private int OFFSET = 20;
	
	
}
