/*
 * Shows a kernel point as a filled disc with an optional centred image, its label and a hover
 * ring, and converts it between world coordinates and whole screen pixels. setState rounds the
 * world position to pixels and getState maps those pixels back, so a round trip can shift the
 * point by up to half a pixel. Hit and rectangle tests answer true only while the point is both
 * defined and visible, and hide mode overrides normal drawing.
 */
package br.melvetro.labma.enibam.graphic;

import br.melvetro.labma.enibam.graphic.label.CircularObjectLabel;
import br.melvetro.labma.enibam.graphic.label.GraphicPointLabel;
import br.melvetro.labma.enibam.gui.ConversionFunctions;
import br.melvetro.labma.enibam.kernel.operations.Utils;
import br.melvetro.labma.enibam.kernel.state.PointState;
import br.melvetro.labma.enibam.kernel.state.State;
import br.melvetro.labma.enibam.tm.EPSGraphics2D;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.geom.Ellipse2D;
import java.awt.image.ImageObserver;

/**
 * The graphic point: a disc of itsRadius pixels at the screen position GS.itsX, GS.itsY, with the
 * viewport's point image over it (its grey copy when selected).
 */
public class GraphicPoint extends GraphicObject implements CircularObjectLabel {

	public GraphicPoint() {
		GS = new GraphicState("ponto");
		// GS must exist first, because setDotState writes to it before rebuilding the stroke.
		setDotState(GS.itsDotStatus);
		graphicLabel = new GraphicPointLabel(this);
	}

	public int get_X() {
		return GS.itsX;
	}

	public int get_Y() {
		return GS.itsY;
	}

	/**
	 * The images drawn over the point, the second one when it is selected.
	 */
	public void setGraphic(Image normal, Image selected, ImageObserver observer) {
		// The images may stay null; draw then paints only the disc.
		itsImage = normal;
		itsSelectedImage = selected;
		itsObserver = observer;
	}

	public void setRadius(int r) {
		itsRadius = r;
	}

	public int getRadius() {
		return itsRadius;
	}

	/**
	 * The integer parameter of the "N-division" point constructions, set by whoever creates the
	 * point.
	 */
	public int getParameter() {
		return itsParameter;
	}

	public void setParameter(int parameter) {
		itsParameter = parameter;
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
	 * A hit is within the radius plus TOLERANCE pixels of the centre.
	 */
	public boolean atMe(int x, int y) {
		// Example: with radius 3 and TOLERANCE 2, a click 5 pixels from the centre hits and one
		// 5.1 away misses.
		if (GS.itsDefinedStatus && GS.itsVisibleStatus)
			return Utils.distance(GS.itsX, GS.itsY, x, y) <= itsRadius + TOLERANCE;
		return false;
	}

	private void drawHideMode(Graphics g) {
		Graphics2D g2 = (Graphics2D) g;
		g2.setPaint(STROKE_COLOR);
		g2.setStroke(STROKE_HIDE_MODE);
		// The dashed grey outline is drawn whatever the defined and visible flags are.
		frameDisc(itsRadius);
		g2.draw(disc2D);
	}

	/**
	 * Sets disc2D to the circle of radius r around the point.
	 */
	private void frameDisc(int r) {
		// Example: centre (100, 50) and r 3 give the box from 97 to 103 by 47 to 53.
		disc2D.setFrame(GS.itsX - r, GS.itsY - r, 2 * r, 2 * r);
	}

	public void draw(Graphics g) {
		// Hide mode skips the fill, image, label and hover ring.
		if (GS.hideMode) {
			drawHideMode(g);
			return;
		}
		if (GS.itsDefinedStatus && GS.itsVisibleStatus) {
			Graphics2D g2 = (Graphics2D) g;
			g2.setPaint(getPaintColor());
			frameDisc(itsRadius);
			g2.fill(disc2D);

			Image image = isSelected ? itsSelectedImage : itsImage;
			if (image != null) {
				int w = image.getWidth(itsObserver);
				int h = image.getHeight(itsObserver);
				// AWT reports -1 while the size is not yet known, so the image waits; w / 2 is
				// integer division.
				if (w > 0 && h > 0)
					g2.drawImage(image, GS.itsX - w / 2, GS.itsY - h / 2, itsObserver);
			}

			graphicLabel.draw(g2);

			if (decoratorOverMe) {
				g2.setPaint(DECORATOR_STROKE_COLOR);
				g2.setStroke(DECORATOR_SOLID_STROKE);
				// The hover ring sits 5 pixels outside the disc, drawn last so it lies on top.
				frameDisc(itsRadius + 5);
				g2.draw(disc2D);
			}
		}
	}

	/**
	 * EPS output has only the disc and label, without image, hover ring or hide mode.
	 */
	public void toEPS(EPSGraphics2D g2) {
		if (GS.itsDefinedStatus && GS.itsVisibleStatus) {
			g2.setPaint(getPaintColor());
			frameDisc(itsRadius);
			g2.fill(disc2D);
			graphicLabel.draw(g2);
		}
	}

	public int getClassID() {
		return 5000;
	}

	public void setState(ConversionFunctions view, State s) {
		// A State that is not a PointState throws ClassCastException here.
		itsTmp = (PointState) s;
		world.itsX = itsTmp.itsX;
		world.itsY = itsTmp.itsY;
		view.ToScreen(world, coord);
		// Example: a screen x of 12.5 rounds to 13.
		GS.itsX = (int) Math.round(coord.itsX);
		GS.itsY = (int) Math.round(coord.itsY);
		GS.itsDefinedStatus = itsTmp.itsDefinedStatus;
	}

	public State getState(ConversionFunctions view) {
		PointState ps = new PointState();
		// itsID stays null until setID is called.
		ps.itsMID = itsID;
		ps.itsDefinedStatus = GS.itsDefinedStatus;
		coord.itsX = GS.itsX;
		coord.itsY = GS.itsY;
		view.ToWorld(coord, world);
		ps.itsX = world.itsX;
		ps.itsY = world.itsY;
		return ps;
	}

	/**
	 * The centre must lie in rect, edges included.
	 */
	public boolean inside(Rectangle rect) {
		if (GS.itsDefinedStatus && GS.itsVisibleStatus)
			return contains(rect, GS.itsX, GS.itsY);
		return false;
	}

	public String getDescription() {
		return "ponto " + GS.itsLabel;
	}

	public boolean hasKernelState() {
		return true;
	}

	public boolean GUIonly() {
		return false;
	}

	public float getXSource() {
		return GS.itsX;
	}

	public float getYSource() {
		return GS.itsY;
	}

	/**
	 * Extra pixels beyond the radius that still count as a hit.
	 */
	private static final int TOLERANCE = 2;

	private int itsRadius = 3;

	private int itsParameter;

	private Image itsImage;

	private Image itsSelectedImage;

	private ImageObserver itsObserver;

	private PointState itsTmp;

	/**
	 * One shape reframed by frameDisc before each use in draw, drawHideMode and toEPS.
	 */
	private Ellipse2D disc2D = new Ellipse2D.Float();
}
