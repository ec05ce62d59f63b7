/*
 * Builds a small construction in the GUI viewport, writes its history through an AE conversion
 * engine to a temporary file, deletes the objects, reopens the file in an AppletViewer and checks
 * the result. Each reopened record must come back in the same place with the same action and
 * order, the same kept state, and parents remapped to the new ids. Altered copies of the file text
 * must then be refused, leaving the viewer's objects and history as they were.
 */
package br.melvetro.labma.enibam.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import br.melvetro.labma.enibam.graphic.GraphicFunction;
import br.melvetro.labma.enibam.graphic.GraphicObject;
import br.melvetro.labma.enibam.gui.AppletViewer;
import br.melvetro.labma.enibam.gui.GUI;
import br.melvetro.labma.enibam.gui.GUIFixture;
import br.melvetro.labma.enibam.gui.TabulaeAppletViewer;
import br.melvetro.labma.enibam.history.ae.MakeElement;
import br.melvetro.labma.enibam.kernel.FactoryCreationParameter;
import br.melvetro.labma.enibam.kernel.KernelProxy;
import br.melvetro.labma.enibam.kernel.expression.KernelOperand;
import br.melvetro.labma.enibam.kernel.expression.Operator;
import br.melvetro.labma.enibam.kernel.state.PointState;
import br.melvetro.labma.enibam.macro.MacroInspector;
import br.melvetro.labma.enibam.tm.filter.AEFilter;
import br.melvetro.labma.enibam.tm.manager.StateManager;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

public class AEConversionTest extends GUIFixture {

	@BeforeClass
	public static void start() throws Exception {
		// invokeAndWait blocks until GUI.main has returned on the Swing event thread, so the GUI
		// exists before useGUIViewport and before any test runs.
		SwingUtilities.invokeAndWait(() -> GUI.main(new String[0]));
		useGUIViewport();
	}

	/**
	 * A free point recorded where it stands: the history keeps the state an object was created with.
	 */
	private static int placed(double x, double y) {
		KernelProxy k = tm.getProxy();
		// Cid 1000 with no parent list makes a free point; the kernel returns the new ids and the
		// first is the point.
		int id = k.create(1000, null)[0];
		PointState st = (PointState) k.getState(id);
		st.itsX = x;
		st.itsY = y;
		// The coordinates go into the kernel before the graphic is made, inserted and registered,
		// so the recorded creation already carries them.
		k.changeState(id, st);
		GraphicObject g = tm.newGraphic(id);
		vp.insert(g);
		tm.register(Arrays.asList(new Object[] {g}));
		return id;
	}

	/**
	 * What the round trip must keep of an object: its kernel state but for the id, its graphic state,
	 * where it is drawn and a function's text.
	 */
	private static List kept(KernelProxy k, GraphicObject g) throws Exception {
		// The id is dropped from the map because the reopened object gets a new id; parents are
		// compared separately through newIDs.
		Map state = StateManager.getInstance().createMap(0, k.getState(g.getID().intValue()));
		state.remove("ITSMID");
		// The source coordinates are narrowed to Float, so positions are compared at float
		// precision.
		return Arrays.asList(new Object[] {state, StateManager.getInstance().createMap(0, g.getGraphicState()),
				new Float(g.getXSource()), new Float(g.getYSource()),
				g instanceof GraphicFunction ? ((GraphicFunction) g).getExpression() : null});
	}

	@Test
	public void aWrittenConstructionOpensAgainWithEveryObjectAndValue() throws Exception {
		File file = File.createTempFile("figura", ".ae");
		file.deleteOnExit();
		KernelProxy k = tm.getProxy();
		// Four free points feed every construction below, so the history mixes free and dependent
		// records.
		int a = placed(0, 0), b = placed(100, 0), c = placed(0, 100), p = placed(40, 60);
		int circle = create(6020, a, b);
		create(3020, create(6010, c, p), circle); // both points where the line meets the circle
		tm.create(new FactoryCreationParameter(new Integer(5039), Arrays.asList(new Integer[] {new Integer(circle)}),
				Arrays.asList(new Integer[] {new Integer(4)})), null);
		tm.create(new FactoryCreationParameter(new Integer(5042), null, Arrays.asList(new Object[] {"2*3+1"})), null);
		int length = create(5041, circle), other = create(5041, create(6020, a, p));
		tm.create(new FactoryCreationParameter(new Integer(5200), Arrays.asList(new Integer[] {new Integer(length), new Integer(other)}),
				Arrays.asList(new Object[] {new KernelOperand(length), new Operator(Operator.OPER_MAIS), new KernelOperand(other)})), null);
		// The 5400 result and p become the selection the 1180 tool works on.
		vp.addSelectedObject(create(5400, a, b, c));
		vp.addSelectedObject(p);
		tm.create(1180); // the polar coordinate tool on the selection

		ConversionEngine ce = new AEFilter().getConversionEngine(file.getPath());
		List written = vp.getHistory().getList();
		List before = new ArrayList();
		Set ids = new HashSet();
		// Each record is inserted into the engine in history order, and the object's kept data is
		// captured at the same index for the later comparison.
		for (int i = 0; i < written.size(); i++) {
			MakeElement me = (MakeElement) written.get(i);
			ce.insert(me);
			before.add(kept(k, vp.getGraphicObject(new Integer(me.getObjectID()))));
			ids.add(new Integer(me.getObjectID()));
		}
		// The viewport's graphic attributes are handed to the engine before write.
		ce.setGraphicAttribute(vp.getGraphicAttribute());
		assertTrue(ce.write());
		tm.delete(ids, false); // nothing reopened may lean on the objects it was written from

		AppletViewer applet = new AppletViewer(file.toURI().toURL().toString());
		applet.init();
		TabulaeAppletViewer viewer = applet.getTheViewport();
		List read = viewer.getHistory().getList();
		// Record count and object count must both equal what was written, so nothing is added or
		// lost on reading.
		assertEquals(written.size(), read.size());
		assertEquals(written.size(), viewer.getCount());
		Map newIDs = new HashMap();
		for (int i = 0; i < written.size(); i++) {
			MakeElement was = (MakeElement) written.get(i);
			MakeElement is = (MakeElement) read.get(i);
			// The map is filled in record order, so each parent's new id is already known when a
			// later child is checked.
			newIDs.put(new Integer(was.getObjectID()), new Integer(is.getObjectID()));
			assertEquals(was.getActionID(), is.getActionID());
			// each record stands for its own output of the construction, the others built once
			assertEquals(MacroInspector.identifyOrder(is.getObjectID(), k), is.getOrder());
			assertEquals("construção " + was.getActionID(), before.get(i), kept(k, viewer.getGraphicObject(new Integer(is.getObjectID()))));
			List parents = new ArrayList();
			for (int j = 0; j < was.getParents().size(); j++)
				parents.add(newIDs.get(was.getParents().get(j)));
			// The reopened object's parent list must hold the new ids of the written parents, in
			// the same order.
			assertEquals(parents, k.getFCP(new Integer(is.getObjectID())).getParentsList());
		}

		// refused texts leave the viewer as it was
		String text = new String(Files.readAllBytes(file.toPath()), "UTF-8");
		int count = viewer.getCount();
		// The three texts carry an unknown construction id, a state with its class entry removed,
		// and a parent reference replaced by an id.
		assertFalse(viewer.open(text.replaceFirst("cid=5410", "cid=9999")));
		assertFalse(viewer.open(text.replaceFirst("estado.CLASS=s[^&;]*", "")));
		assertFalse(viewer.open(text.replaceFirst("&pais=[^&]*", "&pais=777")));
		// Both the object count and the history length must be unchanged after the three refusals.
		assertEquals(count, viewer.getCount());
		assertEquals(written.size(), viewer.getHistory().getList().size());
	}
}
