package br.melvetro.labma.enibam.tm;

import br.melvetro.labma.enibam.creation.CreationMachine;
import br.melvetro.labma.enibam.creation.CreationMachineStore;
import br.melvetro.labma.enibam.graphic.GraphicExpression;
import br.melvetro.labma.enibam.graphic.GraphicFunction;
import br.melvetro.labma.enibam.graphic.GraphicLabel;
import br.melvetro.labma.enibam.graphic.GraphicObject;
import br.melvetro.labma.enibam.graphic.GraphicParameters;
import br.melvetro.labma.enibam.graphic.GraphicPoint;
import br.melvetro.labma.enibam.graphic.GraphicText;
import br.melvetro.labma.enibam.gui.CustomerCursor;
import br.melvetro.labma.enibam.gui.GUI;
import br.melvetro.labma.enibam.gui.GraphicEnviroment;
import br.melvetro.labma.enibam.gui.MenuStore;
import br.melvetro.labma.enibam.gui.Viewport;
import br.melvetro.labma.enibam.gui.ViewportInterface;
import br.melvetro.labma.enibam.gui.ViewportManager;
import br.melvetro.labma.enibam.gui.menu.MenuStateStore;
import br.melvetro.labma.enibam.gui.text.EditMenuText;
import br.melvetro.labma.enibam.gui.text.WindowMenuText;
import br.melvetro.labma.enibam.gui.window.WindowManager;
import br.melvetro.labma.enibam.history.ae.MakeElement;
import br.melvetro.labma.enibam.kernel.FactoryCreationParameter;
import br.melvetro.labma.enibam.kernel.KernelProxy;
import br.melvetro.labma.enibam.kernel.TabulaeKernel;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.state.State;
import br.melvetro.labma.enibam.kernel.state.StateConverter;
import br.melvetro.labma.enibam.macro.MacroInspector;
import br.melvetro.labma.enibam.tm.manager.ConfigurationManager;
import br.melvetro.labma.enibam.tm.manager.ConfigurationState;
import br.melvetro.labma.enibam.util.GraphicUtilities;

import java.awt.Cursor;
import java.awt.Rectangle;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

/**
 * Turns the mouse, key and menu actions of one viewport into selection, moves and constructions:
 * drives the kernel, keeps the viewport's graphic objects in step with it and records each created
 * object in the viewport's history. With no creation machine current it is in selection mode.
 */
public class TransactionManager extends TransactionInterface {

	/**
	 * The flag marks a viewport driven by a replay (ReviewViewport) rather than by the local user;
	 * both work the same way here.
	 */
	public TransactionManager(Viewport viewport, boolean replay) {
		itsViewport = viewport;
		itsProxy = GraphicEnviroment.getInstance().getKernel();
		itsMachines = CreationMachineStore.getInstance().getCreationMachines(this);
	}

	public TransactionManager(Viewport viewport) {
		this(viewport, false);
	}

	// ====== mouse ==============================================================

	/**
	 * In selection mode: a hit object is grabbed for dragging and selected (Shift toggles it into
	 * the selection; a plain click on an unselected object replaces the selection); else a hit
	 * label is grabbed; else the rubber band starts (clearing the selection unless Shift is held).
	 */
	public boolean select(int x, int y) {
		itsX = x;
		itsY = y;
		itsGrabbed = null;
		itsLabel = null;
		int id = itsViewport.getSelected(x, y);
		if (itsMachine != null)
			return id != -10;

		if (id != -10) {
			itsGrabbed = new Integer(id);
			if (itsViewport.isKeyPressed())
				itsViewport.addSelectedObject(id);
			else if (!itsViewport.getSelectedList().contains(itsGrabbed)) {
				itsViewport.removeSelectedObjects();
				itsViewport.addSelectedObject(id);
			}
			return true;
		}

		itsLabel = itsViewport.getSelectedLabel(x, y);
		if (itsLabel != null) {
			GraphicObject owner = itsViewport.getCurrentSelectedObject();
			itsLabelDX = x - (int) (owner.getXSource() - owner.getGraphicState().itsXLabel);
			itsLabelDY = y - (int) (owner.getYSource() - owner.getGraphicState().itsYLabel);
			return true;
		}

		if (!itsViewport.isKeyPressed())
			itsViewport.removeSelectedObjects();
		itsViewport.SelectionArea(x, y, true);
		itsRubberBand = true;
		return false;
	}

	/**
	 * A creation step: the objects under the click and its world position go to the current
	 * machine.
	 */
	public void create(int x, int y) {
		if (itsMachine == null)
			return;
		CoorSys world = toWorld(x, y);
		List hits = new ArrayList(itsViewport.getSelectedList(x, y));
		itsViewport.getGUI().setMessage(itsMachine.action(hits, world.itsX, world.itsY));
		update(itsMachine.getUpDateList());
	}

	/**
	 * A drag step: grows the rubber band, or moves the grabbed object (several selected objects
	 * are translated together, those shown only on screen moved there; a text shown only on screen
	 * moves there; a free point goes to the cursor; another object is translated as a selection of
	 * itself).
	 */
	public void move(int x, int y) {
		if (itsRubberBand) {
			itsViewport.resizeSelectionArea(x, y);
			return;
		}
		if (itsGrabbed == null)
			return;

		Set out = new HashSet();
		if (itsViewport.HowManySelected() > 1 && itsViewport.getSelectedList().contains(itsGrabbed)) {
			Set kernel = new HashSet();
			for (Iterator i = itsViewport.getSelectedList().iterator(); i.hasNext();) {
				Integer id = (Integer) i.next();
				if (itsViewport.getGraphicObject(id).GUIonly())
					translateGUIObject(id.intValue(), x - itsX, y - itsY, false);
				else
					kernel.add(id);
			}
			itsProxy.translateSet(kernel, toScale(x - itsX, y - itsY), out);
		} else if (itsViewport.getGraphicObject(itsGrabbed).GUIonly())
			translateGUIObject(itsGrabbed.intValue(), x - itsX, y - itsY, false);
		else if (itsProxy.isMoveable(itsGrabbed))
			itsProxy.move(itsGrabbed.intValue(), toWorld(x, y), out);
		else if (itsProxy.isTranslatable(itsGrabbed))
			itsProxy.translateSet(Collections.singleton(itsGrabbed), toScale(x - itsX, y - itsY), out);
		itsX = x;
		itsY = y;
		update(out);
	}

	public boolean moveLabels(int x, int y) {
		if (itsLabel == null)
			return false;
		itsLabel.translate(x - itsLabelDX, y - itsLabelDY);
		itsViewport.setSave(false);
		itsViewport.repaint();
		return true;
	}

	/**
	 * Creation preview and hover highlight; nothing in selection mode.
	 */
	public void simulate(int x, int y) {
		if (itsMachine == null)
			return;
		itsViewport.setSimulate(true);
		itsViewport.setSimulationList(itsMachine.simulationUpdate(x, y));
		itsViewport.showSelected(x, y);
		itsViewport.repaint();
	}

	public void setMousePosition(int x, int y) {
		itsMouseX = x;
		itsMouseY = y;
	}

	// ====== transactions =======================================================

	/**
	 * Makes the creation machine with this id current; any other id (74, the selection tool)
	 * gives selection mode.
	 */
	public void openTransaction(int type) {
		itsMachine = getMachine(type);
		reopenTransaction();
		itsViewport.setCursor(getCursor());
	}

	public void setTransactionMode(int mode) {
		openTransaction(mode);
	}

	public void abortTransaction() {
		openTransaction(MenuStore.SELECTION);
	}

	/**
	 * Drops the partial construction, the preview and the selection, and starts the same mode
	 * again.
	 */
	public void reopenTransaction() {
		if (itsMachine != null)
			itsMachine.abort();
		itsViewport.setSimulate(false);
		itsViewport.setSimulationList(null);
		itsViewport.removeSelectedObjects();
		itsViewport.SelectionArea(0, 0, false);
		itsRubberBand = false;
		itsGrabbed = null;
		itsLabel = null;
		itsViewport.repaint();
	}

	/**
	 * Builds at once from the current selection with the machine of this id.
	 */
	public void create(int abstractBuilder) {
		CreationMachine machine = getMachine(abstractBuilder);
		List selection = itsViewport.getSelectedIDList();
		if (machine == null || !machine.canBuild(selection))
			return;
		machine.abort();
		itsViewport.getGUI().setMessage(machine.action(selection, 0, 0));
		itsViewport.removeSelectedObjects();
		update(machine.getUpDateList());
	}

	public List getCreationMachine() {
		return itsMachines;
	}

	/**
	 * Runs a menu or toolbar command. Without build permission (inside_command false) a command
	 * that changes the construction is refused with false. An unknown id changes nothing and gives
	 * false.
	 */
	public boolean execute(int mode, String text, boolean inside_command) {
		switch (mode) {
			case 25 :
				// mouse released: the rubber band selects what it surrounds; a drag ends
				if (itsRubberBand) {
					itsViewport.resizeSelectionArea(itsMouseX, itsMouseY);
					itsViewport.SelectionObjects();
					itsViewport.SelectionArea(0, 0, false);
					itsRubberBand = false;
				}
				itsGrabbed = null;
				itsLabel = null;
				itsViewport.repaint();
				return true;
			case MenuStore.SELECTION :
				openTransaction(mode);
				return true;
			case MenuStore.NEW :
			case MenuStore.EXIT :
				// MenuMap has already opened the new viewport, or asked to close them all
				return true;
			case MenuStore.OPEN :
				String path = choose(false);
				if (path != null)
					GUI.getInstance().open(path);
				return true;
			case MenuStore.EXPORT_EPS :
				path = choose(true);
				try {
					if (path != null)
						exportEPS(path);
				} catch (IOException e) {
					WindowManager.getInstance().showErrorDialog(itsViewport.getParents(),
						"Não foi possível gravar o arquivo " + path, "Erro");
				}
				return true;
			case MenuStore.REVIEW :
				String code = JOptionPane.showInputDialog(itsViewport.getParents(), "Código da atividade:");
				if (code != null)
					ViewportManager.getInstance().createReviewViewport(GUI.getInstance(), code);
				return true;
			case MenuStore.DELETE :
				if (!inside_command)
					return false;
				delete(itsViewport.getSelectedList(), false);
				return true;
			case MenuStore.ZOOM_IN :
				if (itsViewport.hasZoomIn())
					itsViewport.zoom(0.5);
				return true;
			case MenuStore.ZOOM_OUT :
				if (itsViewport.hasZoomOut())
					itsViewport.zoom(2);
				return true;
			case MenuStore.TRACE :
				for (Iterator i = itsViewport.getSelectedList().iterator(); i.hasNext();)
					itsViewport.addTrace(itsViewport.getGraphicObject((Integer) i.next()));
				itsViewport.repaint();
				return true;
			default :
				return false;
		}
	}

	/**
	 * Writes every object of the viewport, as seen on the screen, to an EPS file.
	 */
	public void exportEPS(String path) throws IOException {
		Rectangle r = itsViewport.getVisibleRect();
		OutputStream out = new FileOutputStream(path);
		try {
			EPSGraphics2D g = new EPSGraphics2D(out, r.width, r.height);
			g.translate(-r.x, -r.y);
			for (int i = itsViewport.getCount() - 1; i >= 0; i--)
				itsViewport.getGraphicObject(i).toEPS(g);
			g.finish();
		} finally {
			out.close();
		}
	}

	private String choose(boolean save) {
		JFileChooser chooser = new JFileChooser(getCS().CURRENT_DIR);
		int answer = save ? chooser.showSaveDialog(itsViewport.getParents())
			: chooser.showOpenDialog(itsViewport.getParents());
		if (answer != JFileChooser.APPROVE_OPTION)
			return null;
		getCS().CURRENT_DIR = chooser.getCurrentDirectory();
		return chooser.getSelectedFile().getPath();
	}

	// ====== programmatic forms (replay, calculator) ============================

	/**
	 * Creates the kernel objects, shows each as a graphic object of the viewport and records them.
	 * A non-null parents list replaces the parents of fcp.
	 */
	public void create(FactoryCreationParameter fcp, List parents) {
		if (parents != null)
			fcp.setParentsList(parents);
		int[] ids = itsProxy.create(fcp);
		List graphics = new ArrayList();
		for (int i = 0; i < ids.length; i++) {
			if (itsViewport.getGraphicObject(new Integer(ids[i])) != null)
				continue;
			GraphicObject g = newGraphic(ids[i]);
			if (g != null) {
				itsViewport.insert(g);
				graphics.add(g);
			}
		}
		register(graphics);
		itsViewport.repaint();
	}

	public void createObjectFixed(double value, int transaction_type, GraphicExpression graphic) {
		create(new FactoryCreationParameter(new Integer(transaction_type), null,
			Arrays.asList(new Object[] {new Double(value)})), null);
	}

	/**
	 * Moves a point to world position (x, y); with adjust, (x, y) are screen fractions of a stream.
	 */
	public void move(int graphic_oid, double x, double y, boolean adjust) {
		CoorSys position = adjust
			? toWorld((int) GraphicUtilities.streamToDesktopX(x), (int) GraphicUtilities.streamToDesktopY(y))
			: new CoorSys(x, y);
		Set out = new HashSet();
		itsProxy.move(graphic_oid, position, out);
		update(out);
	}

	public void moveLabels(int graphic_oid, int dx, int dy, boolean adjust) {
		GraphicObject g = itsViewport.getGraphicObject(new Integer(graphic_oid));
		g.getGraphicLabel().translate((int) (g.getXSource() - g.getGraphicState().itsXLabel) + dx,
			(int) (g.getYSource() - g.getGraphicState().itsYLabel) + dy);
		itsViewport.repaint();
	}

	public void translateGUIObject(int graphic_oid, int dx, int dy, boolean adjust) {
		itsViewport.getGraphicObject(new Integer(graphic_oid)).translate(dx, dy);
		itsViewport.repaint();
	}

	public void moveGUIObject(int graphic_oid, int x, int y, boolean adjust) {
		itsViewport.getGraphicObject(new Integer(graphic_oid)).Move(x, y);
		itsViewport.repaint();
	}

	public void translateSet(Set list_translate, double dx, double dy, boolean adjust) {
		Set out = new HashSet();
		itsProxy.translateSet(list_translate, new CoorSys(dx, dy), out);
		update(out);
	}

	/**
	 * Destroys the objects with their descendants, in the kernel, the viewport and the history.
	 */
	public void delete(Collection list_delete, boolean adjust) {
		Set removed = new HashSet();
		for (Iterator i = list_delete.iterator(); i.hasNext();) {
			Integer id = (Integer) i.next();
			if (!removed.contains(id) && itsProxy.exists(id))
				removed.addAll(itsProxy.destroy(id.intValue()));
		}
		itsViewport.remove(removed);
		itsViewport.resetSelection();
		itsViewport.getHistory().remove(removed);
		itsViewport.repaint();
	}

	// ====== graphics and history ===============================================

	/**
	 * A graphic object for kernel object id, with its id, construction id, default style and
	 * state; null when no graphic class shows its kind. The class is Graphic + the state's name
	 * (PointState gives GraphicPoint), except for the cases of GRAPHIC_CASES.
	 */
	public GraphicObject newGraphic(int id) {
		State state = itsProxy.getState(id);
		int cid = itsProxy.getConstructionID(id);
		String element = ((TabulaeKernel) itsProxy).getInstanceManager().getInstance(id).getClass().getSimpleName();
		String name = state.getClass().getSimpleName().replaceFirst("State$", "");
		for (int i = 0; i < GRAPHIC_CASES.length; i += 2) {
			if (element.startsWith(GRAPHIC_CASES[i]) || name.equals(GRAPHIC_CASES[i]) || GRAPHIC_CASES[i].equals("" + cid)) {
				name = GRAPHIC_CASES[i + 1];
				break;
			}
		}
		GraphicObject g;
		try {
			g = (GraphicObject) Class.forName("br.melvetro.labma.enibam.graphic.Graphic" + name)
				.getDeclaredConstructor().newInstance();
		} catch (Exception e) {
			return null;
		}
		g.setID(new Integer(id));
		g.setConstructionID(cid);
		// a division point keeps n, a function its text and an expression its tokens, which the
		// history records (register)
		List parameters = itsProxy.getFCP(new Integer(id)).getParameters();
		if (cid == 5020 || cid == 5039 || cid == 5100)
			((GraphicPoint) g).setParameter(((Number) parameters.get(0)).intValue());
		else if (g instanceof GraphicFunction)
			((GraphicFunction) g).setExpression((String) parameters.get(0));
		else if (g instanceof GraphicExpression)
			((GraphicExpression) g).setTokens(parameters);
		GraphicEnviroment.setGraphicParameters((GraphicParameters) g, g.getClassID());
		g.setState(itsViewport, state);
		return g;
	}

	/**
	 * Records one MakeElement per graphic object in the viewport's history (as
	 * TinyTransactionManager does).
	 */
	public void register(List list) {
		for (int i = 0; i < list.size(); i++) {
			GraphicObject graphic = (GraphicObject) list.get(i);
			MakeElement me = new MakeElement(itsProxy.getState(graphic.getID().intValue()), graphic.getConstructionID());
			me.setGraphicState(graphic.getGraphicState());
			me.setParents(itsProxy.getFCP(graphic.getID()).getParentsList());
			me.setParameterList(getParameters(graphic));
			me.setOrder(MacroInspector.identifyOrder(graphic.getID().intValue(), itsProxy));
			me.setScale(itsViewport.getZoom());
			itsViewport.getHistory().add(me);
		}
	}

	/**
	 * The history parameters of a graphic object, by class or construction id; null if none.
	 */
	private List getParameters(GraphicObject graphic) {
		ConfigurationState cs = getCS();
		int cid = graphic.getConstructionID();
		switch (graphic.getClassID()) {
			case 5040 :
				return Arrays.asList(new Object[] {new Integer(cs.INTERPOLATION_TYPE), new Integer(cs.NUMBER_OF_POINTS)});
			case 5090 :
				return Arrays.asList(new Object[] {new Integer(8030), new Integer(cs.NUMBER_OF_OBJECTS)});
			case 5095 :
				return Arrays.asList(new Object[] {new Integer(8040), new Integer(cs.NUMBER_OF_OBJECTS)});
			case 5097 :
				return Arrays.asList(new Object[] {new Integer(8050), new Integer(cs.NUMBER_OF_OBJECTS)});
			case 5099 :
				return Arrays.asList(new Object[] {new Integer(8060), new Integer(cs.NUMBER_OF_OBJECTS)});
			case 5034 :
				return ((GraphicExpression) graphic).getTokens();
		}
		if (cid == 5020 || cid == 5039 || cid == 5100)
			return Arrays.asList(new Object[] {new Integer(((GraphicPoint) graphic).getParameter())});
		if (cid == 5042)
			return Arrays.asList(new Object[] {((GraphicFunction) graphic).getExpression()});
		if (cid == 1091)
			return Arrays.asList(new Object[] {((GraphicText) graphic).getText()});
		if (cid == 1040 || cid == 1050 || cid == 1051 || cid == 1052)
			return Arrays.asList(new Object[] {new Double(StateConverter.getInstance().getValue(graphic.getState(itsViewport)))});
		return null;
	}

	/**
	 * Brings the graphic objects of these kernel ids up to date and repaints.
	 */
	private void update(Collection ids) {
		for (Iterator i = ids.iterator(); i.hasNext();) {
			Integer id = (Integer) i.next();
			if (itsProxy.exists(id))
				itsViewport.GraphicObjectUpdate(id.intValue(), itsProxy.getState(id.intValue()));
		}
		itsViewport.repaint();
	}

	/**
	 * Redraws every graphic object from its kernel state.
	 */
	public void disturb(int x, int y) {
		for (int i = 0; i < itsViewport.getCount(); i++) {
			GraphicObject g = itsViewport.getGraphicObject(i);
			if (g.hasKernelState())
				g.setState(itsViewport, itsProxy.getState(g.getID().intValue()));
		}
		itsViewport.repaint();
	}

	public void disturbAndValidate(int x, int y) {
		disturb(x, y);
		itsViewport.revalidate();
	}

	// ====== state ==============================================================

	public Cursor getCursor() {
		return itsMachine == null ? Cursor.getDefaultCursor() : CustomerCursor.CREATION;
	}

	public void initializeUnitaryMeasure() {
		itsProxy.setUnitaryMeasure(getCS().UNITARY_MEASURE_DEFAULT);
	}

	public Integer getActualUnitaryMeasure() {
		return itsProxy.getUnitaryMeasureID();
	}

	public boolean isDefaultUnitaryMeasure() {
		return itsProxy.getUnitaryMeasure() == getCS().UNITARY_MEASURE_DEFAULT;
	}

	/**
	 * Delete and trace need a selection.
	 */
	public void verifyConvertionTypes() {
		boolean selected = itsViewport.HowManySelected() > 0;
		MenuStateStore.getInstance().CreateByName(EditMenuText.MENU).setValue(EditMenuText.DELETE, selected);
		MenuStateStore.getInstance().CreateByName(WindowMenuText.VIEW_MENU).setValue(WindowMenuText.TRACE, selected);
	}

	public Object getToggleComponentSelected() {
		return itsToggle;
	}

	public void setToggleComponentSelected(Object component) {
		itsToggle = component;
	}

	/**
	 * Every refusal is shown.
	 */
	public boolean ignoreProhibitionMessage(int transaction_mode_id) {
		return false;
	}

	public KernelProxy getProxy() {
		return itsProxy;
	}

	public ViewportInterface getViewport() {
		return itsViewport;
	}

	public ConfigurationState getCS() {
		return ConfigurationManager.getInstance().CS;
	}

	private CreationMachine getMachine(int id) {
		for (Iterator i = itsMachines.iterator(); i.hasNext();) {
			CreationMachine machine = (CreationMachine) i.next();
			if (machine.getIdentification() == id)
				return machine;
		}
		return null;
	}

	private CoorSys toWorld(int x, int y) {
		CoorSys world = new CoorSys();
		itsViewport.ToWorld(new CoorSys(x, y), world);
		return world;
	}

	private CoorSys toScale(int dx, int dy) {
		CoorSys world = new CoorSys();
		itsViewport.ToScale(new CoorSys(dx, dy), world);
		return world;
	}

	/**
	 * Graphic class name for a kernel element class prefix, a state name or a construction id.
	 */
	private static final String[] GRAPHIC_CASES = {
		"KernelSegment", "Segment", "KernelRay", "Ray", "KernelLineLocus", "LineLocus",
		"KernelCircleLocus", "CircleLocus", "GenericLine", "Line", "Coordinate", "Coord", "5200", "Expression"};

	private Viewport itsViewport;
	private KernelProxy itsProxy;
	private List itsMachines;
	private CreationMachine itsMachine; // null in selection mode
	private Object itsToggle;
	private int itsX, itsY; // last press or drag point
	private int itsMouseX, itsMouseY; // release point
	private Integer itsGrabbed; // object dragged in selection mode
	private GraphicLabel itsLabel; // label dragged
	private int itsLabelDX, itsLabelDY; // grab point within the label
	private boolean itsRubberBand;
}
