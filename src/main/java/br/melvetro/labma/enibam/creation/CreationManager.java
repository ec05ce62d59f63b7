package br.melvetro.labma.enibam.creation;

import br.melvetro.labma.enibam.graphic.GraphicCoord;
import br.melvetro.labma.enibam.graphic.GraphicObject;
import br.melvetro.labma.enibam.graphic.GraphicParameters;
import br.melvetro.labma.enibam.graphic.GraphicState;
import br.melvetro.labma.enibam.gui.GraphicEnviroment;
import br.melvetro.labma.enibam.gui.Viewport;
import br.melvetro.labma.enibam.gui.ViewportInterface;
import br.melvetro.labma.enibam.history.ConversionEngine;
import br.melvetro.labma.enibam.history.RelationshipTable;
import br.melvetro.labma.enibam.history.ae.MakeElement;
import br.melvetro.labma.enibam.history.exception.RelationshipException;
import br.melvetro.labma.enibam.kernel.FactoryCreationParameter;
import br.melvetro.labma.enibam.kernel.KernelProxy;
import br.melvetro.labma.enibam.kernel.state.State;
import br.melvetro.labma.enibam.util.GraphicAttribute;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Rebuilds recorded elements (MakeElement) in a kernel and a viewport. The ids of the elements it
 * rebuilt are mapped to their new kernel ids, so a later element may name them as parents.
 */
public class CreationManager {

	/**
	 * Construction id to the GraphicObject class (in package graphic) that draws its object.
	 */
	private static final Map theGraphicClassMap = new HashMap();

	static {
		graphic("GraphicPoint", new int[] { 1000, 2000, 2001, 2002, 2010, 2011, 2020, 2030, 3000, 3010, 3020, 3100,
				3101, 4060, 4170, 4233, 4241, 4242, 5020, 5039, 5100, 5300, 5302 });
		graphic("GraphicLine", new int[] { 1010, 3200, 3210, 4020, 4070, 4120, 4210, 4230, 4235, 5030, 6010, 6061, 7101 });
		graphic("GraphicSegment", new int[] { 1011, 7103, 7104, 7105 });
		graphic("GraphicRay", new int[] { 1012, 3220, 7102 });
		graphic("GraphicCircle", new int[] { 1020, 4050, 4100, 4150, 4200, 4220, 4234, 6020, 6021, 6022, 6023, 7005,
				7006 });
		graphic("GraphicVector", new int[] { 1030, 5032, 6030 });
		graphic("GraphicRatio", new int[] { 1040, 5200 });
		graphic("GraphicAngle", new int[] { 1050, 5201 });
		graphic("GraphicArea", new int[] { 1051, 5040, 5202 });
		graphic("GraphicLength", new int[] { 1052, 5041, 5203 });
		graphic("GraphicText", new int[] { 1091 });
		graphic("GraphicFunction", new int[] { 5042 });
		graphic("GraphicLocus", new int[] { 5010, 5017, 5021, 5024, 5027 });
		graphic("GraphicLineLocus", new int[] { 8030, 5012, 5015, 5018, 5022, 5025, 5028 });
		graphic("GraphicCircleLocus", new int[] { 8040, 5013, 5016, 5019, 5023, 5026, 5029 });
		graphic("GraphicCircularSector", new int[] { 5050 });
		graphic("GraphicCircularSegment", new int[] { 5055 });
		graphic("GraphicUnitaryMeasure", new int[] { 5060 });
		graphic("GraphicCircleInterior", new int[] { 5065 });
		graphic("GraphicAxes", new int[] { 5400 });
		graphic("GraphicCoord", new int[] { 2003, 5410 });
		graphic("GraphicConic", new int[] { 6050, 6051, 6052, 6053, 6054, 6055, 6056, 7107 });
		graphic("GraphicTriangle", new int[] { 6070 });
		graphic("GraphicArc", new int[] { 6102, 6106, 7001, 7007 });
	}

	private static void graphic(String className, int[] constructions) {
		for (int i = 0; i < constructions.length; i++)
			theGraphicClassMap.put(new Integer(constructions[i]), className);
	}

	private final RelationshipTable itsTable = new RelationshipTable();

	public CreationManager() {
	}

	/**
	 * Builds the element's kernel object from its construction id, parents and parameters, and its
	 * GraphicObject, which it returns in a list (not inserted in the viewport). Parents rebuilt
	 * earlier by this manager are replaced by their new ids; the others are taken as kernel ids.
	 * With applyGraphicState the recorded graphic state is copied onto the graphic; with
	 * applyState the recorded kernel state is given to a free or movable object. Returns null when
	 * the kernel refuses the element, and a list holding null when no graphic draws it.
	 */
	public List create(MakeElement me, KernelProxy kernel, ViewportInterface vp, boolean applyGraphicState,
			boolean applyState) {
		List parents = new ArrayList();
		for (Iterator i = me.getParents().iterator(); i.hasNext();) {
			int id = ((Integer) i.next()).intValue();
			int kernelID = itsTable.getKernelID(id);
			parents.add(new Integer(kernelID != -1 ? kernelID : id));
		}
		int[] mid;
		try {
			mid = kernel.create(new FactoryCreationParameter(new Integer(me.getActionID()), parents,
					me.getParameterList()));
		} catch (RuntimeException e) {
			return null;
		}
		if (mid == null || mid.length == 0)
			return null;
		// The element stands for one of the objects the construction makes, by its sibling order.
		int newID = mid[me.getOrder() > 0 && me.getOrder() < mid.length ? me.getOrder() : 0];
		itsTable.insert(me.getObjectID(), newID);

		if (applyState && (parents.isEmpty() || kernel.isMoveable(new Integer(newID)))) {
			State state = me.getState();
			state.itsMID = new Integer(newID);
			kernel.changeState(newID, state);
		}

		List graphics = new ArrayList();
		graphics.add(createGraphic(me, newID, kernel, vp, applyGraphicState));
		return graphics;
	}

	private GraphicObject createGraphic(MakeElement me, int id, KernelProxy kernel, ViewportInterface vp,
			boolean applyGraphicState) {
		String name = (String) theGraphicClassMap.get(new Integer(me.getActionID()));
		if (name == null)
			return null;
		GraphicObject graphic;
		try {
			graphic = (GraphicObject) Class.forName("br.melvetro.labma.enibam.graphic." + name)
					.getDeclaredConstructor().newInstance();
		} catch (Exception e) {
			return null;
		}
		graphic.setID(new Integer(id));
		graphic.setConstructionID(me.getActionID());
		GraphicEnviroment.setGraphicParameters((GraphicParameters) graphic, graphic.getClassID());
		if (applyGraphicState && me.getGraphicState() != null) {
			copy(me.getGraphicState(), graphic.getGraphicState());
			// A coordinate's text has no kernel position: it stands where its graphic state says.
			if (graphic instanceof GraphicCoord)
				graphic.Move(graphic.getGraphicState().itsX, graphic.getGraphicState().itsY);
		}
		graphic.setState(vp, kernel.getState(id));
		return graphic;
	}

	private static void copy(GraphicState from, GraphicState to) {
		Field[] fields = GraphicState.class.getFields();
		try {
			for (int i = 0; i < fields.length; i++) {
				if (!Modifier.isStatic(fields[i].getModifiers()) && !Modifier.isFinal(fields[i].getModifiers()))
					fields[i].set(to, fields[i].get(from));
			}
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Rebuilds in the viewport (and its transaction manager's kernel) the construction a conversion
	 * engine has read, with the engine's graphic and file attributes, and records it in the
	 * viewport's history. A construction id with no graphic, a parent that no earlier element
	 * gives, or an element the kernel refuses is reported by the exception, and the viewport is
	 * left as it was.
	 */
	public void open(ConversionEngine ce, Viewport vp) throws RelationshipException {
		KernelProxy kernel = vp.getTM().getProxy();
		List elements = ce.getElements();

		Set known = new HashSet();
		for (Iterator i = elements.iterator(); i.hasNext();) {
			MakeElement me = (MakeElement) i.next();
			if (!theGraphicClassMap.containsKey(new Integer(me.getActionID())))
				throw new RelationshipException("Construção desconhecida: " + me.getActionID() + ".");
			for (Iterator j = me.getParents().iterator(); j.hasNext();) {
				Object parent = j.next();
				if (!known.contains(parent))
					throw new RelationshipException("O objeto " + me.getObjectID() + " depende do objeto " + parent
							+ ", que não está no arquivo.");
			}
			known.add(new Integer(me.getObjectID()));
		}

		GraphicAttribute previous = vp.getGraphicAttribute();
		vp.setGraphicAttribute(ce.getGraphicAttribute());
		List graphics = new ArrayList();
		List done = new ArrayList();
		for (Iterator i = elements.iterator(); i.hasNext();) {
			MakeElement me = (MakeElement) i.next();
			List built;
			try {
				built = create(me, kernel, vp, true, true);
			} catch (RuntimeException e) {
				built = null;
			}
			done.add(me);
			if (built == null || built.contains(null)) {
				for (int j = done.size() - 1; j >= 0; j--) {
					int id = itsTable.getKernelID(((MakeElement) done.get(j)).getObjectID());
					if (id != -1 && kernel.exists(new Integer(id)))
						kernel.destroy(id);
				}
				itsTable.clear();
				vp.setGraphicAttribute(previous);
				throw new RelationshipException("Não foi possível construir o objeto " + me.getObjectID()
						+ " (construção " + me.getActionID() + ").");
			}
			graphics.addAll(built);
		}

		for (int i = 0; i < graphics.size(); i++) {
			GraphicObject graphic = (GraphicObject) graphics.get(i);
			MakeElement me = (MakeElement) elements.get(i);
			vp.insert(graphic);
			MakeElement record = (MakeElement) me.clone();
			record.setState(kernel.getState(graphic.getID().intValue()));
			record.setGraphicState((GraphicState) graphic.getGraphicState().clone());
			record.changeParents(itsTable.getMap());
			record.setObjectID(graphic.getID().intValue(), me.getOrder());
			record.setScale(vp.getZoom());
			vp.getHistory().add(record);
		}
		vp.setFileAttribute(ce.getFileAttribute());
		vp.setSave(true);
		vp.repaint();
	}
}
