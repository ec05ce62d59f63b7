package br.melvetro.labma.enibam.graphic;

import java.awt.Color;
import java.awt.Font;
import java.io.Serializable;

/**
 * Display state of one graphic object: position of its text, label, colours, font and status
 * flags. The history copies it (clone) and the files keep it (Serializable).
 */
public class GraphicState implements Cloneable, Serializable {

	/**
	 * The type name given here is the initial label.
	 */
	public GraphicState(String label) {
		itsLabel = label;
	}

	/**
	 * A shallow copy: Font and Color are immutable.
	 */
	public Object clone() {
		try {
			return super.clone();
		} catch (CloneNotSupportedException e) {
			return null;
		}
	}

	public int itsX = 0;

	public int itsY = 0;

	public int itsXLabel = 0;

	public int itsYLabel = 0;

	public boolean itsDefinedStatus = true;

	public boolean itsVisibleStatus = true;

	public boolean hideMode = false;

	public boolean itsLabelStatus = false;

	public boolean itsDotStatus = false;

	public Color myColor = Color.black;

	public Color colorWhenSelected = Color.red;

	public Color labelColor = Color.black;

	public Font itsFont = new Font("SansSerif", Font.ITALIC, 12);

	public String itsLabel;

	public String itsDescription = "";

	public String itsReferenceName = "";
}
