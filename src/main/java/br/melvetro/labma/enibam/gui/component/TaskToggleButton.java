package br.melvetro.labma.enibam.gui.component;

import javax.swing.ImageIcon;
import javax.swing.JToggleButton;

/**
 * Botão de tarefa de dois estados (ligado/desligado), identificado como o TaskButton.
 */
public class TaskToggleButton extends JToggleButton {

	public TaskToggleButton(ImageIcon theIcon, String theTip, int theIdentification) {
		super(theIcon);
		setToolTipText(theTip);
		itsIdentification = theIdentification;
	}

	public int getIdentification() {
		return itsIdentification;
	}

	private int itsIdentification;
}
