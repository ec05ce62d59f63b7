package br.melvetro.labma.enibam.graphic;

import br.melvetro.labma.enibam.graphic.label.CircularObjectLabel;
import br.melvetro.labma.enibam.graphic.label.GraphicCircleLabel;
import br.melvetro.labma.enibam.gui.ConversionFunctions;
import br.melvetro.labma.enibam.kernel.state.ArcInteriorSectorState;
import br.melvetro.labma.enibam.kernel.state.State;
import br.melvetro.labma.enibam.tm.EPSGraphics2D;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Arc2D;

/**
 * classe que implementa a representacao grafica de um setor circular Integra
 * L2N4 ponto de partida L2N3 angulo em radianos do arco L2N2 um ponto no meio
 * do arco e outro ponto no final do arco L2N5 coordenadas do texto (numero)
 * informando o angulo
 * 
 * 
 */
public final class GraphicArcInteriorSector extends GraphicObject implements
		CircularObjectLabel {

	/**
	 * cria um setor circular
	 * 
	 */
	public GraphicArcInteriorSector() {
		// Dot state is taken from the freshly created GraphicState, so a new sector starts with
		// that state's default.
		GS = new GraphicState("arc: ");
		setDotState(GS.itsDotStatus);
		graphicLabel = new GraphicCircleLabel(this);
	}

	/**
	 * cria um setor circular a partir das coordenadas do ponto inicial
	 * 
	 * @param x
	 * @param y
	 */
	public GraphicArcInteriorSector(int x, int y) {
		GS = new GraphicState("arc: ");

		// The stored position starts 10 pixels left of and above the given point. The sector's own
		// geometry comes only from setState.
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
		// Only the GraphicState position changes. The center and radius are left alone, and the
		// next setState replaces them.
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
	 * verifica se o ponto passado esta contido no setor
	 * 
	 */
	public final boolean atMe(int x, int y) {
		if (GS.itsDefinedStatus && GS.itsVisibleStatus) {
			// Tests the shape from the most recent draw or toEPS. Before the first draw, arc2D has
			// zero size, so this returns false.
			return arc2D.contains(x, y);
		}
		return false;
	}

	/**
	 * desenha o setor no modo de ocultacao
	 * 
	 */
	private void drawHideMode(Graphics g) {
		Graphics2D g2 = (Graphics2D) g;
		g2.setPaint(GraphicObject.STROKE_COLOR);
		g2.setStroke(GraphicObject.STROKE_HIDE_MODE);
		// Arc2D expects degrees, but the state holds radians. For example, PI/2 rad gives 90
		// degrees.
		double start = itsStartingAngle * 180 / Math.PI;
		double angle = itsAngle * 180 / Math.PI;
		// The bounding square has side 2r and is centered on the center point. For example, center
		// (100,50) with r=20 gives the frame (80,30,40,40).
		arc2D.setArc(itsCenterX - itsRadius, itsCenterY - itsRadius,
				2 * itsRadius, 2 * itsRadius, start, angle, Arc2D.PIE);
		g2.fill(arc2D);
	}

	/**
	 * desenha o setor preenchido e o seu rotulo
	 * 
	 */
	public final void draw(Graphics g) {
		
		// Hide mode draws even when the sector is undefined or invisible, and it skips the label.
		if(GS.hideMode){
			drawHideMode(g);
			return;
		}
			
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
					2 * itsRadius, 2 * itsRadius, start, angle, Arc2D.PIE);
			g2.fill(arc2D);
			// The label is drawn after the fill so that it stays on top of the sector.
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
					2 * itsRadius, 2 * itsRadius, start, angle, Arc2D.PIE);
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
		// Throws ClassCastException if s is not an ArcInteriorSectorState.
		itsTmp = (ArcInteriorSectorState) s;
		world.itsX = itsTmp.itsCenterX;
		world.itsY = itsTmp.itsCenterY;
		view.ToScreen(world, coord);
		itsCenterX = coord.itsX;
		itsCenterY = coord.itsY;
		// Converts the world radius to whole screen pixels. World radius 3.2 at zoom 0.5 gives
		// 6.4, which rounds to 6. getState then returns 6*0.5=3.0, so the round trip is not exact.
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
		// Only the defined status goes back to the state. Visibility and hide mode stay on the
		// graphic side.
		ArcInteriorSectorState ls = new ArcInteriorSectorState();
		ls.itsMID = this.itsID;
		ls.itsDefinedStatus = GS.itsDefinedStatus;

		coord.itsX = itsCenterX;
		coord.itsY = itsCenterY;
		view.ToWorld(coord, world);
		ls.itsCenterX = world.itsX;
		ls.itsCenterY = world.itsY;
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
			// Only the center and the two arc endpoints of the last drawn arc are tested. The
			// curved edge between the endpoints is not checked.
			if (rect.contains((int) itsCenterX, (int) itsCenterY)
					&& rect.contains((int) arc2D.getStartPoint().getX(),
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
		// Truncates, so a radius of 6.9 is reported as 6.
		return (int) itsRadius;
	}

	private ArcInteriorSectorState itsTmp;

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
	 * angulo total do setor (em radianos)
	 */
	public double itsAngle;
	
	/**
	 * Shared scratch shape, rewritten by every draw and toEPS. atMe and inside read whatever
	 * geometry was drawn last.
	 */
	private Arc2D arc2D = new Arc2D.Float(Arc2D.PIE);
}
