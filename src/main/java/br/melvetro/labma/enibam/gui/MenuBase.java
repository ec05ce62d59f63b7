package br.melvetro.labma.enibam.gui;

import java.util.List;

/**
 * One top-level menu: its label, mnemonic and list of MenuElements.
 */
public class MenuBase {

	public MenuBase(String label, int mnemonic, List elements) {
		itsLabel = label;
		itsMnemonic = mnemonic;
		itsElements = elements;
	}

	public String getLabel() {
		return itsLabel;
	}

	public int getMnemonic() {
		return itsMnemonic;
	}

	public List getObjectList() {
		return itsElements;
	}

	private String itsLabel;
	private int itsMnemonic;
	private List itsElements;
}
