/*
 * Lists what labels and dialogs call on a shown object; GraphicObject already implements all of it
 * except the abstract source and inside methods.
 */
package br.melvetro.labma.enibam.graphic;

import java.awt.Color;
import java.awt.Font;
import java.awt.Rectangle;

/**
 * What labels, the rubber band and the configuration ask of every displayed object.
 */
public interface GraphicParameters {
	public GraphicState getGraphicState();

	/**
	 * The anchor in screen pixels: GraphicPoint gives its centre, GraphicSegment its midpoint.
	 */
	public float getXSource();

	public float getYSource();

	public boolean getDefinedStatus();

	public boolean getLabelStatus();

	public Font getFont();

	public Color getColorWhenSelected();

	public Color getLabelColor();

	public String getLabel();

	public void setThickness(int t);

	public void setDotState(boolean dotted);

	public void setColor(Color c);

	public void setLabelColor(Color c);

	public void setFont(Font f);

	/**
	 * True only when the object lies wholly in the rectangle, by each class's own test.
	 */
	public boolean inside(Rectangle r);
}
