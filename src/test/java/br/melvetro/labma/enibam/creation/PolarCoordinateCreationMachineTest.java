package br.melvetro.labma.enibam.creation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import br.melvetro.labma.enibam.graphic.GraphicAxes;
import br.melvetro.labma.enibam.graphic.GraphicCoord;
import br.melvetro.labma.enibam.graphic.GraphicObject;
import br.melvetro.labma.enibam.graphic.GraphicParameters;
import br.melvetro.labma.enibam.graphic.GraphicPoint;
import br.melvetro.labma.enibam.gui.ButtonMachineComponent;
import br.melvetro.labma.enibam.gui.GUI;
import br.melvetro.labma.enibam.gui.GraphicEnviroment;
import br.melvetro.labma.enibam.gui.MenuMachineComponent;
import br.melvetro.labma.enibam.gui.Viewport;
import br.melvetro.labma.enibam.history.ae.MakeElement;
import br.melvetro.labma.enibam.kernel.KernelProxy;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.state.CoordinateState;
import br.melvetro.labma.enibam.kernel.state.PointState;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class PolarCoordinateCreationMachineTest {

	/**
	 * Builds a point through the kernel at world (x, y) and shows it in the viewport.
	 */
	static int point(Viewport vp, double x, double y) {
		KernelProxy k = vp.getTM().getProxy();
		int id = k.create(1000, null)[0];
		PointState st = (PointState) k.getState(id);
		st.itsX = x;
		st.itsY = y;
		k.changeState(id, st);
		show(vp, new GraphicPoint(), id, 1000);
		return id;
	}

	static GraphicObject show(Viewport vp, GraphicObject g, int id, int cid) {
		g.setID(new Integer(id));
		g.setConstructionID(cid);
		GraphicEnviroment.setGraphicParameters((GraphicParameters) g, g.getClassID());
		g.setState(vp, vp.getTM().getProxy().getState(id));
		vp.insert(g);
		vp.getTM().register(Arrays.asList(new Object[] { g }));
		return g;
	}

	static int[] screen(Viewport vp, double x, double y) {
		CoorSys world = new CoorSys();
		world.itsX = x;
		world.itsY = y;
		CoorSys s = new CoorSys();
		vp.ToScreen(world, s);
		return new int[] { (int) Math.round(s.itsX), (int) Math.round(s.itsY) };
	}

	static void click(Viewport vp, int[] p) {
		vp.dispatchEvent(new MouseEvent(vp, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(),
				InputEvent.BUTTON1_MASK, p[0], p[1], 1, false, MouseEvent.BUTTON1));
		vp.dispatchEvent(new MouseEvent(vp, MouseEvent.MOUSE_RELEASED, System.currentTimeMillis(),
				InputEvent.BUTTON1_MASK, p[0], p[1], 1, false, MouseEvent.BUTTON1));
	}

	static ButtonMachineComponent button(Container c, int id) {
		Component[] children = c.getComponents();
		for (int i = 0; i < children.length; i++) {
			if (children[i] instanceof ButtonMachineComponent
					&& ((ButtonMachineComponent) children[i]).getIdentification() == id)
				return (ButtonMachineComponent) children[i];
			if (children[i] instanceof Container) {
				ButtonMachineComponent b = button((Container) children[i], id);
				if (b != null)
					return b;
			}
		}
		return null;
	}

	static MenuMachineComponent item(JMenu menu, int id) {
		for (int i = 0; i < menu.getItemCount(); i++) {
			JMenuItem mi = menu.getItem(i);
			if (mi instanceof MenuMachineComponent && ((MenuMachineComponent) mi).getIdentification() == id)
				return (MenuMachineComponent) mi;
			if (mi instanceof JMenu && item((JMenu) mi, id) != null)
				return item((JMenu) mi, id);
		}
		return null;
	}

	@Test
	public void theToolBuildsACoordinateFromAnAxesAndAPoint() throws Exception {
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				GUI.main(new String[0]);
				GUI gui = GUI.getInstance();
				Viewport vp = gui.getViewport();
				KernelProxy k = vp.getTM().getProxy();

				int o = point(vp, 0, 0);
				int x = point(vp, 100, 0);
				int y = point(vp, 0, 100);
				List parents = new ArrayList(Arrays.asList(new Integer[] { new Integer(o), new Integer(x), new Integer(y) }));
				int axes = k.create(5400, parents)[0];
				show(vp, new GraphicAxes(), axes, 5400);
				int p = point(vp, 40, 60);
				int count = vp.getCount();
				int records = vp.getHistory().getList().size();

				ButtonMachineComponent tool = button(gui.getContentPane(), 1180);
				assertNotNull(tool);
				tool.doClick();

				click(vp, new int[] { 1, 1 }); // the first press only activates the viewport
				click(vp, screen(vp, 300, 300)); // empty space
				assertEquals(count, vp.getCount());
				assertEquals(records, vp.getHistory().getList().size());

				click(vp, screen(vp, 0, 50)); // on the axes
				click(vp, screen(vp, 40, 60)); // on the point
				assertEquals(count + 1, vp.getCount());
				GraphicObject coord = vp.getGraphicObject(findCoord(vp));
				assertTrue(coord instanceof GraphicCoord);
				CoordinateState st = (CoordinateState) k.getState(coord.getID().intValue());
				assertEquals(0.4, st.itsX, 1e-9);
				assertEquals(0.6, st.itsY, 1e-9);
				assertEquals(Arrays.asList(new Integer[] { new Integer(p), new Integer(axes) }),
						k.getFCP(coord.getID()).getParentsList());
				List history = vp.getHistory().getList();
				assertEquals(records + 1, history.size());
				assertEquals(coord.getID().intValue(), ((MakeElement) history.get(history.size() - 1)).getObjectID());

				// the tool's item is in the construction menu
				assertNotNull(item(gui.getMenuMap().getMenu("Construir"), 1180));
			}
		});
	}

	static Integer findCoord(Viewport vp) {
		for (int i = 0; i < vp.getCount(); i++) {
			if (vp.getGraphicObject(i) instanceof GraphicCoord)
				return vp.getGraphicObject(i).getID();
		}
		return null;
	}
}
