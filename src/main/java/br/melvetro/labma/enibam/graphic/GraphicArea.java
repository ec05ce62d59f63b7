/*
 * Shows a measured area as the text "label = value cm²" at a screen position held in GS. setState
 * converts the kernel's world area into screen units through the view and getState converts it
 * back, so setState must run before draw can show a real value. draw paints the text in the
 * colours for the current selection, label and debug flags and stores the text width in itsLength.
 * atMe and inside read that width, so until draw has run they test a zero-width box. toEPS paints
 * the same text but neither updates the width nor draws the hover rectangle.
 */
package br.melvetro.labma.enibam.graphic;

import br.melvetro.labma.enibam.gui.ConversionFunctions;
import br.melvetro.labma.enibam.kernel.state.AreaState;
import br.melvetro.labma.enibam.kernel.state.State;
import br.melvetro.labma.enibam.tm.EPSGraphics2D;
import br.melvetro.labma.enibam.util.GraphicUtilities;

import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;

public final class GraphicArea extends GraphicObject implements GraphicParameters {

	/**
	 * cria um GraphicArea
	 */
	public GraphicArea() {
		GS = new GraphicState("area: ");
		setDotState(GS.itsDotStatus);
		graphicLabel = new GraphicLabel(this);
	}

	/**
	 * cria um GraphicArea a partir de coordenadas
	 * 
	 * @param x
	 * @param y
	 */
	public GraphicArea(int x, int y) {
		GS = new GraphicState("area: ");

		// The anchor is placed 10 pixels up and to the left of the given point; it is the baseline
		// start of the text, not a corner of a box.
		GS.itsX = x - 10;
		GS.itsY = y - 10;
		graphicLabel = new GraphicLabel(this);
		setDotState(GS.itsDotStatus);
	}

	/**
	 * retorna a area
	 * 
	 * @return double
	 */
	public final double getArea() {
		return itsArea;
	}

	/**
	 * posiciona as coordenadas
	 * 
	 */
	public final void Move(int x, int y) {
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
	 * verifica se o ponto passado e contido no texto
	 * 
	 */
	public final boolean atMe(int x, int y) {
		if (GS.itsDefinedStatus && GS.itsVisibleStatus) {
			// The hit box spans the text width and runs from 20 above the baseline to 5 below it,
			// with strict bounds; for example itsX=100, itsLength=60 and itsY=50 accept 100<x<160
			// and 30<y<55.
			double _x0 = GS.itsX;
			double _x1 = GS.itsX + itsLength;
			double _y0 = GS.itsY - 20;
			double _y1 = GS.itsY + 5;

			boolean _b = (_x0 < x && _x1 > x && _y0 < y && _y1 > y);

			return _b;

		}
		return false;
	}

	/**
	 * desenha o texto na posicao atual
	 * 
	 */
	private void drawHideMode(Graphics g) {
		Graphics2D g2 = (Graphics2D) g;
		g2.setPaint(GraphicObject.STROKE_COLOR);
		g2.setStroke(GraphicObject.STROKE_HIDE_MODE);
		// The string is rebuilt from itsArea on each paint so it always reflects the latest
		// setState.
		AreaStr = valueOf(itsArea);
		g2.drawString(new StringBuilder().append(GS.itsLabel).append(" = ")
				.append(AreaStr).toString(), GS.itsX, GS.itsY);
	}

	/**
	 * desenha o texto na posicao atual
	 * 
	 */
	public final void draw(Graphics g) {

		if (GS.hideMode) {
			drawHideMode(g);
			return;
		}

		if (GS.itsDefinedStatus && GS.itsVisibleStatus) {
			g.setFont(GS.itsFont);
			// fm measures the text widths here; toEPS takes its own metrics before measuring the
			// label prefix.
			fm = g.getFontMetrics(GS.itsFont);
			// AreaStr is refreshed here because the EPS path and the width measurement below both
			// depend on the current value.
			AreaStr = valueOf(itsArea);
			if (!isSelected) {
				if (GS.itsLabelStatus) {
					g.setColor(GS.labelColor);
					if(debug){
						g.drawString(new StringBuilder().append("ID: ").append(this.getID()).toString(), GS.itsX, GS.itsY);
					}
					else{
						// The whole "label = value" is painted in the label colour first; the next
						// drawString repaints only the value part in the object colour, shifted
						// right by the measured width of the "label = " prefix.
						g.drawString(new StringBuilder().append(GS.itsLabel).append(" = ").append(AreaStr).toString(),
								GS.itsX, GS.itsY);
					}

					g.setColor(GS.myColor);
					g.drawString(AreaStr, GS.itsX
							+ fm.stringWidth(new StringBuilder().append(GS.itsLabel).append(" = ").toString()),
							GS.itsY);

					// Caching the full width here is what lets atMe and inside work; it is
					// rewritten on every visible paint, so a change of font or label takes effect
					// only after the next draw.
					itsLength = fm.stringWidth(new StringBuilder().append(
							GS.itsLabel).append(" = ").append(AreaStr).toString());
				}
				else {
					g.setColor(GS.myColor);
					g.drawString(AreaStr, GS.itsX, GS.itsY);
					itsLength = fm.stringWidth(AreaStr);
				}

			}
			else {
				if (GS.itsLabelStatus) {
					g.setColor(GS.colorWhenSelected);
					if(debug){
						g.drawString(new StringBuilder().append("ID: ").append(this.getID()).toString(), GS.itsX, GS.itsY);
					}
					else{
						g.drawString(new StringBuilder().append(GS.itsLabel).append(" = ").append(AreaStr).toString(),
								GS.itsX, GS.itsY);
					}
					
					itsLength = fm.stringWidth(new StringBuilder().append(
							GS.itsLabel).append(" = ").append(AreaStr).toString());
				}
				else {
					g.setColor(GS.colorWhenSelected);
					g.drawString(AreaStr, GS.itsX, GS.itsY);
					itsLength = fm.stringWidth(AreaStr);
				}
			}
			
			// caso decoratorOverMe=true desenha um retangulo com decoracao
			// para ressaltar que o mouse esta sobre o objeto		
			if(decoratorOverMe){
				Graphics2D g2 = (Graphics2D) g;
				g2.setPaint(GraphicObject.DECORATOR_STROKE_COLOR);
				g2.setStroke(GraphicObject.DECORATOR_SOLID_STROKE);
				if (GS.itsLabelStatus) {
					rect2D = fm.getStringBounds(new StringBuilder().append(
							GS.itsLabel).append(" = ").append(AreaStr).toString().trim(), g);	
				}
				else {
					rect2D = fm.getStringBounds(AreaStr.trim(), g);
				}
				
				// The measured bounds keep only their size; the frame is anchored 5 left of and 15
				// above the baseline and padded by 10 in width and 5 in height, so text 60 by 14
				// at (100,50) gets a 70 by 19 rectangle at (95,35).
				rect2D.setFrame(GS.itsX - 5, GS.itsY - 15, 
						rect2D.getWidth() + 10, rect2D.getHeight() + 5);
				g2.draw(rect2D);
			}
			
		}
	}

	/**
	 * EPS; o retangulo de decoracao nao e desenhado neste modo
	 * 
	 */
	public final void toEPS(EPSGraphics2D g) {
		if (GS.itsDefinedStatus && GS.itsVisibleStatus) {
			g.setFont(GS.itsFont);
			fm = g.getFontMetrics(GS.itsFont);
			AreaStr = valueOf(itsArea);
			if (!isSelected) {
				if (GS.itsLabelStatus) {
					g.setColor(GS.labelColor);
					if(debug){
						g.drawString(new StringBuilder().append("ID: ").append(this.getID()).toString(), GS.itsX, GS.itsY);
					}
					else{
						// Unlike draw, the unselected EPS path writes the prefix and the value as
						// two separate strings, so each one is painted only once in its own
						// colour.
						g.drawString(new StringBuilder().append(GS.itsLabel).append(" = ").toString(),
								GS.itsX, GS.itsY);
					}

					g.setColor(GS.myColor);
					g.drawString(AreaStr, GS.itsX
							+ fm.stringWidth(new StringBuilder().append(GS.itsLabel).append(" = ").toString()),
							GS.itsY);
				}
				else {
					g.setColor(GS.myColor);
					g.drawString(AreaStr, GS.itsX, GS.itsY);
				}
			}
			else {
				if (GS.itsLabelStatus) {
					g.setColor(GS.colorWhenSelected);
					if(debug){
						g.drawString(new StringBuilder().append("ID: ").append(this.getID()).toString(), GS.itsX, GS.itsY);
					}
					else{
						g.drawString(
								new StringBuilder().append(GS.itsLabel).append(" = ").append(AreaStr).toString(),
								GS.itsX, GS.itsY);
					}

				}
				else {
					g.setColor(GS.colorWhenSelected);
					g.drawString(AreaStr, GS.itsX, GS.itsY);
				}
			}
		}

	}

	/**
	 * retorna o ID da classe
	 * 
	 */
	public final int getClassID() {
		return 5032;
	}

	/**
	 * atualiza o estado do objeto
	 */
	public void setState(ConversionFunctions view, State s) {
		itsTmp = (AreaState) s;
		// The kernel keeps the area in world units; the view rescales it to the current screen
		// zoom, and getState applies the inverse conversion so that a round trip returns a world
		// value.
		itsArea = view.worldAreaToScreen(itsTmp.itsArea);
		GS.itsDefinedStatus = itsTmp.itsDefinedStatus;
	}

	/**
	 * retorna o estado
	 */
	public State getState(ConversionFunctions view) {
		AreaState ls = new AreaState();
		ls.itsMID = this.itsID;
		ls.itsDefinedStatus = GS.itsDefinedStatus;
		ls.itsArea = view.screenAreaToWorld(itsArea);
		return ls;
	}

	/**
	 * verifica se o texto esta contido no retangulo
	 * 
	 */
	public boolean inside(Rectangle rect) {
		if (GS.itsDefinedStatus && GS.itsVisibleStatus) {
			// The box counts as inside only when its left baseline point, its right baseline point
			// and the top edge 20 above the baseline all lie within the rectangle, with inclusive
			// bounds.
			if (GS.itsX >= rect.x && GS.itsX <= rect.x + rect.width
					&& GS.itsY >= rect.y && GS.itsY <= rect.y + rect.height
					&& GS.itsX + itsLength >= rect.x
					&& GS.itsX + itsLength <= rect.x + rect.width
					&& GS.itsY - 20 >= rect.y
					&& GS.itsY - 20 <= rect.y + rect.height) {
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
		return new StringBuilder().append("\u00e1rea ").append(GS.itsLabel).toString();
	}

	/**
	 * valor arredondado seguido da unidade de medida
	 */
	private String valueOf(double x) {
		// The value is rounded by GraphicUtilities.roundValue with the precision field (3) and the
		// unit suffix is appended directly, with no space.
		return new StringBuilder().append(GraphicUtilities.roundValue(x, precision)).append(
				UNITARY_MEASURE).toString();
	}

	public boolean hasKernelState() {
		return true;
	}

	public boolean GUIonly() {
		return true;
	}

	public void setReferenceName(String s) {
		GS.itsReferenceName = s;
	}

	public String getReferenceName() {
		return GS.itsReferenceName;
	}

	/**
	 * retorna a coordenada X inicial
	 */

	public float getXSource() {
		return GS.itsX;
	}

	/**
	 * retorna a coordenada Y inicial
	 */

	public float getYSource() {
		return GS.itsY;
	}	

	/**
	 * Holds the area in screen units, as set by setState; it stays 0 until the first state
	 * arrives.
	 */
	private double itsArea = 0;

	private String AreaStr = "";

	private FontMetrics fm;

	/**
	 * Pixel width of the last text painted by draw; toEPS does not touch it.
	 */
	private int itsLength;

	private int precision = 3;

	private AreaState itsTmp;

	private String UNITARY_MEASURE = "cm\u00b2";

	private Rectangle2D rect2D = new Rectangle2D.Float();
}
