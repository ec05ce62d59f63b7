package br.melvetro.labma.enibam.gui;

import br.melvetro.labma.enibam.aat.model.Activity;
import br.melvetro.labma.enibam.gui.window.WindowManager;
import br.melvetro.labma.enibam.network.manager.GroupwareAdapter;

import java.beans.PropertyVetoException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JInternalFrame;
import javax.swing.WindowConstants;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
 * Keeps the open viewports, each in an internal frame of the GUI, and tells the GUI which one is
 * active.
 */
public class ViewportManager {

	public static ViewportManager getInstance() {
		if (theInstance == null)
			theInstance = new ViewportManager();
		return theInstance;
	}

	private ViewportManager() {
	}

	/**
	 * Opens a new, active viewport in its own internal frame. Closing a frame asks about unsaved
	 * changes; the last viewport is emptied instead of closed.
	 */
	public void createViewport(GUI gui) {
		open(gui, new Viewport(gui, 600, 400), "Construção " + ++itsCount);
	}

	/**
	 * Opens a ReviewViewport of the stored activity with that code in a new internal frame, with
	 * its context fetched (the player ready); an unknown code is told and opens nothing.
	 */
	public void createReviewViewport(GUI gui, String code) {
		Activity activity = null;
		try {
			activity = GroupwareAdapter.getInstance().getActivity(Long.parseLong(code.trim()));
		} catch (NumberFormatException e) {
		}
		if (activity == null) {
			WindowManager.getInstance().showAlertDialog("Atividade desconhecida: " + code, gui);
			return;
		}
		// 455 pixels for the drawing, where ReviewViewport puts the divider, and 100 for the messages
		ReviewViewport viewport = new ReviewViewport(gui, 600, 555, activity);
		open(gui, viewport, "Revisão da atividade " + activity.getCode());
		viewport.refresh();
	}

	private void open(final GUI gui, final Viewport viewport, String title) {
		final JInternalFrame frame = new JInternalFrame("", true, true, true, true);
		viewport.setParentFrame(frame);
		viewport.setTitle(title);
		frame.getContentPane().add(viewport.getComponentBase());
		frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		frame.addInternalFrameListener(new InternalFrameAdapter() {
			public void internalFrameActivated(InternalFrameEvent e) {
				gui.setViewport(viewport);
			}

			public void internalFrameDeactivated(InternalFrameEvent e) {
				viewport.setActived(false);
			}

			public void internalFrameClosing(InternalFrameEvent e) {
				if (!viewport.isSave() && !WindowManager.getInstance().showQuestionDialog2(
						"A construção não foi salva. Deseja fechá-la mesmo assim?", gui))
					return;
				if (itsViewports.size() == 1) {
					viewport.clear();
					return;
				}
				itsViewports.remove(viewport);
				frame.dispose();
				activate((Viewport) itsViewports.get(itsViewports.size() - 1));
			}
		});
		itsViewports.add(viewport);
		frame.pack();
		gui.addFrame(frame);
		activate(viewport);
	}

	private void activate(Viewport viewport) {
		viewport.setActived(true);
		((GUI) viewport.getGUI()).setViewport(viewport);
		try {
			viewport.getParentFrame().setSelected(true);
		} catch (PropertyVetoException e) {
		}
	}

	/**
	 * Ends the program, after a question when some construction is not saved.
	 */
	public void closeAll() {
		for (Iterator i = itsViewports.iterator(); i.hasNext();) {
			if (!((Viewport) i.next()).isSave()) {
				if (!WindowManager.getInstance().showQuestionDialog2(
						"Existem construções não salvas. Deseja sair mesmo assim?", GUI.getInstance()))
					return;
				break;
			}
		}
		System.exit(0);
	}

	private List itsViewports = new ArrayList();
	private int itsCount = 0;
	private static ViewportManager theInstance;
}
