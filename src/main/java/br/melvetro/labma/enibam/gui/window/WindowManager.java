/*
 * Wraps JOptionPane dialogs and hands each dialog, together with its pane, to
 * WindowManagerApplet.execute. It also keeps one progress bar that is placed in each hint window
 * it opens.
 */
package br.melvetro.labma.enibam.gui.window;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Desktop;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JProgressBar;
import javax.swing.JWindow;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

/**
 * Shows the modal windows of the application (JOptionPane, as WindowManagerApplet does), the hint
 * window with the progress bar, and opens the links clicked in message panes.
 */
public class WindowManager implements HyperlinkListener {

	public static WindowManager getInstance() {
		if (theInstance == null)
			theInstance = new WindowManager();
		return theInstance;
	}

	private WindowManager() {
	}

	public void showAlertDialog(String message, Component parent) {
		// DEFAULT_OPTION gives a single OK button, and the result of execute is ignored.
		JOptionPane pane = new JOptionPane(message, JOptionPane.WARNING_MESSAGE, JOptionPane.DEFAULT_OPTION);
		WindowManagerApplet.getInstance().execute(pane.createDialog(parent, "Aviso"), pane);
	}

	public void showErrorDialog(Component parent, String message, String title) {
		WindowManagerApplet.getInstance().showErrorDialogApplet(parent, message, title);
	}

	/**
	 * Yes gives true.
	 */
	public boolean showQuestionDialog2(String message, Component parent) {
		JOptionPane pane = new JOptionPane(message, JOptionPane.QUESTION_MESSAGE, JOptionPane.YES_NO_OPTION);
		JDialog dialog = pane.createDialog(parent, "Pergunta");
		return WindowManagerApplet.getInstance().execute(dialog, pane);
	}

	/**
	 * The progress bar of the hint window, which is shown on first use until hideHintFrame.
	 */
	public JProgressBar getProgressBar() {
		// The window is made only when none is open. The same JProgressBar goes into each new
		// window, so its value carries over from the last use.
		if (itsHintFrame == null) {
			itsHintFrame = new JWindow();
			itsHintFrame.getContentPane().add(itsProgressBar, BorderLayout.CENTER);
			itsHintFrame.setSize(300, 24);
			WindowManagerApplet.centerLocation(itsHintFrame);
			itsHintFrame.setVisible(true);
		}
		return itsProgressBar;
	}

	public void hideHintFrame() {
		if (itsHintFrame != null)
			itsHintFrame.dispose();
		// Clearing the field lets the next getProgressBar open a new window; with no window open,
		// this only clears the field.
		itsHintFrame = null;
	}

	public void hyperlinkUpdate(HyperlinkEvent e) {
		// Only a click (ACTIVATED) opens the link; entering or leaving it does nothing, and
		// without Desktop support the click is ignored.
		if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED && Desktop.isDesktopSupported()) {
			try {
				Desktop.getDesktop().browse(e.getURL().toURI());
			} catch (Exception ex) {
				// A failed browse, or a URL that is not a valid URI, ends here and shows an error
				// with no parent component.
				showErrorDialog(null, "Não foi possível abrir " + e.getURL(), "Erro");
			}
		}
	}

	private JProgressBar itsProgressBar = new JProgressBar();
	private JWindow itsHintFrame;
	private static WindowManager theInstance;
}
