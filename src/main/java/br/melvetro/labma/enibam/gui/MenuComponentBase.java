package br.melvetro.labma.enibam.gui;

import javax.swing.JMenuItem;

/**
 * A command menu item; MenuMap sends its click to TM.execute(id, message, ...).
 */
public class MenuComponentBase extends JMenuItem implements MenuComponentInterface {

	public MenuComponentBase(String text, int id, String message) {
		super(text);
		itsID = id;
		itsMessage = message;
	}

	public int getIdentification() {
		return itsID;
	}

	public void setIdentification(int id) {
		itsID = id;
	}

	public String getMessage() {
		return itsMessage;
	}

	private int itsID;
	private String itsMessage;
}
