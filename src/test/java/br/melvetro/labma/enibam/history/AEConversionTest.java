package br.melvetro.labma.enibam.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import br.melvetro.labma.enibam.graphic.GraphicAxes;
import br.melvetro.labma.enibam.graphic.GraphicCircle;
import br.melvetro.labma.enibam.graphic.GraphicCoord;
import br.melvetro.labma.enibam.graphic.GraphicObject;
import br.melvetro.labma.enibam.graphic.GraphicParameters;
import br.melvetro.labma.enibam.graphic.GraphicPoint;
import br.melvetro.labma.enibam.gui.AppletViewer;
import br.melvetro.labma.enibam.gui.GUI;
import br.melvetro.labma.enibam.gui.GraphicEnviroment;
import br.melvetro.labma.enibam.gui.TabulaeAppletViewer;
import br.melvetro.labma.enibam.gui.Viewport;
import br.melvetro.labma.enibam.history.ae.MakeElement;
import br.melvetro.labma.enibam.kernel.KernelProxy;
import br.melvetro.labma.enibam.kernel.state.PointState;
import br.melvetro.labma.enibam.tm.filter.AEFilter;
import br.melvetro.labma.enibam.tm.manager.StateManager;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.SwingUtilities;

import org.junit.Test;

public class AEConversionTest {

	private static int show(Viewport vp, GraphicObject g, int id) {
		KernelProxy k = vp.getTM().getProxy();
		g.setID(new Integer(id));
		g.setConstructionID(k.getConstructionID(id));
		GraphicEnviroment.setGraphicParameters((GraphicParameters) g, g.getClassID());
		g.setState(vp, k.getState(id));
		vp.insert(g);
		vp.getTM().register(Arrays.asList(new Object[] { g }));
		return id;
	}

	private static int point(Viewport vp, double x, double y) {
		KernelProxy k = vp.getTM().getProxy();
		int id = k.create(1000, null)[0];
		PointState st = (PointState) k.getState(id);
		st.itsX = x;
		st.itsY = y;
		k.changeState(id, st);
		return show(vp, new GraphicPoint(), id);
	}

	private static List ids(int[] ids) {
		List list = new ArrayList();
		for (int i = 0; i < ids.length; i++)
			list.add(new Integer(ids[i]));
		return list;
	}

	@Test
	public void aWrittenFigureOpensAgainInTheAppletViewer() throws Exception {
		final File file = File.createTempFile("figura", ".ae");
		file.deleteOnExit();
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				try {
					if (GUI.getInstance() == null)
						GUI.main(new String[0]);
					Viewport vp = GUI.getInstance().getViewport();
					KernelProxy k = vp.getTM().getProxy();
					int o = point(vp, 0, 0);
					int x = point(vp, 100, 0);
					int y = point(vp, 0, 100);
					int p = point(vp, 40, 60);
					int axes = show(vp, new GraphicAxes(), k.create(5400, ids(new int[] { o, x, y }))[0]);
					show(vp, new GraphicCircle(), k.create(6020, ids(new int[] { o, p }))[0]);
					GraphicCoord coord = new GraphicCoord();
					coord.getGraphicState().itsX = 5100;
					coord.getGraphicState().itsY = 4900;
					coord.getGraphicState().itsLabel = "coordenada de P";
					show(vp, coord, k.create(5410, ids(new int[] { p, axes }))[0]);

					ConversionEngine ce = new AEFilter().getConversionEngine(file.getPath());
					List written = vp.getHistory().getList();
					for (int i = 0; i < written.size(); i++)
						ce.insert((MakeElement) written.get(i));
					ce.setGraphicAttribute(vp.getGraphicAttribute());
					assertTrue(ce.write());

					AppletViewer applet = new AppletViewer(file.toURI().toURL().toString());
					applet.init();
					TabulaeAppletViewer viewer = applet.getTheViewport();
					List read = viewer.getHistory().getList();
					assertEquals(written.size(), read.size());
					assertEquals(written.size(), viewer.getCount());
					StateManager sm = StateManager.getInstance();
					Map newIDs = new HashMap();
					for (int i = 0; i < written.size(); i++) {
						MakeElement a = (MakeElement) written.get(i);
						MakeElement b = (MakeElement) read.get(i);
						newIDs.put(new Integer(a.getObjectID()), new Integer(b.getObjectID()));
						assertEquals(a.getActionID(), b.getActionID());
						Map sa = sm.createMap(a.getActionID(), k.getState(a.getObjectID()));
						Map sb = sm.createMap(b.getActionID(), k.getState(b.getObjectID()));
						sa.remove("ITSMID");
						sb.remove("ITSMID");
						assertEquals(sa, sb);
						List parents = new ArrayList();
						for (int j = 0; j < a.getParents().size(); j++)
							parents.add(newIDs.get(a.getParents().get(j)));
						assertEquals(parents, k.getFCP(new Integer(b.getObjectID())).getParentsList());
						assertEquals(sm.createMap(a.getActionID(), vp.getGraphicObject(new Integer(a.getObjectID())).getGraphicState()),
								sm.createMap(b.getActionID(), viewer.getGraphicObject(new Integer(b.getObjectID())).getGraphicState()));
					}

					// refused texts leave the viewer as it was
					String text = new String(Files.readAllBytes(file.toPath()), "UTF-8");
					int count = viewer.getCount();
					assertFalse(viewer.open(text.replaceFirst("cid=5410", "cid=9999")));
					assertFalse(viewer.open(text.replaceFirst("estado.CLASS=s[^&;]*", "")));
					assertFalse(viewer.open(text.replaceFirst("&pais=[^&]*", "&pais=777")));
					assertEquals(count, viewer.getCount());
					assertEquals(written.size(), viewer.getHistory().getList().size());
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		});
	}
}
