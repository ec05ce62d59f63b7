package br.melvetro.labma.enibam.graphic;

import br.melvetro.labma.enibam.gui.ConversionFunctions;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.state.State;
import br.melvetro.labma.enibam.tm.EPSGraphics2D;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.Stroke;

/**
 * Base of every object shown on the viewport. It keeps the kernel id, the display state (GS), the
 * label and the stroke, and gives the GraphicParameters methods that the subclasses share.
 */
public abstract class GraphicObject {

	/**
	 * Paint and stroke of hide mode.
	 */
	public static final Color STROKE_COLOR = Color.lightGray;

	public static final Stroke STROKE_HIDE_MODE = new BasicStroke(1.0f, BasicStroke.CAP_BUTT,
			BasicStroke.JOIN_MITER, 10.0f, new float[] { 3.0f, 3.0f }, 0.0f);

	/**
	 * Paint and stroke of the outline drawn when the mouse is over the object.
	 */
	public static final Color DECORATOR_STROKE_COLOR = new Color(255, 200, 0);

	public static final Stroke DECORATOR_SOLID_STROKE = new BasicStroke(1.0f);

	protected GraphicObject() {
	}

	public abstract void draw(Graphics g);

	public abstract boolean atMe(int x, int y);

	public abstract void toEPS(EPSGraphics2D g);

	public abstract void Move(int x, int y);

	public abstract void translate(int dx, int dy);

	public abstract int getClassID();

	public abstract void setState(ConversionFunctions view, State s);

	public abstract State getState(ConversionFunctions view);

	public abstract boolean inside(Rectangle r);

	public abstract String getDescription();

	public abstract boolean hasKernelState();

	public abstract boolean GUIonly();

	public abstract float getXSource();

	public abstract float getYSource();

	/**
	 * The kernel id of the object.
	 */
	public Integer getID() {
		return itsID;
	}

	/**
	 * Set by whoever creates the object, with the id the kernel gave it.
	 */
	public void setID(Integer id) {
		itsID = id;
	}

	/**
	 * The id of the kernel construction that made the object.
	 */
	public int getConstructionID() {
		return itsConstructionID;
	}

	public void setConstructionID(int constructionID) {
		itsConstructionID = constructionID;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void selected(boolean b) {
		isSelected = b;
	}

	public boolean isDebugMode() {
		return debug;
	}

	public GraphicLabel getGraphicLabel() {
		return graphicLabel;
	}

	/**
	 * Marks whether (x, y) is over the object, so that draw adds the hover outline, and returns it.
	 */
	public boolean decoratorOverMe(int x, int y) {
		decoratorOverMe = atMe(x, y);
		return decoratorOverMe;
	}

	public void setDecoratorOverMeStatus(boolean b) {
		decoratorOverMe = b;
	}

	public void setVisibleStatus(boolean b) {
		GS.itsVisibleStatus = b;
	}

	/**
	 * The display state itself, not a copy.
	 */
	public GraphicState getGraphicState() {
		return GS;
	}

	public String getLabel() {
		return GS.itsLabel;
	}

	public boolean getDefinedStatus() {
		return GS.itsDefinedStatus;
	}

	public boolean getLabelStatus() {
		return GS.itsLabelStatus;
	}

	public Font getFont() {
		return GS.itsFont;
	}

	public Color getColorWhenSelected() {
		return GS.colorWhenSelected;
	}

	public Color getLabelColor() {
		return GS.labelColor;
	}

	/**
	 * Keeps the dot status and rebuilds the stroke, dashed or solid, at the current thickness.
	 */
	public void setDotState(boolean dotted) {
		GS.itsDotStatus = dotted;
		buildStroke();
	}

	/**
	 * Keeps the width and rebuilds the stroke with the current dot status.
	 */
	public void setThickness(int t) {
		itsThickness = t;
		buildStroke();
	}

	public void setColor(Color c) {
		GS.myColor = c;
	}

	public void setLabelColor(Color c) {
		GS.labelColor = c;
	}

	public void setFont(Font f) {
		GS.itsFont = f;
	}

	/**
	 * "ID: 1 ClassID: 5000 Construction: 1000" and a line break.
	 */
	public String toString() {
		return "ID: " + getID() + " ClassID: " + getClassID() + " Construction: "
				+ getConstructionID() + "\n";
	}

	/**
	 * The colour the object is painted in: its selection colour while it is selected.
	 */
	protected Color getPaintColor() {
		return isSelected ? GS.colorWhenSelected : GS.myColor;
	}

	/**
	 * Whether the screen point (x, y) lies in rect, edges included.
	 */
	protected static boolean contains(Rectangle rect, double x, double y) {
		return x >= rect.x && x <= rect.x + rect.width && y >= rect.y && y <= rect.y + rect.height;
	}

	private void buildStroke() {
		if (GS.itsDotStatus)
			stroke = new BasicStroke(itsThickness, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER,
					10.0f, new float[] { 5.0f, 5.0f }, 0.0f);
		else
			stroke = new BasicStroke(itsThickness);
	}

	protected GraphicState GS;

	protected GraphicLabel graphicLabel;

	protected boolean isSelected = false;

	/**
	 * When true the text objects show their id instead of their label.
	 */
	protected boolean debug = false;

	protected boolean decoratorOverMe = false;

	protected Stroke stroke = new BasicStroke(1.0f);

	protected Integer itsID;

	/**
	 * Scratch points for the conversions between world and screen.
	 */
	protected CoorSys world = new CoorSys();

	protected CoorSys coord = new CoorSys();

	private int itsConstructionID;

	private int itsThickness = 1;
}
