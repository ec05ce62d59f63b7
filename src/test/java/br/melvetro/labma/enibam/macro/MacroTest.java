/*
 * Tests macros through the running GUI. Each test starts from a cleared viewport holding triangle
 * ABC and its three midpoints, and turns it into a macro. The macro is then run from its menu
 * slot, checked by validation, written and read back, and exported and reopened. Any existing
 * macros.conf is saved and deleted before the tests and written back after them. Results are
 * compared by rounded point positions rather than by ids.
 */
package br.melvetro.labma.enibam.macro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import br.melvetro.labma.enibam.creation.CreationManager;
import br.melvetro.labma.enibam.graphic.GraphicObject;
import br.melvetro.labma.enibam.gui.GUI;
import br.melvetro.labma.enibam.gui.GUIFixture;
import br.melvetro.labma.enibam.gui.window.DataHideDialog;
import br.melvetro.labma.enibam.history.ConversionEngine;
import br.melvetro.labma.enibam.history.ae.MakeElement;
import br.melvetro.labma.enibam.kernel.KernelProxy;
import br.melvetro.labma.enibam.kernel.state.PointState;
import br.melvetro.labma.enibam.tm.filter.AEFilter;

import java.io.File;
import java.lang.reflect.Constructor;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Macros as the program joins them: GUI.main starts MacroInspector (reading macros.conf) with the
 * active viewport's TM, and puts its slots in the "Macro" menu. A triangle ABC with the midpoints
 * of AB, BC and CA gives the macro of every test.
 */
public class MacroTest extends GUIFixture {

	/**
	 * A relative path, resolved against the working directory of the test run.
	 */
	private static final File CONF = new File("macros.conf");
	private static byte[] theSavedConf;
	private static MacroInspector inspector;
	private int a, b, c, ab, bc, ca;

	@BeforeClass
	public static void start() throws Exception {
		// The existing file is kept in memory and removed, so the tests run without it and restore
		// can write it back.
		if (CONF.exists()) {
			theSavedConf = Files.readAllBytes(CONF.toPath());
			CONF.delete();
		}
		// The GUI is started only when no instance exists, so one left by an earlier test class in
		// the same run is reused.
		if (GUI.getInstance() == null)
			SwingUtilities.invokeAndWait(() -> GUI.main(new String[0]));
		useGUIViewport();
		inspector = MacroInspector.getInstance();
	}

	@AfterClass
	public static void restore() throws Exception {
		// Removes whatever the tests wrote, then puts back the saved file if there was one.
		CONF.delete();
		if (theSavedConf != null)
			Files.write(CONF.toPath(), theSavedConf);
	}

	@Before
	public void triangle() {
		// Clearing the viewport does not reset ids: they keep running on, as
		// macroOnAnOutputKeepsTheOtherInputs relies on.
		vp.clear();
		a = point(0, 0);
		b = point(200, 0);
		c = point(0, 100);
		ab = create(3100, a, b);
		bc = create(3100, b, c);
		ca = create(3100, c, a);
	}

	@Test
	public void macroFromMenuBuildsMidpointsOfSelectedPoints() throws Exception {
		assertTrue(inspector.validate(kernel(), items(a, b, c), items(ab, bc, ca)));
		Macro macro = macro();

		int p = point(100, 300), q = point(300, 300), r = point(100, 500);
		// The selection is replaced by p, q and r, in that order, as the macro's inputs.
		vp.removeSelectedObjects();
		vp.addSelectedObject(p);
		vp.addSelectedObject(q);
		vp.addSelectedObject(r);
		int count = vp.getCount();
		JMenuItem slot = slot(macro);
		// The slot's only action listener is the inspector itself.
		assertEquals(Arrays.asList(inspector), Arrays.asList(slot.getActionListeners()));
		slot.doClick();

		// The midpoints of p(100, 300), q(300, 300) and r(100, 500) are (200, 300), (200, 400) and
		// (100, 400).
		assertEquals(new HashSet(Arrays.asList("200,300", "200,400", "100,400")), madeSince(count));
	}

	@Test
	public void macroOnAnOutputKeepsTheOtherInputs() throws Exception {
		Macro macro = macro();
		// ids run on by one, so r gets the id five above ab: the step by which a clone is renumbered
		// when an input holds its id
		int p = point(100, 200);
		point(300, 300);
		int r = point(300, 200);
		assertEquals(ab + 5, r);
		vp.removeSelectedObjects();
		vp.addSelectedObject(ab);
		vp.addSelectedObject(p);
		vp.addSelectedObject(r);
		int count = vp.getCount();
		slot(macro).doClick();

		// The inputs are ab(100, 0), p(100, 200) and r(300, 200), so the midpoints are (100, 100),
		// (200, 200) and (200, 100).
		assertEquals(new HashSet(Arrays.asList("100,100", "200,200", "200,100")), madeSince(count));
	}

	@Test
	public void validateRefusesOutputsNotMadeFromInputs() throws Exception {
		assertFalse(inspector.validate(kernel(), items(a), items(b))); // output without parents
		assertFalse(inspector.validate(kernel(), items(a), items(bc))); // output from other roots
		assertFalse(inspector.validate(kernel(), items(a, b, c), items(ab))); // input c on no path
		try {
			// create must refuse the same pair that validate rejected, by throwing MacroException.
			inspector.create(kernel(), items(a, b, c), items(ab));
			fail();
		} catch (MacroException e) {
		}
	}

	@Test
	public void macroSurvivesWriteAndRead() throws Exception {
		Macro macro = macro();
		assertTrue(inspector.write());
		// A fresh inspector made through the private constructor reads back what write stored,
		// separate from the singleton.
		Constructor make = MacroInspector.class.getDeclaredConstructor();
		make.setAccessible(true);
		List read = new ArrayList(((MacroInspector) make.newInstance()).getMacros());
		assertEquals(new ArrayList(inspector.getMacros()), read);
		Macro copy = (Macro) read.get(0);
		assertEquals(macro.getName(), copy.getName());
		assertEquals(cids(macro.getElements()), cids(copy.getElements()));
	}

	@Test
	public void exportOpensAsSameConstruction() throws Exception {
		Macro macro = macro();
		File file = File.createTempFile("macro", ".ae");
		// The macro is exported to a temporary .ae file, and the triangle's positions are recorded
		// for comparison.
		assertTrue(inspector.writeMacro(macro, new AEFilter().getConversionEngine(file.getPath())));
		Set before = new HashSet(Arrays.asList(at(a), at(b), at(c), at(ab), at(bc), at(ca)));

		vp.clear();
		ConversionEngine ce = new AEFilter().getConversionEngine(file.getPath());
		// The file is read into a new engine and opened into the cleared viewport, whose history
		// then holds only the macro's records.
		ce.read();
		new CreationManager().open(ce, vp);
		file.delete();
		List history = vp.getHistory().getList();
		// The action ids must come back in the macro's element order.
		assertEquals(cids(macro.getElements()), cids(history));
		Set after = new HashSet();
		for (int i = 0; i < history.size(); i++)
			after.add(at(((MakeElement) history.get(i)).getObjectID()));
		assertEquals(before, after);
	}

	// ====== helpers =======================================================

	/**
	 * The macro from A, B, C to the midpoints; its name carries its code, the first one too.
	 */
	private Macro macro() throws MacroException {
		Macro macro = inspector.create(kernel(), items(a, b, c), items(ab, bc, ca));
		assertEquals("Macro " + macro.getCode(), macro.getName());
		return macro;
	}

	private static KernelProxy kernel() {
		return tm.getProxy();
	}

	/**
	 * Wraps each object's graphic in a DataHideDialog and returns them as the Enumeration that
	 * validate and create take.
	 */
	private static Enumeration items(int... ids) {
		Vector items = new Vector();
		for (int i = 0; i < ids.length; i++)
			items.add(new DataHideDialog(vp.getGraphicObject(new Integer(ids[i]))));
		return items.elements();
	}

	/**
	 * The macro's slot in the GUI's "Macro" menu.
	 */
	private static JMenuItem slot(Macro macro) {
		JMenuBar bar = GUI.getInstance().getJMenuBar();
		for (int i = 0; i < bar.getMenuCount(); i++) {
			JMenu menu = bar.getMenu(i);
			// Only menus titled "Macro" are searched; null items, such as separators, are skipped.
			for (int j = 0; menu.getText().equals("Macro") && j < menu.getItemCount(); j++)
				if (menu.getItem(j) != null && menu.getItem(j).getText().endsWith(". " + macro.getName()))
					return menu.getItem(j);
		}
		throw new AssertionError("no slot for " + macro);
	}

	/**
	 * The positions of the visible objects at index count or later in the viewport.
	 */
	private static Set madeSince(int count) {
		Set made = new HashSet();
		// Objects at index count or later are new ones, and hidden objects are left out so only
		// the visible results count.
		for (int i = count; i < vp.getCount(); i++) {
			GraphicObject g = vp.getGraphicObject(i);
			if (g.getGraphicState().itsVisibleStatus)
				made.add(at(g.getID().intValue()));
		}
		return made;
	}

	private static List cids(java.util.Collection elements) {
		List cids = new ArrayList();
		for (Object me : elements)
			cids.add(((MakeElement) me).getActionID());
		return cids;
	}

	/**
	 * Coordinates are rounded to integers so small numeric drift does not change the text.
	 */
	private static String at(int id) {
		PointState s = (PointState) tm.getProxy().getState(id);
		return Math.round(s.itsX) + "," + Math.round(s.itsY);
	}
}
