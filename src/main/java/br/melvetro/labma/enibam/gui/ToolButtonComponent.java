package br.melvetro.labma.enibam.gui;

import javax.swing.Icon;
import javax.swing.JToggleButton;

/**
 * Toolbar button of a menu command (such as the selection tool, 74); MenuMap toggles it and sends
 * its click to TM.execute.
 */
public class ToolButtonComponent extends JToggleButton implements MenuComponentInterface {

	public ToolButtonComponent(Icon icon, int id, String message) {
		super(icon);
		itsID = id;
		itsMessage = message;
		setToolTipText(message);
	}

	public int getIdentification() {
		return itsID;
	}

	public String getMessage() {
		return itsMessage;
	}

	private int itsID;
	private String itsMessage;
}
