/*
 * Factory contract: implementations return a MenuBase from CreateObject.
 */
package br.melvetro.labma.enibam.gui;

public interface MenuProxyBase 
{
	public MenuBase CreateObject(); 
}
