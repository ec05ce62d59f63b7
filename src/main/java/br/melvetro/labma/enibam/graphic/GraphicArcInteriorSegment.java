package br.melvetro.labma.enibam.graphic;

import br.melvetro.labma.enibam.graphic.label.CircularObjectLabel;
import br.melvetro.labma.enibam.graphic.label.GraphicCircleLabel;
import br.melvetro.labma.enibam.gui.ConversionFunctions;
import br.melvetro.labma.enibam.kernel.state.ArcInteriorSegmentState;
import br.melvetro.labma.enibam.kernel.state.State;
import br.melvetro.labma.enibam.tm.EPSGraphics2D;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.geom.Arc2D;

/**
 * classe que implementa a representacao grafica de um segmento circular Integra
 * L2N4 ponto de partida L2N3 angulo em radianos do arco L2N2 um ponto no meio
 * do arco e outro ponto no final do arco L2N5 coordenadas do texto (numero)
 * informando o angulo
 * 
 */
public final class GraphicArcInteriorSegment extends GraphicObject implements
		CircularObjectLabel {

	/**
	 * cria um segmento circular
	 * 
	 */
	public GraphicArcInteriorSegment() {
		GS = new GraphicState("arc: ");
		setDotState(GS.itsDotStatus);
		graphicLabel = new GraphicCircleLabel(this);
	}

	/**
	 * cria um segmento circular a partir das coordenadas do ponto inicial
	 * 
	 * @param x
	 * @param y
	 */
	public GraphicArcInteriorSegment(int x, int y) {
		GS = new GraphicState("arc: ");

		// The stored position starts 10 pixels left of and above the given point. The segment's
		// own geometry comes only from setState.
		GS.itsX = x - 10;
		GS.itsY = y - 10;
		setDotState(GS.itsDotStatus);
		graphicLabel = new GraphicCircleLabel(this);
	}

	/**
	 * posiciona as coordenadas
	 * 
	 */
	public final void Move(int x, int y) {
		// Only the GraphicState position changes. The center and radius come from setState.
		GS.itsX = x;
		GS.itsY = y;
	}

	/**
	 * movimenta a partir das coordenadas atuais
	 * 
	 */
	public final void translate(int dx, int dy) {
		GS.itsX += dx;
		GS.itsY += dy;
	}

	/**
	 * verifica se o ponto passado esta no setor mas fora do triangulo formado
	 * pelo centro e pelas extremidades do arco
	 * 
	 */
	public final boolean atMe(int x, int y) {
		if (GS.itsDefinedStatus && GS.itsVisibleStatus) {
			// The pie test needs the PIE type, but the fills in draw and toEPS need CHORD.
			arc2D.setArcType(Arc2D.PIE);
			boolean containsArc = arc2D.contains(x, y);
			// CHORD is restored before the early return, so every path leaves arc2D as a chord
			// again.
			arc2D.setArcType(Arc2D.CHORD);
			if(!containsArc){
				return false;
			}
			int[] xPoints = new int[3];
			int[] yPoints = new int[3];
			// Triangle vertices are the center and the two arc endpoints, truncated to int pixels.
			// The hit area is the pie minus this triangle.
			xPoints[0] = (int) itsCenterX;
			yPoints[0] = (int) itsCenterY;
			xPoints[1] = (int) arc2D.getStartPoint().getX();
			yPoints[1] = (int) arc2D.getStartPoint().getY();
			xPoints[2] = (int) arc2D.getEndPoint().getX();
			yPoints[2] = (int) arc2D.getEndPoint().getY();
			// Polygon's insideness rule decides points lying exactly on the chord, so the rounded
			// endpoints can shift the hit edge by a pixel.
			Polygon triangle = new Polygon(xPoints, yPoints, xPoints.length);
			return !triangle.contains(x,y);
		}
		return false;
	}

	/**
	 * desenha o segmento no modo de ocultacao
	 * 
	 */
	private void drawHideMode(Graphics g) {
		Graphics2D g2 = (Graphics2D) g;
		g2.setPaint(GraphicObject.STROKE_COLOR);
		g2.setStroke(GraphicObject.STROKE_HIDE_MODE);
		double start = itsStartingAngle * 180 / Math.PI;
		double angle = itsAngle * 180 / Math.PI;
		arc2D.setArc(itsCenterX - itsRadius, itsCenterY - itsRadius,
				2 * itsRadius, 2 * itsRadius, start, angle, Arc2D.CHORD);
		g2.fill(arc2D);
	}

	/**
	 * desenha o segmento preenchido e o seu rotulo
	 * 
	 */
	public final void draw(Graphics g) {

		if (GS.hideMode) {
			drawHideMode(g);
			return;
		}

		// Hide mode has already returned above, so this branch draws only when the segment is
		// defined and visible.
		if (GS.itsDefinedStatus && GS.itsVisibleStatus) {
			Graphics2D g2 = (Graphics2D) g;
			if (isSelected) {
				g2.setPaint(GS.colorWhenSelected);
			}
			else {
				g2.setPaint(GS.myColor);
			}
			g2.setStroke(this.stroke);
			double start = itsStartingAngle * 180 / Math.PI;
			double angle = itsAngle * 180 / Math.PI;
			arc2D.setArc(itsCenterX - itsRadius, itsCenterY - itsRadius,
					2 * itsRadius, 2 * itsRadius, start, angle, Arc2D.CHORD);
			g2.fill(arc2D);
			graphicLabel.draw((Graphics2D)g);
			
		}
	}

	/**
	 * EPS
	 * 
	 */
	public void toEPS(EPSGraphics2D g2) {
		if (GS.itsDefinedStatus && GS.itsVisibleStatus) {
			if (isSelected) {
				g2.setPaint(GS.colorWhenSelected);
			}
			else {
				g2.setPaint(GS.myColor);
			}
			g2.setStroke(this.stroke);
			double start = itsStartingAngle * 180 / Math.PI;
			double angle = itsAngle * 180 / Math.PI;
			arc2D.setArc(itsCenterX - itsRadius, itsCenterY - itsRadius,
					2 * itsRadius, 2 * itsRadius, start, angle, Arc2D.CHORD);
			g2.fill(arc2D);
						
			graphicLabel.draw(g2);
		}
	}

	/**
	 * retorna o ID da Classe
	 * 
	 */
	public final int getClassID() {
		return 5022;
	}

	/**
	 * atualiza o estado do objeto
	 * 
	 */
	public void setState(ConversionFunctions view, State s) {
		// Throws ClassCastException if s is not an ArcInteriorSegmentState.
		itsTmp = (ArcInteriorSegmentState) s;
		world.itsX = itsTmp.itsCenterX;
		world.itsY = itsTmp.itsCenterY;
		view.ToScreen(world, coord);
		itsCenterX = coord.itsX;
		itsCenterY = coord.itsY;
		// World radius is divided by zoom and rounded to whole pixels. For example, 3.2 at zoom
		// 0.5 gives 6, and getState returns 3.0.
		itsRadius = Math.round((float) itsTmp.itsRadius
				/ (float) view.getZoom());
		itsStartingAngle = itsTmp.itsStartingAngle;
		itsAngle = itsTmp.itsAngle;
		GS.itsDefinedStatus = itsTmp.itsDefinedStatus;
	}

	/**
	 * retorna o estado do objeto
	 * 
	 */
	public State getState(ConversionFunctions view) {
		ArcInteriorSegmentState ls = new ArcInteriorSegmentState();
		ls.itsMID = this.itsID;
		ls.itsDefinedStatus = GS.itsDefinedStatus;

		coord.itsX = itsCenterX;
		coord.itsY = itsCenterY;
		view.ToWorld(coord, world);
		ls.itsCenterX = world.itsX;
		ls.itsCenterY = world.itsY;
		// Multiplies by zoom, reversing the division done in setState apart from the rounding.
		ls.itsRadius = itsRadius * view.getZoom();
		ls.itsStartingAngle = itsStartingAngle;
		ls.itsAngle = itsAngle;

		return ls;
	}

	/**
	 * verifica se o retangulo passado contem o objeto
	 * 
	 */
	public boolean inside(Rectangle rect) {
		if (GS.itsDefinedStatus && GS.itsVisibleStatus) {
			// Only the two arc endpoints are tested, not the center, and the curved edge is not
			// checked.
			if (rect.contains((int) arc2D.getStartPoint().getX(),
					(int) arc2D.getStartPoint().getY())
					&& rect.contains((int) arc2D.getEndPoint().getX(),
							(int) arc2D.getEndPoint().getY())) {
				return true;
			}
			return false;
		}
		return false;
	}

	public String toString() {
		return new StringBuilder()
		.append("ID: ").append(this.getID())
		.append(" ClassID: ").append(this.getClassID())
		.append(" Construction: ").append(this.getConstructionID())
		.append("\n").toString();
	}

	public String getDescription() {
		return new StringBuilder().append("arco ").append(GS.itsLabel).toString();
	}

	public boolean hasKernelState() {
		return true;
	}

	public boolean GUIonly() {
		return false;
	}

	/**
	 * retorna a coordenada X do centro
	 */

	public float getXSource() {
		return (float) itsCenterX;
	}

	/**
	 * retorna a coordenada Y do centro
	 */

	public float getYSource() {
		return (float) itsCenterY;
	}

	/**
	 * retorna o raio
	 */

	public final int getRadius() {
		return (int) itsRadius;
	}

	private ArcInteriorSegmentState itsTmp;

	public double itsCenterX;
	public double itsCenterY;

	/**
	 * raio do arco
	 */
	public double itsRadius;

	/**
	 * angulo inicial (em radianos)
	 */
	public double itsStartingAngle;

	/**
	 * angulo total do arco (em radianos)
	 */
	public double itsAngle;

	/**
	 * Starts as CHORD so that setArcType in atMe always returns to this type.
	 */
	private Arc2D arc2D = new Arc2D.Float(Arc2D.CHORD);
}
