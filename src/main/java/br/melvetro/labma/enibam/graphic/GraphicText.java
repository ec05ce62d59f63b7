package br.melvetro.labma.enibam.graphic;

import br.melvetro.labma.enibam.gui.ConversionFunctions;
import br.melvetro.labma.enibam.kernel.state.State;
import br.melvetro.labma.enibam.kernel.state.TextState;
import br.melvetro.labma.enibam.tm.EPSGraphics2D;

import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;

/**
 * Shows the text of a kernel text object with its baseline at GS.itsX, GS.itsY. Hit testing and
 * box selection use the text width measured during the last draw.
 */
public class GraphicText extends GraphicObject implements GraphicParameters {

	public GraphicText() {
		GS = new GraphicState("texto");
		setDotState(GS.itsDotStatus);
		graphicLabel = new GraphicLabel(this);
	}

	public String getText() {
		return itsText;
	}

	public void Move(int x, int y) {
		GS.itsX = x;
		GS.itsY = y;
	}

	public void translate(int dx, int dy) {
		GS.itsX += dx;
		GS.itsY += dy;
	}

	/**
	 * The hit box spans the last measured width, from 20 pixels above the baseline to 5 below.
	 */
	public boolean atMe(int x, int y) {
		if (GS.itsDefinedStatus && GS.itsVisibleStatus)
			return GS.itsX < x && GS.itsX + itsLength > x && GS.itsY - 20 < y && GS.itsY + 5 > y;
		return false;
	}

	private void drawHideMode(Graphics g) {
		Graphics2D g2 = (Graphics2D) g;
		g2.setPaint(STROKE_COLOR);
		g2.setFont(GS.itsFont);
		g2.drawString(itsText, GS.itsX, GS.itsY);
	}

	public void draw(Graphics g) {
		if (GS.hideMode) {
			drawHideMode(g);
			return;
		}
		if (GS.itsDefinedStatus && GS.itsVisibleStatus) {
			g.setFont(GS.itsFont);
			fm = g.getFontMetrics(GS.itsFont);
			g.setColor(getPaintColor());
			if (debug)
				g.drawString("ID: " + getID(), GS.itsX, GS.itsY);
			else
				g.drawString(itsText, GS.itsX, GS.itsY);
			itsLength = fm.stringWidth(itsText);

			if (decoratorOverMe) {
				Graphics2D g2 = (Graphics2D) g;
				g2.setPaint(DECORATOR_STROKE_COLOR);
				g2.setStroke(DECORATOR_SOLID_STROKE);
				rect2D = fm.getStringBounds(itsText.trim(), g);
				rect2D.setFrame(GS.itsX - 5, GS.itsY - 15, rect2D.getWidth() + 10,
						rect2D.getHeight() + 5);
				g2.draw(rect2D);
			}
		}
	}

	public void toEPS(EPSGraphics2D g) {
		if (GS.itsDefinedStatus && GS.itsVisibleStatus) {
			g.setFont(GS.itsFont);
			g.setColor(getPaintColor());
			g.drawString(itsText, GS.itsX, GS.itsY);
		}
	}

	public int getClassID() {
		return 5036;
	}

	public void setState(ConversionFunctions view, State s) {
		itsTmp = (TextState) s;
		itsText = itsTmp.itsText == null ? "" : itsTmp.itsText;
		GS.itsDefinedStatus = itsTmp.itsDefinedStatus;
	}

	public State getState(ConversionFunctions view) {
		TextState ts = new TextState();
		ts.itsMID = itsID;
		ts.itsDefinedStatus = GS.itsDefinedStatus;
		ts.itsText = itsText;
		return ts;
	}

	/**
	 * The baseline-left point and the top-right point of the text must both lie in rect.
	 */
	public boolean inside(Rectangle rect) {
		if (GS.itsDefinedStatus && GS.itsVisibleStatus)
			return GS.itsX >= rect.x && GS.itsX + itsLength <= rect.x + rect.width
					&& GS.itsY - 20 >= rect.y && GS.itsY <= rect.y + rect.height;
		return false;
	}

	public String getDescription() {
		return "texto " + GS.itsLabel;
	}

	public boolean hasKernelState() {
		return true;
	}

	public boolean GUIonly() {
		return true;
	}

	public float getXSource() {
		return GS.itsX;
	}

	public float getYSource() {
		return GS.itsY;
	}

	private String itsText = "";

	private FontMetrics fm;

	/**
	 * Pixel width of the text painted last; 0 until the first draw.
	 */
	private int itsLength;

	private TextState itsTmp;

	private Rectangle2D rect2D = new Rectangle2D.Float();
}
