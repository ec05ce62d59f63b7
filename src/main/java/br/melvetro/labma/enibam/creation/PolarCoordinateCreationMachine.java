/*
 * Provides the creation tool for a coordinate taken on an axis. It joins one
 * PolarCoordinateAccelerator, which decides whether a selection fits, to a PolarCoordinateEngine,
 * which does the building, and both share the TransactionInterface passed in. When the class
 * loads, a prototype built with no arguments is registered in CreationMachineStore, and
 * CreateObject builds the working instances. A selection goes through canBuild or getAccelerator
 * first, and action then hands it with the click point to the engine. The remaining members build
 * the button, the menu item, the icons and the labels that present the tool.
 */
package br.melvetro.labma.enibam.creation;

import br.melvetro.labma.enibam.creation.accelerator.ConstructionsAccelerator;
import br.melvetro.labma.enibam.creation.accelerator.PolarCoordinateAccelerator;
import br.melvetro.labma.enibam.creation.engine.PolarCoordinateEngine;
import br.melvetro.labma.enibam.creation.text.PolarCoordinateCreationMachineText;
import br.melvetro.labma.enibam.gui.ButtonMachineComponent;
import br.melvetro.labma.enibam.gui.MenuMachineComponent;
import br.melvetro.labma.enibam.tm.TransactionInterface;

import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.AbstractButton;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public class PolarCoordinateCreationMachine extends AbstractCreationMachine
		implements CreationMachine, CreationMachineProxyBase {

	// Properties
	private int IDENTIFICATION = 1180;

	private static final Insets itsMARGIN = new Insets(1, 1, 1, 1);


	// Constructors

	static {
		// Runs once when the class loads. The registered instance comes from the no-arg
		// constructor, so it adds no accelerator and assigns no engine; working instances come
		// from CreateObject.
		CreationMachineStore.getInstance().Register(
				new PolarCoordinateCreationMachine());
	}

	public PolarCoordinateCreationMachine(TransactionInterface ti) {
		// The accelerator and the engine get the same TransactionInterface. The engine must exist
		// before the next two lines, which copy its rule possibilities and expected class IDs into
		// this machine's lists with addAll, so later changes to the engine's own lists are not
		// seen here.
		acceleratorList.add(new PolarCoordinateAccelerator(ti));
		engine = new PolarCoordinateEngine(ti);
		rulePossibilityList.addAll(((AbstractEngine)engine).getRulePossibilityList());
		expectedIDList.addAll(((AbstractEngine)engine).getClassIDExpectedList());	

		// Construction ends with the engine stopped.
		abort();
	}

	public PolarCoordinateCreationMachine() {
		abort();
	}

	// Implementation

	public void abort() {
		// The guard covers the no-arg constructor, which assigns no engine in the code shown.
		if (engine != null)
			engine.stop();
	}
	
	public String action(List obj, double x, double y) {
		return engine.run(obj, x, y);
	}
	
	public boolean canBuild(List obj) {
		// Returns true as soon as one accelerator accepts the selection. getAccelerator runs the
		// same scan, so when this returns true it yields that same first accepting accelerator.
		Iterator iterator = acceleratorList.iterator();

		while (iterator.hasNext() != false) {
			ConstructionsAccelerator accelerator = (ConstructionsAccelerator) iterator
					.next();

			if (accelerator.accept(obj))
				return true;
		}
		return false;
	}

	public ConstructionsAccelerator getAccelerator(List obj) {
		Iterator iterator = acceleratorList.iterator();

		while (iterator.hasNext() != false) {
			ConstructionsAccelerator accelerator = (ConstructionsAccelerator) iterator
					.next();

			if (accelerator.accept(obj))
				return accelerator;
		}
		// No accelerator accepted the list, so callers get null and must check for it.
		return null;
	}

	public JComponent getComponent() {
		// The button and the menu item both carry IDENTIFICATION (1180), the value
		// getIdentification returns. The button is tagged with the POINT family, and isRootFamily
		// below answers true.
		AbstractButton component = new ButtonMachineComponent(this.getIcon32(),
				IDENTIFICATION, "Criar uma Coordenada : clique em um eixo ");

		component.setMargin(itsMARGIN);
		component.setToolTipText("Criar Ponto referente ao eixo ...");
		((ButtonMachineComponent) component).setFamily("POINT");

		return component;
	}

	public Icon getIcon16() {
		return new ImageIcon(PolarCoordinateCreationMachineText.Icon16);
	}

	public Icon getIcon32() {
		return new ImageIcon(PolarCoordinateCreationMachineText.Icon32);
	}

	public Icon getIcon32Selected() {
		return new ImageIcon(PolarCoordinateCreationMachineText.Icon32S);
	}

	public JLabel getLabel() {
		return new JLabel("Coordenada referente a um eixo ");
	}

	public String getMenuBase() {
		return "Ponto";
	}

	public JMenuItem getMenuComponent() {
		JMenuItem mi = new MenuMachineComponent("Coordenada referente a um eixo ",
				this.getIcon16(), IDENTIFICATION,
				"Criar uma Coordenada : clique em um eixo ");

		mi.setMnemonic(-1);
		// Binds Ctrl+0 as the menu item's keyboard accelerator.
		mi.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_0,
				ActionEvent.CTRL_MASK));

		return mi;
	}

	public Set getUpDateList() {
		return engine.getUpDateList();
	}
	
	public boolean isRootFamily() {
		// No other tool of the POINT family is in the program to carry this one's button.
		return true;
	}

	public List simulate() {
		// Both simulation methods return null instead of a list of preview objects.
		return null;
	}
	
	public List simulationUpdate(int x, int y) {
		return null;
	}
	
	// CreationMachineProxy
	public CreationMachine CreateObject(TransactionInterface ti) {
		// Each call builds a new machine wired to the given transaction interface, with its own
		// accelerator and engine, unlike the registered instance.
		return new PolarCoordinateCreationMachine(ti);
	}

	public int getIdentification() {
		return IDENTIFICATION;
	}

}
