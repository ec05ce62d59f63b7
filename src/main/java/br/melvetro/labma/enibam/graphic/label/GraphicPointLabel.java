/*
 * Clamps a point's label offset so it never lies farther than the point's radius plus OFFSET from
 * the point, using the same scaling as the circle label.
 */
package br.melvetro.labma.enibam.graphic.label;

import br.melvetro.labma.enibam.graphic.GraphicLabel;
import br.melvetro.labma.enibam.util.MathVector;

public class GraphicPointLabel extends GraphicLabel {
	public GraphicPointLabel(CircularObjectLabel o){
		super(o);
	}
	
	protected void correctIt(){
		double radius = ((CircularObjectLabel) theObject).getRadius()+OFFSET;
		Double d = new Double(0);
		double module = Math.sqrt(Math.pow(theObject.getGraphicState().itsXLabel,2)+Math.pow(theObject.getGraphicState().itsYLabel,2));
		// Unlike the circle label, offsets already within radius+OFFSET are kept. Only farther
		// ones are pulled in along their own direction, so the label can sit anywhere inside that
		// circle.
		if(module == d.doubleValue()||module<=radius) return;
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
