/*
 * A label that, when built from an icon, tiles that icon down a 22 by 10000 off-screen image and
 * paints the image. The scroll value v offsets the icon tiling in paintComponents.
 */
package br.melvetro.labma.enibam.gui;

import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.awt.image.ImageObserver;

import javax.swing.Icon;
import javax.swing.JLabel;

public class JLabelre extends JLabel implements ImageObserver, Runnable {

	public JLabelre() {
		super();
	}

	public JLabelre(String text) {
		super(text);
		v = 4700;
	}

	public JLabelre(Icon iconi) {
		super(iconi);
		icon = iconi;
		Graphics g2 = image.getGraphics();

		// Integer division drops the remainder: an icon 30 pixels high gives 333 tiles covering
		// 9990 pixels.
		for (int i = 0; i < 10000 / icon.getIconHeight(); i++) {
			icon.paintIcon(this, g2, 0, icon.getIconHeight() * i);
			go = true;
		}
		this.setSize(22,10000);
	}

	public JLabelre(String text, int horizontalAlignment) {
		super(text, horizontalAlignment);
	}

	public JLabelre(Icon image, int horizontalAlignment) {
		super(image, horizontalAlignment);
	}

	public JLabelre(String text, Icon icon, int horizontalAlignment) {
		super(text, icon, horizontalAlignment);
	}


	public void paint(Graphics g) {
		 // The whole buffer is always drawn at a fixed 22 by 10000 size, whatever the label's
		 // bounds.
		 g.drawImage(image, 0, 0, 22, 10000, this);
	}

	public void paintComponents(Graphics g) {
		// This uses icon, which only the single-icon constructor sets.
		for (int i = 0; i < 10000 / icon.getIconHeight(); i++) {
			icon.paintIcon(this, g, 0, v + icon.getIconHeight() * i);
		}
	}
	public void run() {
		
	}
	
	public void setscroll(int vi){
		v = vi;
	}
	
	private Icon icon;

	private int v;

	private BufferedImage image = new BufferedImage(22, 10000,
			BufferedImage.TYPE_USHORT_565_RGB);

	
	private boolean go;

}
