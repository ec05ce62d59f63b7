/*
 * Opens the review viewport of a stored activity, either through the menu and its input dialog or
 * directly through ViewportManager, and clicks its task buttons from the test thread: play (4010),
 * stop (4011), pause (4012) and forward (4013). Each GUI step goes to the event thread by
 * invokeAndWait, or by invokeLater where a modal dialog would block, and results are polled with
 * waitFor. The play button being enabled again marks the end of a replay, and the progress bar
 * moves 500 per command.
 */
package br.melvetro.labma.enibam.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import br.melvetro.labma.enibam.aat.business.ActivityBusinessDelegate;
import br.melvetro.labma.enibam.aat.model.Activity;
import br.melvetro.labma.enibam.gui.component.TaskButton;
import br.melvetro.labma.enibam.kernel.state.GenericLineState;
import br.melvetro.labma.enibam.kernel.state.State;
import br.melvetro.labma.enibam.network.data.command.CreateObjectCommand;
import br.melvetro.labma.enibam.network.data.command.MessageCommand;
import br.melvetro.labma.enibam.network.data.command.MoveObjectCommand;
import br.xdev.framework.controller.web.SystemInitializer;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.swing.JDialog;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JProgressBar;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The review player of GUI.main over activity 7 saved in a store folder made here: two points, the
 * line through them (6010), a move and a message, replayed at 500 ms a command.
 */
public class ReviewViewportTest {

	/**
	 * 101 and 102 are free points at (100, 100) and (200, 100), and 103 is the line from them;
	 * then 101 moves to (150, 250) and a message is sent.
	 */
	private static final List COMMANDS = Arrays.asList(new CreateObjectCommand(101, 1000, 100, 100),
			new CreateObjectCommand(102, 1000, 200, 100), new CreateObjectCommand(103, 6010, Arrays.asList(101L, 102L), null),
			new MoveObjectCommand(101, 150, 250), new MessageCommand("ana", "ponto movido"));

	private static final String MENU = "Rever atividade...";

	/**
	 * What the viewport holds once every command is replayed: the two points, the first one moved,
	 * and the line through them.
	 */
	private static final List REPLAYED = Arrays.asList("PointState : itsX=150.0, itsY=250.0",
			"PointState : itsX=200.0, itsY=100.0", "line 150.0 250.0 200.0 100.0");

	@BeforeClass
	public static void start() throws Exception {
		// The store folder is set before SystemInitializer.init, and activity 7 is saved before
		// the GUI starts, so the review can load it.
		System.setProperty(SystemInitializer.STORE_PROPERTY, Files.createTempDirectory("store").toString());
		SystemInitializer.init();
		Activity activity = new Activity();
		activity.setCode(7L);
		ActivityBusinessDelegate.getInstance().save(activity, COMMANDS);
		// No rule moves these tests onto the event thread, so every GUI action is handed over
		// explicitly.
		SwingUtilities.invokeAndWait(() -> GUI.main(new String[0]));
	}

	@Test
	public void menuOpensReviewWhosePlayReplaysEveryCommand() throws Exception {
		ReviewViewport review = openThroughMenu("7");
		assertEquals(0, review.getCount());
		click(review, 4010);
		// Up to 10 s for five commands at 500 ms each.
		waitFor(() -> button(review, 4010).isEnabled(), 10000);
		assertEquals(REPLAYED, states(review));
		assertTrue(review.networkMessage.getText().contains("ponto movido"));
	}

	@Test
	public void pauseHoldsPartWayAndPauseAgainGoesOnFromThere() throws Exception {
		ReviewViewport review = playUntilPaused();
		int count = review.getCount();
		// 1.5 s is three commands' worth. An unchanged count shows the replay is held, and a count
		// below the full figure shows it stopped part way.
		Thread.sleep(1500);
		assertEquals(count, review.getCount());
		assertNotEquals(REPLAYED.size(), count);
		// A second pause resumes the replay, and the count must never drop while the rest is
		// replayed.
		click(review, 4012);
		while (!button(review, 4010).isEnabled()) {
			assertTrue(review.getCount() >= count);
			Thread.sleep(20);
		}
		assertEquals(REPLAYED, states(review));
	}

	@Test
	public void forwardStepsOneCommandAtATimeToTheEnd() throws Exception {
		ReviewViewport review = playUntilPaused();
		JProgressBar bar = (JProgressBar) find(review.getParentFrame(), JProgressBar.class);
		int forwards = 0;
		while (!button(review, 4010).isEnabled()) {
			int value = bar.getValue();
			click(review, 4013);
			forwards++;
			// Either the bar advanced or the last forward ended the replay.
			waitFor(() -> bar.getValue() > value || button(review, 4010).isEnabled(), 3000);
			Thread.sleep(100);
			// 500 per command; a running replay would also have gone on through the frames
			assertTrue(bar.getValue() == value + 500 || button(review, 4010).isEnabled());
		}
		// Needing more than one forward shows that each click stepped one command rather than
		// finishing the replay.
		assertTrue(forwards > 1);
		assertEquals(REPLAYED, states(review));
		assertFalse(button(review, 4013).isEnabled());
	}

	@Test
	public void stopEndsTheReplayAndPlayStartsAgainFromEmpty() throws Exception {
		ReviewViewport review = open("7");
		click(review, 4010);
		waitFor(() -> review.getCount() > 0, 10000);
		// After stop, play is enabled again and the count stays fixed and short of the full
		// figure.
		click(review, 4011);
		waitFor(() -> button(review, 4010).isEnabled(), 2000);
		int count = review.getCount();
		Thread.sleep(1000);
		assertEquals(count, review.getCount());
		assertNotEquals(REPLAYED.size(), count);

		click(review, 4010); // from the first command again, over an emptied viewport
		waitFor(() -> button(review, 4010).isEnabled(), 10000);
		// Exactly REPLAYED, with nothing left over from the stopped run.
		assertEquals(REPLAYED, states(review));
	}

	@Test
	public void unknownActivityShowsMessageAndOpensNothing() throws Exception {
		Viewport active = GUI.getInstance().getViewport();
		// invokeLater, because the menu's modal input dialog would block invokeAndWait until it
		// was answered.
		SwingUtilities.invokeLater(() -> ((JMenuItem) MenuStore.getInstance().FocusMap().get(MENU)).doClick());
		answer("999");
		JOptionPane alert = dialog();
		assertTrue(((String) alert.getMessage()).contains("Atividade desconhecida"));
		SwingUtilities.invokeAndWait(() -> SwingUtilities.getWindowAncestor(alert).dispose());
		SwingUtilities.invokeAndWait(() -> {}); // the menu's task has ended
		// A failed code leaves the earlier viewport active.
		assertEquals(active, GUI.getInstance().getViewport());
	}

	// ====== helpers =======================================================

	private static ReviewViewport playUntilPaused() throws Exception {
		ReviewViewport review = open("7");
		click(review, 4010);
		waitFor(() -> review.getCount() > 0, 10000);
		click(review, 4012);
		Thread.sleep(1200); // the command under way is handled, then the replay holds
		return review;
	}

	private static ReviewViewport open(String code) throws Exception {
		// Skips the dialog; the new review becomes the GUI's active viewport, which is read back.
		SwingUtilities.invokeAndWait(() -> ViewportManager.getInstance().createReviewViewport(GUI.getInstance(), code));
		return (ReviewViewport) GUI.getInstance().getViewport();
	}

	private static ReviewViewport openThroughMenu(String code) throws Exception {
		Viewport before = GUI.getInstance().getViewport();
		SwingUtilities.invokeLater(() -> ((JMenuItem) MenuStore.getInstance().FocusMap().get(MENU)).doClick());
		answer(code);
		// The change of active viewport marks the review as open.
		waitFor(() -> GUI.getInstance().getViewport() != before, 5000);
		return (ReviewViewport) GUI.getInstance().getViewport();
	}

	/**
	 * Types the text into the input dialog on screen and presses its OK.
	 */
	private static void answer(String text) throws Exception {
		JOptionPane pane = dialog();
		// Both steps run on the event thread, and the button is found by its text "OK".
		SwingUtilities.invokeAndWait(() -> {
			((JTextField) find(pane, JTextField.class)).setText(text);
			for (Component c : all(pane))
				if (c instanceof javax.swing.JButton && "OK".equals(((javax.swing.JButton) c).getText()))
					((javax.swing.JButton) c).doClick();
		});
	}

	private static JOptionPane dialog() throws Exception {
		// A one-element array carries the pane out of the lambda; each showing dialog overwrites
		// it until one holds a JOptionPane.
		JOptionPane[] pane = new JOptionPane[1];
		waitFor(() -> {
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isShowing() && (pane[0] = (JOptionPane) find(w, JOptionPane.class)) != null)
					return true;
			return false;
		}, 5000);
		return pane[0];
	}

	private static void click(ReviewViewport review, int id) throws Exception {
		SwingUtilities.invokeAndWait(() -> button(review, id).doClick());
	}

	/**
	 * Searches the review's whole frame for the TaskButton with that identification and returns
	 * null when none matches.
	 */
	private static TaskButton button(ReviewViewport review, int id) {
		for (Component c : all(review.getParentFrame()))
			if (c instanceof TaskButton && ((TaskButton) c).getIdentification() == id)
				return (TaskButton) c;
		return null;
	}

	private static Component find(Container root, Class type) {
		for (Component c : all(root))
			if (type.isInstance(c))
				return c;
		return null;
	}

	/**
	 * Collects every descendant of root in depth-first preorder, leaving out root itself.
	 */
	private static List<Component> all(Container root) {
		List<Component> found = new ArrayList<>();
		for (Component c : root.getComponents()) {
			found.add(c);
			if (c instanceof Container)
				found.addAll(all((Container) c));
		}
		return found;
	}

	private static void waitFor(BooleanSupplier condition, long millis) throws Exception {
		// The condition is checked before each 20 ms sleep, so a true one returns at once; after
		// the deadline the assertion fails with "timeout".
		for (long end = System.currentTimeMillis() + millis; !condition.getAsBoolean();) {
			assertTrue("timeout", System.currentTimeMillis() < end);
			Thread.sleep(20);
		}
	}

	/**
	 * The kernel state of each object of the viewport, in its order.
	 */
	private static List states(Viewport viewport) {
		List states = new ArrayList();
		for (int i = 0; i < viewport.getCount(); i++) {
			State s = viewport.getTM().getProxy().getState(viewport.getGraphicObject(i).getID().intValue());
			// Lines are written as their end coordinates, and any other state by its toString.
			states.add(s instanceof GenericLineState ? "line " + ((GenericLineState) s).itsX1 + " " + ((GenericLineState) s).itsY1
					+ " " + ((GenericLineState) s).itsX2 + " " + ((GenericLineState) s).itsY2 : s.toString());
		}
		return states;
	}
}
