package br.melvetro.labma.enibam.gui.window;

import br.melvetro.labma.enibam.graphic.GraphicObject;

/**
 * An entry of the object lists of the macro dialog: wraps one graphic object of the viewport.
 */
public class DataHideDialog {

	private final GraphicObject itsGraphicObject;

	public DataHideDialog(GraphicObject theGraphicObject) {
		itsGraphicObject = theGraphicObject;
	}

	public GraphicObject getGraphicObject() {
		return itsGraphicObject;
	}

	public String toString() {
		return itsGraphicObject.getDescription();
	}
}
