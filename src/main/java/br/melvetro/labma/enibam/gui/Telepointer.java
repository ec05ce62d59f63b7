package br.melvetro.labma.enibam.gui;

import br.melvetro.labma.enibam.gui.text.HelpMenuText;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

/**
 * Apontador de um participante remoto, desenhado sobre a área compartilhada. O viewport não tem
 * gerenciador de layout, então o apontador se posiciona com setLocation e tem o tamanho do seu
 * ícone.
 */
public class Telepointer extends JLabel {

	public Telepointer() {
		super(new ImageIcon(HelpMenuText.TELEPOINTER));
		setSize(getPreferredSize());
		setVisible(false);
	}
}
