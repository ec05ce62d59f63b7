package br.melvetro.labma.enibam.graphic;

import br.melvetro.labma.enibam.gui.ConversionFunctions;
import br.melvetro.labma.enibam.kernel.state.State;
import br.melvetro.labma.enibam.kernel.state.UnitaryMeasureState;
import br.melvetro.labma.enibam.tm.EPSGraphics2D;

import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * The graphic unitary measure. Permits the visualization of a particular measure.
 */
public final class GraphicUnitaryMeasure extends GraphicObject implements GraphicParameters {

	/**
	 * Holds the state last given to setState; it is null until then.
	 */
	private UnitaryMeasureState itsTmp;

	public GraphicUnitaryMeasure() {
		  GS = new GraphicState("unidade de medida"); 
		  graphicLabel = new GraphicLabel(this);
	}


	/**
	 * Do the changes in Junitary Measure when you move it in the screen. Do nothing for an Junitary Measure.
	 */

	final public void Move(int i,int j) { }
	
	/**
	 * Do the changes in Junitary Measure when you move it in the screen. Do nothing for an Junitary Measure.
	 */

	final public void translate(int i,int j) { }

	/**
	 * Do nothing for an Junitary Measure, because unitary measure is impossible to be see in the screen.
	 */

	final public boolean atMe(int x, int y) {
		     // Never reports a hit, so the measure cannot be picked with the mouse.
		     return false;}

	/**
	 * Do nothing for an unitary measure, because unitary measure is impossible to be see in the screen.
	 * @param g The verification area.
	 */

	final public void draw(Graphics g) { }

	public void toEPS(EPSGraphics2D g2) { }

	final public int getClassID() { 
		return 5110;
	}

	/**
	 * Set up the value of the measure.
     */
	public void setState(ConversionFunctions view, State s) {
		// The view is not used because there are no coordinates to convert. Throws
		// ClassCastException for any other State type.
		itsTmp = (UnitaryMeasureState) s;
	}

	/**
	 * Obtains the state of measure.
     */
	public State getState(ConversionFunctions view) { 
		   // Returns the stored object itself rather than building a new state; returns null
		   // before setState.
		   return itsTmp;
	}

	/**
	 * Verify to specific rectangle in getted by the state.
	 * @param rect the rectangle which one is containing Points
	 * @return always false.
	 */
	public boolean inside(Rectangle rect) { 
		return false;
	}

	/**
	 * Kernel data toString.
	 * @return A string representing the object;
	 */
	public String toString() {
		return "ID: " + getID() + " ClassID: " + getClassID() + " Construction: "
				+ getConstructionID() + "\n";
	}


	/**
	 * Has only kernel representation.
	 * @return A boolean to represent when the object have only kernel representation.
	 */
	public boolean hasKernelState() { return true; }
	
	/**
	 * Has only graphical representation.
	 * @return A boolean to represent when the object have only graphical representation.
	 */
	public boolean GUIonly() { 
		return false;
	}
	
	/**
	 * Gets the description.
	 * @return a String that represents the description.
	 */
	public String getDescription() {
		return "unidade de medida ";
	}

	/**
	 * The x source coordinate of the object.
	 */

    public float getXSource() {
     // With nothing drawn, the source is fixed at the origin.
     return 0f;
    }

   /**
    * The y source coordinate of the object.
    */
	public float getYSource() {
		 return 0f;
	}


}
