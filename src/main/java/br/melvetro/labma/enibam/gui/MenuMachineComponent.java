package br.melvetro.labma.enibam.gui;

import javax.swing.Icon;
import javax.swing.JMenuItem;

/**
 * Menu item of a creation machine; MenuMap builds from the selection with it (TM.create(id)).
 */
public class MenuMachineComponent extends JMenuItem implements MachineComponent {

	public MenuMachineComponent(String text, Icon icon, int id, String message) {
		super(text, icon);
		itsID = id;
		itsMessage = message;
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
