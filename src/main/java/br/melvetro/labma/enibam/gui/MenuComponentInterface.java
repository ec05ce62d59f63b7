package br.melvetro.labma.enibam.gui;

/**
 * A clickable menu item or button whose click MenuMap hands on by its identification.
 */
public interface MenuComponentInterface {
	public int getIdentification();

	public String getMessage();
}
