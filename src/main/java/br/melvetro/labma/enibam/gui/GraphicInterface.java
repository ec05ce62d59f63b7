/*
 * Callbacks that viewer components use to read colours, images, the menu map and the size, and to
 * push the title, messages and selection. AppletViewer gets getWidth, getHeight and setEnabled
 * from JApplet.
 */
package br.melvetro.labma.enibam.gui;

import java.awt.Color;
import java.awt.Image;

public interface GraphicInterface {
    
    public String getImagePoint();
    
    public Color getBorderColor();
    
    public Color getBackgroundColor();
    
    public Color getForegroundColor();
    
    public MenuMap getMenuMap();
    
    public Image getIconImage();

    public void setTitle(String s);
    
    public void setMessage(String s);

    public void setSelected(String s);

    public int getWidth();
    
    public int getHeight();
    
    public void selectionMode();
    
    public Viewport getViewport();

	public void setEnabled(boolean enabled);
}
