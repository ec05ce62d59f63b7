package br.melvetro.labma.enibam.gui;

import java.awt.Component;
import java.awt.GridLayout;

import javax.swing.AbstractButton;
import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;

/**
 * The creation tool panel: the root-family buttons sit in it directly, the buttons of the selected
 * family in an inner scroller below the separator.
 */
public class BorderPanel extends JPanel {

	public BorderPanel() {
		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
	}

	public void setSeparator() {
		add(new JSeparator());
		add(new JScrollPane(itsScroller));
	}

	public void addToScroller(AbstractButton button) {
		itsScroller.add(button);
	}

	public void removeFromScroller(Component c) {
		itsScroller.remove(c);
	}

	private JPanel itsScroller = new JPanel(new GridLayout(0, 1));
}
