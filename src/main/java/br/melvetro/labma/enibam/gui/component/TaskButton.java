package br.melvetro.labma.enibam.gui.component;

import javax.swing.ImageIcon;
import javax.swing.JButton;

/**
 * Botão de tarefa da sessão: um ícone com dica; o número identifica a tarefa para o
 * ActionListener (SessionViewport.actionPerformed).
 */
public class TaskButton extends JButton {

	public TaskButton(ImageIcon theIcon, String theTip, int theIdentification) {
		super(theIcon);
		setToolTipText(theTip);
		itsIdentification = theIdentification;
	}

	public int getIdentification() {
		return itsIdentification;
	}

	private int itsIdentification;
}
