package br.melvetro.labma.enibam.creation;

import java.util.List;
import java.util.Set;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenuItem;

/**
 * A creation tool: its tool bar button and menu item, and the steps that turn the objects the user
 * clicks into a kernel construction.
 */
public interface CreationMachine {

	/**
	 * Drops the objects collected so far and starts again from the first step.
	 */
	public void abort();

	/**
	 * Gives the objects hit by a click (a List of Identification) and the click position to the
	 * engine; returns the message to show after this step.
	 */
	public String action(List obj, double x, double y);

	public boolean canBuild(List obj);

	/**
	 * Label of the top-level menu that holds the menu item.
	 */
	public String getBaseMenuBar();

	/**
	 * Label of the submenu that holds the menu item.
	 */
	public String getMenuBase();

	public JComponent getComponent();

	public JMenuItem getMenuComponent();

	public boolean hasButton();

	public boolean isRootFamily();

	public Icon getIcon16();

	public Icon getIcon32();

	public Icon getIcon32Selected();

	public JLabel getLabel();

	public int getIdentification();

	/**
	 * Ids of the kernel objects the last step created or changed.
	 */
	public Set getUpDateList();

	public List simulate();

	public List simulationUpdate(int x, int y);
}
