package br.melvetro.labma.enibam.creation;

import br.melvetro.labma.enibam.graphic.GraphicCoord;
import br.melvetro.labma.enibam.graphic.GraphicObject;
import br.melvetro.labma.enibam.graphic.GraphicState;
import br.melvetro.labma.enibam.gui.Viewport;
import br.melvetro.labma.enibam.gui.ViewportInterface;
import br.melvetro.labma.enibam.history.ConversionEngine;
import br.melvetro.labma.enibam.history.History;
import br.melvetro.labma.enibam.history.RelationshipTable;
import br.melvetro.labma.enibam.history.ae.MakeElement;
import br.melvetro.labma.enibam.history.exception.RelationshipException;
import br.melvetro.labma.enibam.kernel.FactoryCreationParameter;
import br.melvetro.labma.enibam.kernel.KernelProxy;
import br.melvetro.labma.enibam.kernel.state.State;
import br.melvetro.labma.enibam.tm.TransactionManager;
import br.melvetro.labma.enibam.util.GraphicAttribute;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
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

	private final RelationshipTable itsTable = new RelationshipTable();

	private final Map itsSiblings = new HashMap(); // construction, parents and parameters to the ids built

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
		// an expression's operands name measures as its parents do
		History.changeCalculatorId(itsTable.getMap(), me);
		// the outputs of one construction are built once, for the first of their records
		List key = Arrays.asList(new Object[] {new Integer(me.getActionID()), parents, me.getParameterList()});
		int[] mid = (int[]) itsSiblings.get(key);
		if (mid == null) {
			try {
				mid = kernel.create(new FactoryCreationParameter(new Integer(me.getActionID()), parents,
						me.getParameterList()));
			} catch (RuntimeException e) {
				return null;
			}
			if (mid != null && mid.length > 1)
				itsSiblings.put(key, mid);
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
		GraphicObject graphic = ((TransactionManager) vp.getTM()).newGraphic(id);
		if (graphic == null)
			return null;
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
				itsSiblings.clear();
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
