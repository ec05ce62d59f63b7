package br.melvetro.labma.enibam.gui;

import br.melvetro.labma.enibam.creation.CreationManager;
import br.melvetro.labma.enibam.history.AEConversion;
import br.melvetro.labma.enibam.history.ConversionEngine;
import br.melvetro.labma.enibam.kernel.KernelProxy;

import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

/**
 * The applet's viewport: it shows a construction text and takes no mouse edits.
 */
public class TabulaeAppletViewer extends Viewport {

	public TabulaeAppletViewer(GraphicInterface app, int x, int y) {
		super(app, x, y);
	}

	/**
	 * Builds the construction of a text written by AEConversion. A text that cannot be opened is
	 * refused: its message goes to the host's status and the viewport stays as it was. Returns
	 * whether the text was opened.
	 */
	public boolean open(String text) {
		ConversionEngine ce = new AEConversion(null);
		try {
			ce.read(text);
			new CreationManager().open(ce, this);
			return true;
		} catch (Exception e) {
			String message = "Não foi possível abrir a construção: " + e.getMessage();
			System.err.println(message);
			itsGUI.setMessage(message);
			return false;
		}
	}

	/**
	 * Removes every object from the viewport and the kernel, and empties the history.
	 */
	public void removeall() {
		List ids = new ArrayList();
		for (int i = 0; i < getCount(); i++)
			ids.add(getGraphicObject(i).getID());
		KernelProxy kernel = getTM().getProxy();
		for (int i = ids.size() - 1; i >= 0; i--) {
			if (kernel.exists((Integer) ids.get(i)))
				kernel.destroy(((Integer) ids.get(i)).intValue());
		}
		remove(ids);
		getHistory().removeAll();
		repaint();
	}

	public void mousePressed(MouseEvent e) {
	}

	public void mouseDragged(MouseEvent e) {
	}

	public void mouseReleased(MouseEvent e) {
	}
}
