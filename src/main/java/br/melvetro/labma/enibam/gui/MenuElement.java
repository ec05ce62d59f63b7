package br.melvetro.labma.enibam.gui;

import javax.swing.AbstractButton;

/**
 * One entry of a menu script read by MenuMap.fillMenu: 110 item, 111 submenu start, 112 submenu
 * end, 113 separator, 120/121 start/end of a file-history block. An item may also have a toolbar
 * button.
 */
public class MenuElement {

	public MenuElement(int type) {
		itsType = type;
	}

	public MenuElement(String submenu) {
		itsType = 111;
		itsText = submenu;
	}

	public MenuElement(MenuComponentBase item, AbstractButton button) {
		itsType = 110;
		itsItem = item;
		itsButton = button;
	}

	public int getType() {
		return itsType;
	}

	public String getText() {
		return itsText;
	}

	public Object getMenuItem() {
		return itsItem;
	}

	public Object getButton() {
		return itsButton;
	}

	public int getID() {
		return itsItem.getIdentification();
	}

	private int itsType;
	private String itsText;
	private MenuComponentBase itsItem;
	private AbstractButton itsButton;
}
