/*
 * Contract for graphics whose label is positioned relative to a radius.
 */
package br.melvetro.labma.enibam.graphic.label;

import br.melvetro.labma.enibam.graphic.GraphicParameters;

public interface CircularObjectLabel extends GraphicParameters {
	public int getRadius();
}
