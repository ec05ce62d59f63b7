package br.melvetro.labma.enibam.creation;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds what a machine's constructor fills: its accelerators, its engine and the engine's rules
 * and expected class ids.
 */
public abstract class AbstractCreationMachine implements CreationMachine {

	protected List acceleratorList = new ArrayList();

	protected List rulePossibilityList = new ArrayList();

	protected List expectedIDList = new ArrayList();

	/**
	 * Null until the subclass sets it.
	 */
	protected AbstractEngine engine;

	/**
	 * The construction menu of the menu bar.
	 */
	public String getBaseMenuBar() {
		return "Construir";
	}

	public boolean hasButton() {
		return true;
	}
}
