package br.melvetro.labma.enibam.gui;

import javax.swing.Icon;
import javax.swing.JToggleButton;

/**
 * Tool button of a creation machine; MenuMap opens the machine's transaction when it is clicked.
 */
public class ButtonMachineComponent extends JToggleButton implements MachineComponent {

	public ButtonMachineComponent(Icon icon, int id, String message) {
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

	public String getFamily() {
		return itsFamily;
	}

	public void setFamily(String family) {
		itsFamily = family;
	}

	private int itsID;
	private String itsMessage;
	private String itsFamily = "";
}
