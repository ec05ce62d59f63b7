package br.melvetro.labma.enibam.gui.text;

import java.net.URL;

/**
 * Texts and icons of the view menu and the viewport windows.
 */
public class WindowMenuText {
	public static final String VIEW_MENU = "Exibir";
	public static final String TRACE = "Rastro";
	public static final URL VIEWPORT_ESPIRAL = ClassLoader.getSystemResource("icon/espiral.gif");
}
