/*
 * Constants for the Edit menu: Portuguese labels and the selection tool's icons, plain and
 * selected, looked up on the system class path, which gives null when absent.
 */
package br.melvetro.labma.enibam.gui.text;

import java.net.URL;

/**
 * Texts and icons of the Edit menu.
 */
public class EditMenuText {
	public static final String MENU = "Editar";
	public static final String SELECT = "Seleção";
	public static final String SELECT_MESSAGE = "Selecionar e mover objetos.";
	public static final String DELETE = "Apagar";
	public static final URL SELECT_ICON_32 = ClassLoader.getSystemResource("icon/select_32.gif");
	public static final URL SELECT_ICON_32_SELECTED = ClassLoader.getSystemResource("icon/select_32_s.gif");
}
