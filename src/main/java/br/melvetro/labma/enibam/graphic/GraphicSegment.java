package br.melvetro.labma.enibam.graphic;

import br.melvetro.labma.enibam.gui.ConversionFunctions;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.state.GenericLineState;
import br.melvetro.labma.enibam.kernel.state.State;
import br.melvetro.labma.enibam.tm.EPSGraphics2D;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Line2D;

/**
 * The graphic segment between the screen points P1 and P2.
 */
public class GraphicSegment extends GraphicObject implements GraphicParameters {

	public GraphicSegment() {
		GS = new GraphicState("Segmento");
		setDotState(GS.itsDotStatus);
		graphicLabel = new GraphicLabel(this);
	}

	public GraphicSegment(GraphicPoint p1, GraphicPoint p2) {
		this();
		P1.itsX = p1.get_X();
		P1.itsY = p1.get_Y();
		P2.itsX = p2.get_X();
		P2.itsY = p2.get_Y();
	}

	/**
	 * Only P2 follows the given point; P1 stays fixed.
	 */
	public void Move(int x, int y) {
		P2.itsX = x;
		P2.itsY = y;
	}

	public void translate(int dx, int dy) {
	}

	/**
	 * A hit is within TOLERANCE pixels of the segment P1-P2.
	 */
	public boolean atMe(int x, int y) {
		if (GS.itsDefinedStatus && GS.itsVisibleStatus)
			return Line2D.ptSegDist(P1.itsX, P1.itsY, P2.itsX, P2.itsY, x, y) <= TOLERANCE;
		return false;
	}

	/**
	 * Clips the segment a-b in place to the square of side 2 * LIMIT around the origin, and
	 * returns false when nothing of it is left.
	 */
	boolean clip2d(CoorSys a, CoorSys b) {
		double dx = b.itsX - a.itsX;
		double dy = b.itsY - a.itsY;
		double t0 = 0.0, t1 = 1.0;
		double[] p = { -dx, dx, -dy, dy };
		double[] q = { a.itsX + LIMIT, LIMIT - a.itsX, a.itsY + LIMIT, LIMIT - a.itsY };
		for (int i = 0; i < 4; i++) {
			if (p[i] == 0) {
				if (q[i] < 0)
					return false;
			} else {
				double t = q[i] / p[i];
				if (p[i] < 0) {
					if (t > t1)
						return false;
					if (t > t0)
						t0 = t;
				} else {
					if (t < t0)
						return false;
					if (t < t1)
						t1 = t;
				}
			}
		}
		double ax = a.itsX, ay = a.itsY;
		a.itsX = ax + t0 * dx;
		a.itsY = ay + t0 * dy;
		b.itsX = ax + t1 * dx;
		b.itsY = ay + t1 * dy;
		return true;
	}

	/**
	 * Copies P1 and P2 to c1 and c2 and clips those; false when nothing is left to draw.
	 */
	private boolean clipEnds() {
		c1.itsX = P1.itsX;
		c1.itsY = P1.itsY;
		c2.itsX = P2.itsX;
		c2.itsY = P2.itsY;
		return clip2d(c1, c2);
	}

	void drawHideMode(Graphics g) {
		if (!clipEnds())
			return;

		Graphics2D g2 = (Graphics2D) g;
		g2.setPaint(STROKE_COLOR);
		g2.setStroke(STROKE_HIDE_MODE);
		segment2D.setLine(c1.itsX, c1.itsY, c2.itsX, c2.itsY);
		g2.draw(segment2D);
	}

	public void draw(Graphics g) {
		if (GS.hideMode) {
			drawHideMode(g);
			return;
		}
		if (GS.itsDefinedStatus && GS.itsVisibleStatus) {
			if (!clipEnds())
				return;

			Graphics2D g2 = (Graphics2D) g;
			drawSegment(g2, c1, c2);

			if (decoratorOverMe) {
				// Two copies offset by (-5, -5) and (+5, +5).
				g2.setPaint(DECORATOR_STROKE_COLOR);
				g2.setStroke(DECORATOR_SOLID_STROKE);
				segment2D.setLine(c1.itsX - 5, c1.itsY - 5, c2.itsX - 5, c2.itsY - 5);
				g2.draw(segment2D);
				segment2D.setLine(c1.itsX + 5, c1.itsY + 5, c2.itsX + 5, c2.itsY + 5);
				g2.draw(segment2D);
			}
		}
	}

	public void toEPS(EPSGraphics2D g2) {
		if (GS.itsDefinedStatus && GS.itsVisibleStatus)
			drawSegment(g2, P1, P2);
	}

	/**
	 * Draws the segment a-b in the object's colour and stroke, and its label.
	 */
	private void drawSegment(Graphics2D g2, CoorSys a, CoorSys b) {
		g2.setPaint(getPaintColor());
		g2.setStroke(stroke);
		segment2D.setLine(a.itsX, a.itsY, b.itsX, b.itsY);
		g2.draw(segment2D);
		graphicLabel.draw(g2);
	}

	public int getClassID() {
		return 5010;
	}

	public void setState(ConversionFunctions view, State s) {
		itsTmp = (GenericLineState) s;

		world.itsX = itsTmp.itsX1;
		world.itsY = itsTmp.itsY1;
		view.ToScreen(world, P1);

		world.itsX = itsTmp.itsX2;
		world.itsY = itsTmp.itsY2;
		view.ToScreen(world, P2);

		GS.itsDefinedStatus = itsTmp.itsDefinedStatus;
	}

	public State getState(ConversionFunctions view) {
		GenericLineState ls = new GenericLineState();
		ls.itsMID = itsID;
		ls.itsDefinedStatus = GS.itsDefinedStatus;

		coord.itsX = P1.itsX;
		coord.itsY = P1.itsY;
		view.ToWorld(coord, world);
		ls.itsX1 = world.itsX;
		ls.itsY1 = world.itsY;

		coord.itsX = P2.itsX;
		coord.itsY = P2.itsY;
		view.ToWorld(coord, world);
		ls.itsX2 = world.itsX;
		ls.itsY2 = world.itsY;

		return ls;
	}

	/**
	 * Both ends must lie in rect, edges included.
	 */
	public boolean inside(Rectangle rect) {
		if (GS.itsDefinedStatus && GS.itsVisibleStatus)
			return contains(rect, P1.itsX, P1.itsY) && contains(rect, P2.itsX, P2.itsY);
		return false;
	}

	public String getDescription() {
		return "segmento " + GS.itsLabel;
	}

	public boolean hasKernelState() {
		return true;
	}

	public boolean GUIonly() {
		return false;
	}

	/**
	 * The label anchor is the midpoint of P1-P2.
	 */
	public float getXSource() {
		return (float) ((P1.itsX + P2.itsX) / 2.0);
	}

	public float getYSource() {
		return (float) ((P1.itsY + P2.itsY) / 2.0);
	}

	protected CoorSys P1 = new CoorSys();

	protected CoorSys P2 = new CoorSys();

	/**
	 * Copies of P1 and P2 that clip2d cuts to the drawing area.
	 */
	protected CoorSys c1 = new CoorSys();

	protected CoorSys c2 = new CoorSys();

	protected Line2D segment2D = new Line2D.Float();

	private GenericLineState itsTmp;

	private static final double TOLERANCE = 4;

	private static final double LIMIT = 32000;
}
