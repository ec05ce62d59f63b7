/*
 * Drives the running program's active viewport as a user would: fixtures make points and
 * constructions through the TM, then hand-built MouseEvent and KeyEvent objects go straight to the
 * viewport's listener methods, and menu items are clicked by their label. Results are read from
 * kernel states, screen positions, the selection, the history or painted pixels. The GUI is
 * started once for the class, and each test first clears the viewport. Mouse modifiers are the AWT
 * masks: 16 is button 1, 17 adds shift, and 4 is button 3.
 */
package br.melvetro.labma.enibam.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import br.melvetro.labma.enibam.graphic.GraphicObject;
import br.melvetro.labma.enibam.graphic.GraphicPoint;
import br.melvetro.labma.enibam.history.ae.MakeElement;
import br.melvetro.labma.enibam.kernel.FactoryCreationParameter;
import br.melvetro.labma.enibam.kernel.state.PointState;
import br.melvetro.labma.enibam.tm.manager.ConfigurationManager;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The main program as GUI.main starts it: objects made through the TM, then mouse, keys and menus
 * on the active viewport. World (x, y) is at screen (5000 + x, 5000 - y) with zoom 1.
 */
public class GUITest extends GUIFixture {

	@BeforeClass
	public static void start() throws Exception {
		// invokeAndWait blocks until GUI.main has run on the event thread, so the viewport exists
		// when useGUIViewport reads it.
		SwingUtilities.invokeAndWait(() -> GUI.main(new String[0]));
		useGUIViewport();
	}

	@Before
	public void clean() {
		vp.clear();
		vp.setActived(true);
		GUI.getInstance().selectionMode();
	}

	@Test
	public void clickShiftClickAndRubberBandSelect() {
		int a = point(0, 0), b = point(50, 50), c = point(300, 300);
		// a is at screen (5000, 5000), b at (5050, 4950) and c at (5300, 4700).
		click(5000, 5000, 16);
		assertEquals(Arrays.asList(a), vp.getSelectedList());
		// Shift is held as a key and also set in the modifiers (17); keyReleased ends it, so the
		// next plain click replaces the selection.
		key(KeyEvent.VK_SHIFT);
		click(5050, 4950, 17);
		vp.keyReleased(null);
		assertEquals(Arrays.asList(a, b), vp.getSelectedList());
		click(5300, 4700, 16);
		assertEquals(Arrays.asList(c), vp.getSelectedList());

		// The band from (4980, 5020) to (5070, 4930) holds a and b but not c, and it gives no
		// order, so the selection is compared as a set.
		press(4980, 5020, 16);
		drag(5070, 4930);
		release(5070, 4930);
		assertEquals(new HashSet(Arrays.asList(a, b)), new HashSet(vp.getSelectedList()));
	}

	@Test
	public void dragMovesPointWithDependentsAndLabelAlone() {
		int a = point(0, 0), b = point(100, 0);
		int m = create(3100, a, b);
		// Dragging b 100 px right in two steps puts it at world x 200, so the midpoint m of 0 and
		// 200 goes to x 100, which is screen 5100.
		press(5100, 5000, 16);
		drag(5150, 5000);
		drag(5200, 5000);
		release(5200, 5000);
		assertEquals(200, state(b).itsX, 1e-9);
		assertEquals(100, state(m).itsX, 1e-9);
		assertEquals(5100, graphic(m).get_X());

		GraphicObject g = graphic(a);
		g.getGraphicState().itsLabelStatus = true;
		g.getGraphicState().itsLabel = "A";
		paint();
		// The label's screen corner is the source position minus its label offsets; the press
		// lands just inside it.
		int lx = (int) g.getXSource() - g.getGraphicState().itsXLabel;
		int ly = (int) g.getYSource() - g.getGraphicState().itsYLabel;
		press(lx + 2, ly - 5, 16);
		drag(lx + 42, ly + 35);
		release(lx + 42, ly + 35);
		assertNotEquals(lx, (int) g.getXSource() - g.getGraphicState().itsXLabel);
		assertEquals(0, state(a).itsX, 1e-9);
		assertEquals(5000, graphic(a).get_X());
	}

	@Test
	public void dragMovesLineWithItsPointsAndDependents() {
		int a = point(0, 0), b = point(100, 0);
		create(6010, a, b);
		int m = create(3100, a, b);
		press(5150, 5000, 16); // on the line, beyond B
		// A 50 px upward drag adds 50 to the world y of a and of m, and b shows at screen y 4950.
		drag(5150, 4950);
		release(5150, 4950);
		assertEquals(50, state(a).itsY, 1e-9);
		assertEquals(50, state(m).itsY, 1e-9);
		assertEquals(4950, graphic(b).get_Y());
		assertEquals(4950, graphic(m).get_Y());
	}

	@Test
	public void dragMovesSelectionWithScreenOnlyText() {
		int a = point(0, 0);
		// Circle centred at a through (30, 40), with radius 50, and object 5041 built on it, whose
		// graphic is the text checked below.
		int length = create(5041, create(6020, a, point(30, 40)));
		GraphicObject text = vp.getGraphicObject(new Integer(length));
		float tx = text.getXSource(), ty = text.getYSource();
		vp.addSelectedObject(a);
		vp.addSelectedObject(length);
		// A screen drag of (+30, +40) is world (+30, -40) because screen y grows downward, while
		// the text moves by the screen amount.
		press(5000, 5000, 16);
		drag(5015, 5020);
		drag(5030, 5040);
		release(5030, 5040);
		assertEquals(30, state(a).itsX, 1e-9);
		assertEquals(-40, state(a).itsY, 1e-9);
		assertEquals(tx + 30, text.getXSource(), 1e-6);
		assertEquals(ty + 40, text.getYSource(), 1e-6);
	}

	@Test
	public void rightClickAndEscapeCancelPartialStep() {
		int o = point(0, 0), p = point(100, 0), q = point(0, 100), r = point(200, 200);
		create(5400, o, p, q);
		int count = vp.getCount();
		tm.openTransaction(1180);
		click(5050, 5000, 16); // the axes: first step
		// The right click drops the chosen axes, so the click on r starts over, and Escape drops
		// that too: the count is unchanged.
		click(5050, 5000, 4); // right click
		click(5200, 4800, 16); // the point
		key(KeyEvent.VK_ESCAPE);
		assertEquals(count, vp.getCount());

		click(5050, 5000, 16);
		key(KeyEvent.VK_ESCAPE);
		click(5200, 4800, 16);
		assertEquals(count, vp.getCount());

		click(5050, 5000, 16);
		click(5200, 4800, 16);
		assertEquals(count + 1, vp.getCount());
	}

	@Test
	public void deleteRemovesSelectionWithDescendants() {
		int a = point(0, 0), b = point(100, 0);
		int m = create(3100, a, b);
		// m is built on b, so deleting b removes m too; a stays, with its one history entry.
		click(5100, 5000, 16);
		menu("Apagar");
		assertNull(vp.getGraphicObject(new Integer(b)));
		assertNull(vp.getGraphicObject(new Integer(m)));
		assertFalse(tm.getProxy().exists(new Integer(m)));
		assertTrue(tm.getProxy().exists(new Integer(a)));
		assertEquals(1, vp.getHistory().getList().size());
	}

	@Test
	public void zoomKeepsKernelStatesAndScalesScreen() {
		int a = point(100, 50);
		// Zooming in doubles the screen offsets from (5000, 5000), giving 200 and 100, while the
		// kernel keeps (100, 50).
		menu("Aumentar zoom");
		assertEquals(100, state(a).itsX, 1e-9);
		assertEquals(50, state(a).itsY, 1e-9);
		assertEquals(5200, graphic(a).get_X());
		assertEquals(4900, graphic(a).get_Y());
	}

	@Test
	public void traceRecordsStatesAsObjectMoves() {
		int a = point(0, 0), b = point(100, 0);
		create(6020, a, b);
		// The circle through b has radius 100, so its top is screen (5000, 4900).
		click(5000, 4900, 16); // on the circle
		menu("Rastro");
		press(5100, 5000, 16);
		drag(5120, 5000);
		drag(5150, 5000);
		release(5150, 5000);
		BufferedImage image = paint();
		int trace = ConfigurationManager.getInstance().CS.TRACE_COLOR.getRGB();
		boolean found = false;
		for (int x = -2; x <= 2; x++)
			for (int y = -2; y <= 2; y++)
				found |= image.getRGB(200 + x, 180 + y) == trace; // top (5000, 4880) of the radius 120 passed by
		assertTrue(found);
	}

	@Test
	public void registerRecordsMakeElementPerCreatedObject() {
		int a = point(0, 0), b = point(100, 0);
		int m = create(3100, a, b);
		List history = vp.getHistory().getList();
		// One entry each for a, b and m, in creation order.
		assertEquals(3, history.size());
		MakeElement me = (MakeElement) history.get(2);
		assertEquals(m, me.getObjectID());
		assertEquals(3100, me.getActionID());
		assertEquals(Arrays.asList(a, b), me.getParents());

		// a point of a division in n parts records n
		tm.create(new FactoryCreationParameter(new Integer(5020), Arrays.asList(new Integer[] {new Integer(create(1011))}),
				Arrays.asList(new Integer[] {new Integer(3)})), null);
		history = vp.getHistory().getList();
		assertEquals(Arrays.asList(new Integer(3)), ((MakeElement) history.get(history.size() - 1)).getParameterList());
	}

	@Test
	public void epsExportWritesObjects() throws Exception {
		// Exporting the figure with the circle must give a longer file than exporting the empty
		// viewport.
		File empty = File.createTempFile("gui", ".eps"), full = File.createTempFile("gui", ".eps");
		tm.exportEPS(empty.getPath());
		create(6020, point(0, 0), point(100, 0));
		tm.exportEPS(full.getPath());
		String text = new String(Files.readAllBytes(full.toPath()), "ISO-8859-1");
		assertTrue(text.startsWith("%!PS-Adobe-3.0 EPSF-3.0"));
		assertTrue(full.length() > empty.length());
		empty.delete();
		full.delete();
	}

	// ====== helpers =======================================================

	private static PointState state(int id) {
		return (PointState) tm.getProxy().getState(id);
	}

	private static GraphicPoint graphic(int id) {
		return (GraphicPoint) vp.getGraphicObject(new Integer(id));
	}

	/**
	 * Paints the 400 x 400 area whose corner is screen (4800, 4700).
	 */
	private static BufferedImage paint() {
		BufferedImage image = new BufferedImage(400, 400, BufferedImage.TYPE_INT_RGB);
		java.awt.Graphics2D g = image.createGraphics();
		// The shift puts screen (4800, 4700) at pixel (0, 0), so the world origin lands at pixel
		// (200, 300).
		g.translate(-4800, -4700);
		vp.paint(g);
		g.dispose();
		return image;
	}

	/**
	 * doClick runs the item's action on the calling thread, which here is the event thread.
	 */
	private static void menu(String text) {
		((JMenuItem) MenuStore.getInstance().FocusMap().get(text)).doClick();
	}

	private static void press(int x, int y, int modifiers) {
		vp.mousePressed(new MouseEvent(vp, MouseEvent.MOUSE_PRESSED, 0, modifiers, x, y, 1, false));
	}

	private static void drag(int x, int y) {
		// A drag always carries button 1 and a click count of 0, whatever the press used.
		vp.mouseDragged(new MouseEvent(vp, MouseEvent.MOUSE_DRAGGED, 0, 16, x, y, 0, false));
	}

	private static void release(int x, int y) {
		vp.mouseReleased(new MouseEvent(vp, MouseEvent.MOUSE_RELEASED, 0, 16, x, y, 1, false));
	}

	private static void click(int x, int y, int modifiers) {
		press(x, y, modifiers);
		release(x, y);
	}

	private static void key(int code) {
		// Only a press is sent; shift is ended by keyReleased(null) in the test.
		vp.keyPressed(new KeyEvent(vp, KeyEvent.KEY_PRESSED, 0, 0, code, KeyEvent.CHAR_UNDEFINED));
	}
}
