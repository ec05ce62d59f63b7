/*
 * Tests the Construir menu tool with id 1180 end to end on the Swing event thread. It starts the
 * GUI, builds three points and an axes object through the kernel proxy, adds a fourth point, and
 * clicks the tool twice. With nothing selected, the click must change neither the viewport count
 * nor the history. With the axes and the point selected, it must add one GraphicCoord whose state,
 * parents and history record match the point's position on the axes.
 */
package br.melvetro.labma.enibam.creation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import br.melvetro.labma.enibam.graphic.GraphicAxes;
import br.melvetro.labma.enibam.graphic.GraphicCoord;
import br.melvetro.labma.enibam.graphic.GraphicObject;
import br.melvetro.labma.enibam.graphic.GraphicParameters;
import br.melvetro.labma.enibam.graphic.GraphicPoint;
import br.melvetro.labma.enibam.gui.GUI;
import br.melvetro.labma.enibam.gui.GraphicEnviroment;
import br.melvetro.labma.enibam.gui.MenuMachineComponent;
import br.melvetro.labma.enibam.gui.Viewport;
import br.melvetro.labma.enibam.history.ae.MakeElement;
import br.melvetro.labma.enibam.kernel.KernelProxy;
import br.melvetro.labma.enibam.kernel.state.CoordinateState;
import br.melvetro.labma.enibam.kernel.state.PointState;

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
		// Construction id 1000 makes a point here, and the first id that create returns is that
		// point.
		int id = k.create(1000, null)[0];
		PointState st = (PointState) k.getState(id);
		st.itsX = x;
		st.itsY = y;
		// The edited coordinates are passed back to the kernel through changeState before the
		// graphic is built from the kernel's state.
		k.changeState(id, st);
		show(vp, new GraphicPoint(), id, 1000);
		return id;
	}

	static GraphicObject show(Viewport vp, GraphicObject g, int id, int cid) {
		g.setID(new Integer(id));
		g.setConstructionID(cid);
		// Class defaults are applied before the state is read and the object is inserted; the
		// object is then registered with the viewport's getTM().
		GraphicEnviroment.setGraphicParameters((GraphicParameters) g, g.getClassID());
		g.setState(vp, vp.getTM().getProxy().getState(id));
		vp.insert(g);
		vp.getTM().register(Arrays.asList(new Object[] { g }));
		return g;
	}

	static MenuMachineComponent item(JMenu menu, int id) {
		for (int i = 0; i < menu.getItemCount(); i++) {
			JMenuItem mi = menu.getItem(i);
			// Searches the menu depth first and returns the first MenuMachineComponent whose
			// identification matches, or null.
			if (mi instanceof MenuMachineComponent && ((MenuMachineComponent) mi).getIdentification() == id)
				return (MenuMachineComponent) mi;
			// On a match inside a submenu the recursive search runs twice, once to test and once
			// to return the item.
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
				// The parents are given in the order origin, x point, y point, so the axes'
				// reference points lie 100 units from the origin along x and along y.
				int axes = k.create(5400, parents)[0];
				show(vp, new GraphicAxes(), axes, 5400);
				int p = point(vp, 40, 60);
				// Counts are taken before any click so each assertion measures only what the tool
				// added.
				int count = vp.getCount();
				int records = vp.getHistory().getList().size();

				// Construir > Ponto builds from the selection: nothing with none
				MenuMachineComponent tool = item(gui.getMenuMap().getMenu("Construir"), 1180);
				assertNotNull(tool);
				tool.doClick();
				assertEquals(count, vp.getCount());
				assertEquals(records, vp.getHistory().getList().size());

				vp.addSelectedObject(axes);
				vp.addSelectedObject(p);
				tool.doClick();
				assertEquals(count + 1, vp.getCount());
				GraphicObject coord = vp.getGraphicObject(findCoord(vp));
				assertTrue(coord instanceof GraphicCoord);
				CoordinateState st = (CoordinateState) k.getState(coord.getID().intValue());
				// Point (40, 60) on these axes gives 40 / 100 = 0.4 and 60 / 100 = 0.6.
				assertEquals(0.4, st.itsX, 1e-9);
				assertEquals(0.6, st.itsY, 1e-9);
				// Parents are expected as the point and then the axes, even though the axes were
				// selected first.
				assertEquals(Arrays.asList(new Integer[] { new Integer(p), new Integer(axes) }),
						k.getFCP(coord.getID()).getParentsList());
				List history = vp.getHistory().getList();
				assertEquals(records + 1, history.size());
				// The newest history entry must be a MakeElement that records the new coordinate.
				assertEquals(coord.getID().intValue(), ((MakeElement) history.get(history.size() - 1)).getObjectID());
			}
		});
	}

	/**
	 * Returns the id of the first GraphicCoord in the viewport, or null when there is none.
	 */
	static Integer findCoord(Viewport vp) {
		for (int i = 0; i < vp.getCount(); i++) {
			if (vp.getGraphicObject(i) instanceof GraphicCoord)
				return vp.getGraphicObject(i).getID();
		}
		return null;
	}
}
