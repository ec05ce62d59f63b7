/*
 * Renders a kernel angle as text of the form "<label = value", both on screen and in EPS output.
 * The value is shown as degrees, minutes and seconds, or as radians rounded to three digits when
 * setDegree(false) is called. setState copies the angle and its defined flag from an AngleState,
 * and getState builds a new AngleState from them. draw measures the drawn text and stores its
 * width in itsLength, which atMe and inside then use for hit testing, so their results follow the
 * most recent draw.
 */
package br.melvetro.labma.enibam.graphic;

import br.melvetro.labma.enibam.gui.ConversionFunctions;
import br.melvetro.labma.enibam.kernel.state.AngleState;
import br.melvetro.labma.enibam.kernel.state.State;
import br.melvetro.labma.enibam.tm.EPSGraphics2D;
import br.melvetro.labma.enibam.util.GraphicUtilities;

import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;

public final class GraphicAngle extends GraphicObject implements
		GraphicParameters {
	// Attributes
	private double itsAngle = 0;
	/**
	 * Rebuilt from itsAngle on every draw, hide-mode draw and EPS export, so it never keeps a
	 * stale value between calls.
	 */
	private String AngleStr = "";

	private FontMetrics fm;
	/**
	 * Pixel width of the text drawn last. It stays 0 until the first normal draw, so until then
	 * the atMe box has no width and never hits.
	 */
	private int itsLength;
	/**
	 * Number of decimals passed to roundValue when the angle is shown in radians.
	 */
	private int precision = 3;
	private boolean degree = true;

	// Helpers

	private AngleState itsTmp;

	/**
	 * Reused for the decorator frame so that draw does not allocate a new rectangle each time.
	 */
	private Rectangle2D rect2D = new Rectangle2D.Float();

	// Constructors
	public GraphicAngle() {
		GS = new GraphicState("angle: ");
		setDotState(GS.itsDotStatus);
		graphicLabel = new GraphicLabel(this);
	}

	public GraphicAngle(int x, int y) {
		GS = new GraphicState("angle: ");
		// The text baseline is placed 10 px left of and 10 px above the point given.
		GS.itsX = x - 10;
		GS.itsY = y - 10;
		setDotState(GS.itsDotStatus);
		graphicLabel = new GraphicLabel(this);
	}

	// Implementation

	public final double getAngle() {
		return itsAngle;
	}

	public final void Move(int x, int y) {
		GS.itsX = x;
		GS.itsY = y;
	}

	public final void translate(int dx, int dy) {
		GS.itsX += dx;
		GS.itsY += dy;
	}

	public final boolean atMe(int x, int y) {
		if (GS.itsDefinedStatus && GS.itsVisibleStatus) {
			// The hit box runs from 20 px above the baseline to 5 px below it. With itsX=100,
			// itsY=50 and itsLength=60, it covers x in (100,160) and y in (30,55), and its edges
			// do not count.
			double left = GS.itsX, right = (GS.itsX + itsLength), top = GS.itsY - 20, bottom = GS.itsY + 5;

			boolean hit = (left < x) && (right > x) && (top < y) && (bottom > y);

			return hit;
		}

		return false;
	}

	private void drawHideMode(Graphics g) {
		Graphics2D g2 = (Graphics2D) g;

		// Hide mode colors
		g2.setPaint(GraphicObject.STROKE_COLOR);
		g2.setStroke(GraphicObject.STROKE_HIDE_MODE);

		if (degree == true)
			AngleStr = toDegree(itsAngle);
		else
			AngleStr = valueOf(itsAngle);

		// In hide mode the whole label and value are drawn in one color whatever the label flag,
		// without setting the font, and itsLength is not updated.
		g2.drawString("<" + GS.itsLabel + " = " + AngleStr, GS.itsX, GS.itsY);
	}

	public final void draw(Graphics g) {
		if (GS.hideMode) {
			drawHideMode(g);
			return;
		}

		if (GS.itsDefinedStatus && GS.itsVisibleStatus) {
			g.setFont(GS.itsFont);
			// Cached here for the text widths and bounds measured below.
			fm = g.getFontMetrics(GS.itsFont);
			
			if (degree == true)
				AngleStr = toDegree(itsAngle);
			else
				AngleStr = valueOf(itsAngle);
			
			if (! isSelected) {
				if (GS.itsLabelStatus) {

					g.setColor(GS.labelColor);

					// In debug mode the ID replaces the prefix, but the value is still offset by
					// the prefix width.
					if (debug)
						g.drawString("ID: " + this.getID(), GS.itsX, GS.itsY);
					else
						g.drawString("<" + GS.itsLabel + " = ", GS.itsX,
								GS.itsY);

					g.setColor(GS.myColor);
					g.drawString(AngleStr, GS.itsX
							+ fm.stringWidth("<" + GS.itsLabel + " = "),
							GS.itsY);
					// The width includes the prefix, so the hit box covers the label as well as
					// the number.
					itsLength = fm.stringWidth("<" + GS.itsLabel + " = "
							+ AngleStr);
				} else {
					g.setColor(GS.myColor);
					g.drawString(AngleStr, GS.itsX, GS.itsY);
					itsLength = fm.stringWidth(AngleStr);

				}
			} else {		
				if (GS.itsLabelStatus) {

					g.setColor(GS.colorWhenSelected);

					if (debug)
						g.drawString("ID: " + this.getID(), GS.itsX, GS.itsY);
					else
						g.drawString("<" + GS.itsLabel + " = " + AngleStr,
								GS.itsX, GS.itsY);
					
					itsLength = fm.stringWidth("<" + GS.itsLabel + " = "
							+ AngleStr);

				} else {
					g.setColor(GS.colorWhenSelected);
					g.drawString(AngleStr, GS.itsX, GS.itsY);
					itsLength = fm.stringWidth(AngleStr);
				}
			}

            if (decoratorOverMe == true) {
            	Graphics2D g2 = (Graphics2D) g;
            	
            	g2.setPaint(GraphicObject.DECORATOR_STROKE_COLOR);
            	g2.setStroke(GraphicObject.DECORATOR_SOLID_STROKE);

            	if (GS.itsLabelStatus)
            		rect2D = fm.getStringBounds(("<" + GS.itsLabel + " = " + AngleStr).trim(), g);
            	else
            		rect2D = fm.getStringBounds(AngleStr.trim(), g);

        		// Only the measured width and height are kept. The frame is moved to start 5 px
        		// left and 15 px above the baseline, and is padded by 10 px in width and 5 px in
        		// height.
        		rect2D.setFrame(GS.itsX - 5, GS.itsY - 15, rect2D.getWidth() + 10, rect2D.getHeight() + 5);
            	
            	g2.draw(rect2D);      	
            }
		} // Defined Status
	}

	/**
	 * Repeats the normal drawing path but has no hide-mode branch, no decorator, and leaves
	 * itsLength unchanged.
	 */
	public void toEPS(EPSGraphics2D g) {
		if (GS.itsDefinedStatus && GS.itsVisibleStatus) {
			
			g.setFont(GS.itsFont);
			fm = g.getFontMetrics(GS.itsFont);
			
			if (degree == true)
				AngleStr = toDegree(itsAngle);
			else
				AngleStr = valueOf(itsAngle);
			
			if (! isSelected) {
				if (GS.itsLabelStatus) {

					g.setColor(GS.labelColor);

					if (debug)
						g.drawString("ID: " + this.getID(), GS.itsX, GS.itsY);
					else
						g.drawString("<" + GS.itsLabel + " = ", GS.itsX,
								GS.itsY);

					g.setColor(GS.myColor);
					g.drawString(AngleStr, GS.itsX
							+ fm.stringWidth("<" + GS.itsLabel + " = "),
							GS.itsY);

				} else {
					g.setColor(GS.myColor);
					g.drawString(AngleStr, GS.itsX, GS.itsY);

				}
			} else {		
				if (GS.itsLabelStatus) {

					g.setColor(GS.colorWhenSelected);

					if (debug)
						g.drawString("ID: " + this.getID(), GS.itsX, GS.itsY);
					else
						g.drawString("<" + GS.itsLabel + " = " + AngleStr,
								GS.itsX, GS.itsY);
					
				} else {
					g.setColor(GS.colorWhenSelected);
					g.drawString(AngleStr, GS.itsX, GS.itsY);
				}
			}
		} // Defined Status
	}

	public final int getClassID() {
		return 5030;
	}

	public void setState(ConversionFunctions view, State s) {
		// The view argument is not used, because an angle needs no screen conversion; the value is
		// stored in radians as toDegree expects.
		itsTmp = (AngleState) s;
		itsAngle = itsTmp.itsAngle;
		GS.itsDefinedStatus = itsTmp.itsDefinedStatus;
	}

	public State getState(ConversionFunctions view) {
		AngleState ls = new AngleState();

		ls.itsMID = itsID;
		ls.itsDefinedStatus = GS.itsDefinedStatus;
		ls.itsAngle = itsAngle;

		return ls;
	}

	public boolean inside(Rectangle rect) {
		if (GS.itsDefinedStatus && GS.itsVisibleStatus) {
			// True only when both the baseline start (itsX, itsY) and the opposite corner
			// (itsX+itsLength, itsY-20) fall inside rect, with its edges counted.
			if (((GS.itsX >= rect.x) && (GS.itsX <= (rect.x + rect.width))
					&& (GS.itsY >= rect.y) && (GS.itsY <= (rect.y + rect.height)))
					&& ((GS.itsX + itsLength >= rect.x) && (GS.itsX + itsLength <= (rect.x + rect.width))
							&& (GS.itsY - 20 >= rect.y) && (GS.itsY - 20 <= (rect.y + rect.height)))
					)
				return true;
			else
				return false;
		} else
			return false;

	}

	
	public String toString() {
		return "ID: " + this.getID() + " ClassID: " + this.getClassID()
				+ " Construction: " + getConstructionID() + "\n";
	}

	// Angle conversion degree <--> radian
	public void setDegree(boolean b) {
		degree = b;
	}

	private String toDegree(double x) {
		// For 1.0 rad: x=57.2957…, grau=57, minutes 17.74 gives 17, and seconds 44.8 gives 44, so
		// the result is "57°17'44''". The casts truncate toward zero, and Math.abs leaves any
		// minus sign on the degree part alone.
		x = 180.0 * x / Math.PI;

		int grau = (int) x;
		int minuto = (int) ((x - grau) * 60);
		int segundo = (int) ((((x - grau) * 60) - minuto) * 60);

		return (grau + "\u00b0"+ Math.abs(minuto) + "'" + Math.abs(segundo) + "''");
	}

	// Angle in radian
	private String valueOf(double x) {
		return GraphicUtilities.roundValue(x, precision);
	}
	
	public boolean hasKernelState() {
		return true;
	}

	public boolean GUIonly() {
		return true;
	}

	public String getDescription() {
		return "Angulo " + GS.itsLabel;
	}

	/**
	 * The label anchor is the text's own baseline point.
	 */
	public float getXSource() {
		return GS.itsX;
	}

	public float getYSource() {
		return GS.itsY;
	}
}
