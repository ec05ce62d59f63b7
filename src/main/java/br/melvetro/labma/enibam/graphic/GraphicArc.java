/*
 * Draws an open circular arc in screen coordinates from a center, a radius, a start angle and an
 * extent, both angles in radians. setState turns the kernel's world center into screen coordinates
 * with the view and divides the radius by the zoom, and getState reverses both steps. atMe accepts
 * clicks within 5 px of the circle whose angle falls inside the extent, using rotateX, rotateY and
 * angle. draw and toEPS convert the angles to negated degrees for Arc2D and also draw the circular
 * label, and draw adds a decorator outline.
 */
package br.melvetro.labma.enibam.graphic;

import br.melvetro.labma.enibam.graphic.label.CircularObjectLabel;
import br.melvetro.labma.enibam.graphic.label.GraphicCircleLabel;
import br.melvetro.labma.enibam.gui.ConversionFunctions;
import br.melvetro.labma.enibam.kernel.state.ArcState;
import br.melvetro.labma.enibam.kernel.state.State;
import br.melvetro.labma.enibam.tm.EPSGraphics2D;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Arc2D;

public final class GraphicArc extends GraphicObject implements CircularObjectLabel {
	// Helpers

	private ArcState itsTmp;

	/**
	 * The center and radius are screen values written by setState and read back by getState.
	 */
	public double itsCenterX; // Screen Coordinates
	public double itsCenterY;

	public double itsRadius;

	public double itsStartingAngle;
	public double itsArcAngle;

	private Arc2D arc2D = new Arc2D.Float();

	public GraphicArc() {
		GS = new GraphicState("arc: ");
		setDotState(GS.itsDotStatus);
		graphicLabel = new GraphicCircleLabel(this);
	}

	public GraphicArc(int x, int y) {
		GS = new GraphicState("arc: ");
		GS.itsX = x - 10;
		GS.itsY = y - 10;
		setDotState(GS.itsDotStatus);
		graphicLabel = new GraphicCircleLabel(this);
	}

	// Implementation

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
			// 1 - Distance to center

			double distance = Math.sqrt(Math.pow(x - itsCenterX, 2)
					+ Math.pow(y - itsCenterY, 2));

			// The first test is a ring 5 px wide on each side of the circle. A click exactly on
			// the center passes only when the radius is at most 5, and then angle divides 0 by 0,
			// so acos yields NaN and both comparisons below are false.
			if (Math.abs(distance - itsRadius) <= 5) {
				double vec_x, vec_y, vec_rx, vec_ry, ang_r;

				// 2 - Translation relative to the center

				vec_x = x - itsCenterX;
				vec_y = y - itsCenterY;

				// 3 - Rotation so the arc starts at zero degrees

				vec_rx = rotateX(vec_x, vec_y, -itsStartingAngle);
				// Rotating by -itsStartingAngle puts the arc's start on the +x axis, so one angle
				// range covers every start.
				vec_ry = rotateY(vec_x, vec_y, -itsStartingAngle);

				// 4 - Compute in Negative or Positive Arc

				ang_r = angle(vec_rx, vec_ry);

				if (itsArcAngle < 0) {
					if (ang_r <= -itsArcAngle)
						return true;
					else
						return false;
				} else {
					// angle measures screen-counterclockwise, so it is flipped for positive
					// extents. With start 0 and extent π/2, a click straight below the center
					// gives angle 3π/2, flipped to π/2, which is at most π/2 and so a hit.
					ang_r = 2*Math.PI - ang_r;

					if (ang_r <= itsArcAngle)
						return true;
					else
						return false;
				}

			} else
				return false;
		} else
			return false;
	}

	private final double rotateX(double vecx, double vecy, double theta) {
		return ((vecx * (Math.cos(theta))) - (vecy * (Math.sin(theta))));
	}

	private final double rotateY(double vecx, double vecy, double theta) {
		return ((vecx * (Math.sin(theta))) + (vecy * (Math.cos(theta))));
	}

	/**
	 * acos gives [0,π] for points above or on the axis. Points with y>0, which lie below the
	 * center on screen, are mapped to 2π minus that, so the result lies in [0,2π].
	 */
	private final double angle(double v2x, double v2y) {
		double innerP = v2x;
		double cosang = innerP / Math.sqrt((v2x * v2x) + (v2y * v2y));
		double ang = Math.acos(cosang);

		if (v2y > 0)
			ang = 2 * Math.PI - ang;
		return ang;
	}

	private void drawHideMode(Graphics g) {
		Graphics2D g2 = (Graphics2D) g;

		// Hide mode colors
		g2.setPaint(GraphicObject.STROKE_COLOR);
		g2.setStroke(GraphicObject.STROKE_HIDE_MODE);

		// Open Arc
		double start = ( itsStartingAngle * 180 / Math.PI );
		double angle = ( itsArcAngle * 180 / Math.PI );

		// Arc2D takes degrees, and both angles are negated before it gets them. The same
		// conversion is used in draw and toEPS so that all three agree.
		arc2D.setArc(itsCenterX - itsRadius, itsCenterY - itsRadius, 2 * itsRadius,
				2 * itsRadius, - start, - angle, Arc2D.OPEN);
		g2.draw(arc2D);
	}

	public final void draw(Graphics g) {
		if (GS.hideMode) {
			drawHideMode(g);
			return;
		}

		if (GS.itsDefinedStatus && GS.itsVisibleStatus) {
			Graphics2D g2 = (Graphics2D) g;
			
			if (isSelected)
				g2.setPaint(GS.colorWhenSelected);
			else
				g2.setPaint(GS.myColor);
			
			g2.setStroke(stroke);

			// Open Arc
			double start = ( itsStartingAngle * 180 / Math.PI );
			double angle = ( itsArcAngle * 180 / Math.PI );

			arc2D.setArc(itsCenterX - itsRadius, itsCenterY - itsRadius, 2 * itsRadius,
					2 * itsRadius, - start, - angle, Arc2D.OPEN);
			g2.draw(arc2D);

			graphicLabel.draw((Graphics2D) g);
			
            // Decorador
            if (decoratorOverMe == true) {
            	g2.setPaint(GraphicObject.DECORATOR_STROKE_COLOR);
            	g2.setStroke(GraphicObject.DECORATOR_SOLID_STROKE);

            	// The outline uses a radius 5 px larger with the same angles; the type 0 is
            	// Arc2D.OPEN.
            	arc2D.setArc(itsCenterX - itsRadius - 5, itsCenterY - itsRadius - 5,
            			2 * itsRadius + 10, 2 * itsRadius + 10, -start, -angle, 0);
            	g2.draw(arc2D);
            }

		} // Defined Status
	}

	public void toEPS(EPSGraphics2D g2) {
		if (GS.itsDefinedStatus && GS.itsVisibleStatus) {

			if (isSelected)
				g2.setPaint(GS.colorWhenSelected);
			else
				g2.setPaint(GS.myColor);
			
			g2.setStroke(stroke);

			// Open Arc
			double start = ( itsStartingAngle * 180 / Math.PI );
			double angle = ( itsArcAngle * 180 / Math.PI );

			arc2D.setArc(itsCenterX - itsRadius, itsCenterY - itsRadius, 2 * itsRadius,
					2 * itsRadius, - start, - angle, Arc2D.OPEN);
			g2.draw(arc2D);

			graphicLabel.draw(g2);

		} // Defined Status
	}

	public final int getClassID() {
		return 5085;
	}

	public void setState(ConversionFunctions view, State s) {
		itsTmp = (ArcState) s;

		world.itsX = itsTmp.itsCenterX;
		world.itsY = itsTmp.itsCenterY;

		view.ToScreen(world, coord);
		itsCenterX = coord.itsX;
		itsCenterY = coord.itsY;
		// The radius is rounded to whole pixels. For example, a world radius of 3.0 at zoom 0.02
		// gives 150.
		itsRadius = Math.round((float) itsTmp.itsRadius / (float) view.getZoom());

		itsStartingAngle = itsTmp.itsStartingAngle;
		itsArcAngle = itsTmp.itsArcAngle;
		
		GS.itsDefinedStatus = itsTmp.itsDefinedStatus;
	}

	public State getState(ConversionFunctions view) {
		ArcState ls = new ArcState();

		ls.itsMID = itsID;
		ls.itsDefinedStatus = GS.itsDefinedStatus;

		coord.itsX = itsCenterX;
		coord.itsY = itsCenterY;
		view.ToWorld(coord, world);
		ls.itsCenterX = world.itsX;
		ls.itsCenterY = world.itsY;
		
		// Multiplying by the zoom undoes the division in setState, but the rounding there can
		// shift the stored radius by up to half a pixel's worth of zoom.
		ls.itsRadius = itsRadius * view.getZoom();

		ls.itsStartingAngle = itsStartingAngle;
		ls.itsArcAngle = itsArcAngle;

		return ls;
	}

	public boolean inside(Rectangle rect) {
		if (GS.itsDefinedStatus && GS.itsVisibleStatus) {
			// The test uses the bounding box of the whole circle, not only the drawn part, so a
			// short arc counts as inside only when its full circle fits.
			if (((itsCenterX - itsRadius >= rect.x) && (itsCenterX + itsRadius <= (rect.x + rect.width))
					&& (itsCenterY - itsRadius >= rect.y) && (itsCenterY + itsRadius <= (rect.y + rect.height)))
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
	
	public String getDescription() {
		return "arco " + GS.itsLabel;
	}

	public boolean hasKernelState() {
		return true;
	}

	public boolean GUIonly() {
		return false;
	}

	//LABEL INTERFACE
	public float getXSource() {
		// The circular label is anchored at the center, and getRadius gives the distance out from
		// it.
		return (float)itsCenterX;
	}

	public float getYSource() {
		return (float)itsCenterY;
	}
	
	public final int getRadius() {
		// Truncates; values set through setState are already whole pixels.
		return (int) itsRadius;
	}
}
