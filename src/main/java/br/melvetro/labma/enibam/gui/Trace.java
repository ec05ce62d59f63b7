package br.melvetro.labma.enibam.gui;

import br.melvetro.labma.enibam.graphic.GraphicObject;
import br.melvetro.labma.enibam.graphic.GraphicState;
import br.melvetro.labma.enibam.kernel.state.State;
import br.melvetro.labma.enibam.tm.manager.ConfigurationManager;

import java.awt.Color;
import java.awt.Graphics;
import java.util.ArrayList;
import java.util.List;

/**
 * The past states of a traced object, drawn in CS.TRACE_COLOR behind the drawing.
 */
public class Trace {

	public Trace(GraphicObject object) {
		itsObject = object;
	}

	public void add(State state) {
		itsStates.add(state.clone());
	}

	/**
	 * Draws the object, unselected, once per recorded state; it ends in its last (current) state.
	 */
	public void drawTrace(Graphics g, Viewport viewport) {
		GraphicState gs = itsObject.getGraphicState();
		Color color = gs.myColor;
		boolean selected = itsObject.isSelected();
		gs.myColor = ConfigurationManager.getInstance().CS.TRACE_COLOR;
		itsObject.selected(false);
		for (int i = 0; i < itsStates.size(); i++) {
			itsObject.setState(viewport, (State) itsStates.get(i));
			itsObject.draw(g);
		}
		itsObject.selected(selected);
		gs.myColor = color;
	}

	private GraphicObject itsObject;
	private List itsStates = new ArrayList();
}
