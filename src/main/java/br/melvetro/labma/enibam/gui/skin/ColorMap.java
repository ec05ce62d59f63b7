/*
 * Holds the two menu colours of a skin. SkinDefinition loads and stores them under keys spelled
 * like these getters.
 */
package br.melvetro.labma.enibam.gui.skin;

import java.awt.Color;

/**
 * The colours of a skin.
 */
public class ColorMap {

	/**
	 * Light grey until a skin file sets another colour.
	 */
	private Color itsBackgroundMenuColor = new Color(238, 238, 238);

	private Color itsForegroundMenuColor = Color.black;

	public Color getBACKGROUND_MENU_COLOR() {
		return itsBackgroundMenuColor;
	}

	public void setBACKGROUND_MENU_COLOR(Color theColor) {
		itsBackgroundMenuColor = theColor;
	}

	public Color getFOREGROUND_MENU_COLOR() {
		return itsForegroundMenuColor;
	}

	public void setFOREGROUND_MENU_COLOR(Color theColor) {
		itsForegroundMenuColor = theColor;
	}
}
