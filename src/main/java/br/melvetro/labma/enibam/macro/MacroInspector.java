/*
 * Keeps a most-recent-first list of recorded macros in a single shared instance, drives up to ten
 * menu entries that replay them, and builds new macros from chosen input and output objects in the
 * kernel's dependency graph. The public create gathers the outputs' ancestors through getParents,
 * drops the inputs' own ancestors, and turns each remaining id into a MakeElement. add puts a
 * macro at the front and calls update to relabel the menus. actionPerformed matches a menu's
 * identification to a macro code, wraps the viewport's current selection as inputs, and rebuilds
 * the macro's elements through a CreationManager. Both paths read the static TransactionManager
 * given to setTM, and the list is saved to and loaded from macros.conf by Java serialization.
 */
package br.melvetro.labma.enibam.macro;

import br.melvetro.labma.enibam.creation.CreationManager;
import br.melvetro.labma.enibam.graphic.GraphicObject;
import br.melvetro.labma.enibam.graphic.GraphicState;
import br.melvetro.labma.enibam.gui.MenuComponentBase;
import br.melvetro.labma.enibam.gui.MenuComponentInterface;
import br.melvetro.labma.enibam.gui.window.DataHideDialog;
import br.melvetro.labma.enibam.gui.window.WindowManager;
import br.melvetro.labma.enibam.history.ConversionEngine;
import br.melvetro.labma.enibam.history.ae.MakeElement;
import br.melvetro.labma.enibam.kernel.ConstructionIDMap;
import br.melvetro.labma.enibam.kernel.FactoryCreationParameter;
import br.melvetro.labma.enibam.kernel.KernelProxy;
import br.melvetro.labma.enibam.kernel.state.State;
import br.melvetro.labma.enibam.tm.TransactionManager;
import br.melvetro.labma.enibam.util.TextUtil;
import br.xdev.framework.logging.Logger;
import br.xdev.framework.util.SortedList;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;

import javax.swing.JEditorPane;
import javax.swing.JScrollPane;

/**
 *  This class stores the last executed macros and provides a non-visual interface for the manipulation of these
 * macros. It also provides a method to create a new macro based on chosen input and output objects.
 */
public class MacroInspector implements ActionListener {
	/**
	 * Key in the map from restoreGraphusOrderByCreation for the list of object ids.
	 */
	public static final Integer OID = new Integer(1);

	/**
	 * Key in the same map for the list of FactoryCreationParameter values, index-aligned with the
	 * OID list.
	 */
	public static final Integer FCP = new Integer(2);

	private static final String FILE_PATH = "macros.conf";
	private static final int DEFAULT_MAX = 10;
	private static final int MAX_CHAR_LINE_MACRO = 40; // utilizado para a formatacao da descricao da macro

	/**
	 * Created on the first getInstance call and reused afterwards.
	 */
	private static MacroInspector theInstance;
	private static TransactionManager TM;
	private List macroList;
	/**
	 * Next macro code to hand out. add raises it past any loaded code so codes stay distinct, e.g.
	 * loading code 7 while it is 3 sets it to 8.
	 */
	private static int sequence = 1; // code 0 means "no code yet" (add)

	/**
	 * initialize must run before read, because read calls add, which calls update, and update
	 * calls setVisible on every menu slot.
	 */
	private MacroInspector() {
		this.macroList = new ArrayList();
		this.initialize();
		this.read();
	}

	public static MacroInspector getInstance() {
		if (theInstance == null) {
			theInstance = new MacroInspector();
		}
		return theInstance;
	}

	/**
	 * Post-increment: returns the current value and then advances it, so the first call returns 1.
	 */
	public static final int getSequence() {
		return sequence++;
	}

	/**
	 * Returns the live list itself, so changes made through it affect the menus after the next
	 * update.
	 */
	public Collection getMacros() {
		return this.macroList;
	}

	/**
	 * Checks, without building anything, that the outputs derive from exactly the given inputs. It
	 * walks breadth-first upward from the outputs' parents, recording inputs without expanding
	 * them. Example: output 5 has parent 4, and 4 has parents 2 and 3, with inputs {2,3}: 4 is
	 * expanded, then 2 and 3 are recorded, so the result is true.
	 */
	public boolean validate(KernelProxy kernel, Enumeration _inputs, Enumeration _outputs) {

		List temp = new ArrayList();
		List path = new ArrayList();

		List inputs = new ArrayList();
		while (_inputs.hasMoreElements()) {
			// Every enumerated element must be a DataHideDialog, or the cast throws.
			inputs.add(((DataHideDialog) _inputs.nextElement()).getGraphicObject().getID());
		}

		List outputs = new ArrayList();
		while (_outputs.hasMoreElements()) {
			outputs.add(((DataHideDialog) _outputs.nextElement()).getGraphicObject().getID());
		}

		// verificar se todos os outputs tem pais
		//
		for (int i = 0; i < outputs.size(); i++) {
			List parents = ((List) kernel.getImediateParents((Integer) outputs.get(i)));
			// An output with no parents cannot be produced from inputs, so validation fails at
			// once.
			if (parents == null || parents.size() == 0) {
				return false;
			} else {
				for (int j = 0; j < parents.size(); j++) {
					Integer id = (Integer) parents.get(j);
					if (!temp.contains(id)) {
						temp.add(id);
					}
				}
			}
		}

		// verificar se todos os inputs estao presentes no path de todos os outputs
		//
		List list = new ArrayList();
		while (temp.size() > 0) {
			Integer id = (Integer) temp.remove(0);
			if (inputs.contains(id)) {
				if (!list.contains(id)) {
					list.add(id);
				}
			} else {
				path.add(id);
				List parents = ((List) kernel.getImediateParents(id));
				if (parents == null || parents.size() == 0) {
					// The list only ever holds inputs, so reaching a parentless id that is not an
					// input fails validation.
					if (!list.contains(id)) {
						return false;
					}
				} else {
					for (int j = 0; j < parents.size(); j++) {
						Integer parent = (Integer) parents.get(j);
						// Skipping ids already queued or expanded means an ancestor shared by
						// several outputs is walked once.
						if (!temp.contains(parent) && !path.contains(parent)) {
							temp.add(parent);
						}
					}
				}
			}
		}
		// Every input must have been reached. An input off the outputs' ancestry, or a duplicated
		// input, leaves the sizes unequal.
		if (list.size() == inputs.size() && list.containsAll(inputs)) {
			// path validado
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Takes every ancestor of the outputs, including the outputs themselves, and requires each
	 * input to be among them. It then removes the strict ancestors of the inputs, so the macro
	 * starts at the inputs.
	 */
	public Macro create(KernelProxy kernel, Enumeration _inputs, Enumeration _outputs) throws MacroException {
		SortedSet /* of Integer */ path = new TreeSet();

		List /* of Integer */ inputs = new ArrayList();
		while (_inputs.hasMoreElements()) {
			inputs.add(((DataHideDialog) _inputs.nextElement()).getGraphicObject().getID());
		}

		List /* of Integer */ outputs = new ArrayList();
		while (_outputs.hasMoreElements()) {
			outputs.add(((DataHideDialog) _outputs.nextElement()).getGraphicObject().getID());
		}

		int[] ids = new int[outputs.size()];
		for (int i = 0; i < ids.length; i++) {
			ids[i] = ((Integer) outputs.get(i)).intValue();
		}
		Map FCPs = MacroInspector.getInstance().restoreGraphusOrderByCreation(kernel, ids);
		if (FCPs == null || FCPs.isEmpty()) {
			throw new MacroException("Ouputs sem pais. Macro não pode ser criada!");
		}
		List oids = (List) FCPs.get(OID);

		// verificar se todos os inputs estao presentes no path
		//
		for (int i = 0; i < inputs.size(); i++) {
			// An input that no output depends on would never be used, so creation is refused.
			if (!oids.contains(inputs.get(i))) {
				throw new MacroException("Input não está presente no path para criação dos outputs!");
			}
		}
		// preenche um conjunto referente ao path de objetos que foram
		// criados de forma ordenada de acordo com as ids
		//
		for (int i = 0; i < oids.size(); i++) {
			// The TreeSet orders the path by ascending id, and elements are later built in that
			// order.
			path.add(oids.get(i));
		}
		// remove do path os ancestrais dos inputs que nao sao eles proprios inputs
		//
		SortedList idsToRemove = new SortedList();
		for (int i = 0; i < inputs.size(); i++) {
			Integer ID = (Integer) inputs.get(i);
			// getParents also adds the input itself, which is why the inputs are taken back out
			// before removal. Example: path {1,2,3,4,5}, input 3 with parent 1: removal set {3,1}
			// becomes {1}, leaving path {2,3,4,5}.
			getParents(kernel, ID, idsToRemove);
		}
		idsToRemove.removeAll(inputs);
		path.removeAll(idsToRemove);

		// cria a macro
		//
		return create(kernel, inputs, path, outputs);
	}

	/**
	 * Finds the macro whose code equals the clicked menu's identification. The loop resets macro
	 * to null on each mismatch, so no match leaves it null.
	 */
	public void actionPerformed(ActionEvent e) {
		MenuComponentInterface menu = (MenuComponentInterface) e.getSource();
		Macro macro = null;
		for (Iterator i = this.macroList.iterator(); i.hasNext();) {
			macro = (Macro) i.next();
			if (macro.getCode() == menu.getIdentification()) {
				break;
			} else {
				macro = null;
			}
		}
		if (macro != null) {
			// criar um CreationManager e gerar os GraphicObjects necessarios
			//
			try {
				if (MacroInspector.TM != null) {
					List inputs = new ArrayList();
					// Inputs are the viewport's selected objects in selection order, each with a
					// cloned state and its current immediate parents.
					for (int i = 0; i < MacroInspector.TM.getViewport().HowManySelected(); i++) {
						Integer ID = TM.getViewport().getSelected(i);
						MakeElement me = new MakeElement((State) TM.getProxy().getState(ID.intValue()).clone(), 
								TM.getProxy().getConstructionID(ID.intValue()));
						me.setParents(TM.getProxy().getImediateParents(ID));
						me.setJokerElement(false);
						inputs.add(me);
					}
					if (!macro.validateInputs(inputs)) {
						WindowManager.getInstance().showAlertDialog("Inputs inválidos para esta macro!", (Component) TM.getViewport());
					} else {
						CreationManager cm = new CreationManager();
						macro.setInputList(inputs);
						List elements = macro.generateMakeElements();
						/* DEBUG */Logger.debug("\nELEMENTS:\n" + elements);
						boolean result = buildObjects(elements, cm);
						MacroInspector.TM.disturb(0, 0);
						if (!result) {
							WindowManager.getInstance().showAlertDialog("Os inputs não são válidos!", (Component) TM.getViewport());
						} else {
							/* DEBUG */Logger.debug("\n macro executed.\n");
						}
					}
				} else {
					/* DEBUG */Logger.debug("\nTM is null.\n");
				}
			} catch (Throwable ex) {
				ex.printStackTrace();
				// Any failure during execution is printed and shown to the user instead of
				// propagating.
				WindowManager.getInstance().showAlertDialog(ex.getMessage(), (Component) TM.getViewport());
			}
			/* DEBUG */Logger.debug("\n\nMACRO:\n" + macro.toString());
		} else {
			WindowManager.getInstance().showAlertDialog("Macro não carregada corretamente.", (Component) TM.getViewport());
		}
	}

	/**
	 * Returns the position of id within its kernel siblings. Example: siblings [8,9,12] and id 12
	 * give 2. A null or empty sibling array gives 0, and an id not among them gives the array
	 * length.
	 */
	public static final int identifyOrder(int id, KernelProxy kernel) {
		int[] mids = kernel.getSiblings(id);
		int order = 0;
		if (mids != null && mids.length > 0) {
			for (int i = 0; i < mids.length; i++) {
				if (mids[i] == id) {
					return order;
				} else {
					order++;
				}
			}
			return order;
		} else {
			return order;
		}
	}

	/**
	 * Turns each path id, in ascending order, into a MakeElement with a cloned state, the parents
	 * and parameters from its FCP, and its sibling order. It then registers the macro under a
	 * fresh code with the default name "Macro n".
	 */
	private Macro create(KernelProxy kernel, List input, SortedSet path, List output) throws MacroException {
		List elements = new ArrayList();

		for (Iterator i = path.iterator(); i.hasNext();) {
			Integer id = (Integer) i.next();
			MakeElement me = new MakeElement((State) kernel.getState(id.intValue()).clone(), 
								kernel.getConstructionID(id.intValue()));
			FactoryCreationParameter FCP = kernel.getFCP(id);
			me.setParents(FCP.getParentsList());
			me.setParameterList(FCP.getParameters());
			// The joker flag marks inputs; getPanelDescription lists these under Input and flagged
			// outputs under Output.
			me.setJokerElement(input.contains(id));
			me.setOutput(output.contains(id));
			me.setOrder(MacroInspector.identifyOrder(id.intValue(), kernel));
			// The graphic state is copied only when the viewport has a graphic object for this id.
			if(TM.getViewport()!=null && TM.getViewport().getGraphicObject(id)!=null){
				me.setGraphicState(TM.getViewport().getGraphicObject(id).getGraphicState());
			}
			elements.add(me);
		}

		Macro macro = new Macro(elements);
		macro.setCode(MacroInspector.getSequence());
		macro.setName("Macro " + macro.getCode());
		this.add(macro);

		return macro;
	}

	public void setTM(TransactionManager t) {
		MacroInspector.TM = t;
	}

	/**
	 * Feeds every element and the macro description to the conversion engine and reports the
	 * engine's write result.
	 */
	public boolean writeMacro(Macro macro, ConversionEngine ce) {
		Collection /* of MakeElement */ elements = macro.getElements();
		for (Iterator i = elements.iterator(); i.hasNext();) {
			ce.insert((MakeElement) i.next());
		}
		ce.getFileAttribute().setDescription(macro.getDescription());
		return ce.write();
	}

	/**
	 * Creates objects element by element in list order. It stops with false at the first null
	 * result or null graphic, leaving any objects created before that in the viewport.
	 */
	private boolean buildObjects(List elements, CreationManager cm) {
		for (Iterator i = elements.iterator(); i.hasNext();) {
			MakeElement me = (MakeElement) i.next();
			List glist = cm.create(me, MacroInspector.TM.getProxy(), MacroInspector.TM.getViewport(), true, true);
			if (glist != null) {
				for (int j = 0; j < glist.size(); j++) {
					GraphicObject graphic = (GraphicObject) glist.get(j);
					if (graphic == null) {
						return false;
					} else {
						MacroInspector.TM.getViewport().insert(graphic);
						// The history entry is a copy bound to the newly created object's id, its
						// sibling order and the current zoom, not to the object recorded in the
						// macro.
						MakeElement ae = new MakeElement((State) me.getState().clone(), me.getActionID());
						ae.setGraphicState((GraphicState) me.getGraphicState().clone());
						ae.setParents(me.getParents());
						ae.setParameterList(me.getParameterList());
						ae.setObjectID(graphic.getID().intValue(), identifyOrder(graphic.getID().intValue(), MacroInspector.TM.getProxy()));
						ae.setScale(MacroInspector.TM.getViewport().getZoom());
						MacroInspector.TM.getViewport().getHistory().add(ae);
						// Only output elements stay visible; intermediate objects built along the
						// path are hidden.
						graphic.setVisibleStatus(me.isOutput());
					}
				}
			} else {
				return false;
			}
		}
		return true;
	}

	/**
	 * Hides all ten slots first, so slots beyond the list size stay hidden. Each shown slot is
	 * labelled "n. name" and carries the macro code that actionPerformed matches on.
	 */
	public void update() {
		for (int j = 0; j < 10; j++) {
			menus[j].setVisible(false);
		}
		for (int i = 0; i < this.macroList.size() && i < 10; i++) {
			Macro macro = (Macro) this.macroList.get(i);
			menus[i].setText(((i + 1) + ". " + macro.getName()));
			menus[i].setVisible(true);
			menus[i].setIdentification(macro.getCode());
		}
	}

	/**
	 * A macro already in the list, by equals, is moved to the front rather than duplicated. A code
	 * of 0 means it has none yet and gets the next sequence value.
	 */
	public void add(Macro macro) {
		// force insert
		if (!this.macroList.contains(macro)) {
			this.macroList.add(0, macro);
		} else {
			if (this.macroList.remove(macro)) {
				this.macroList.add(0, macro);
			}
		}
		if (macro.getCode() == 0) {
			macro.setCode(MacroInspector.getSequence());
		} else {
			if (macro.getCode() >= MacroInspector.sequence) {
				MacroInspector.sequence = macro.getCode() + 1;
			}
		}
		this.update();
		/* DEBUG */Logger.debug("Macro=" + macro);
	}

	/**
	 * Only the list changes; the menus reflect the removal after the next update call.
	 */
	public void remove(Macro macro) {
		this.macroList.remove(macro);
	}

	/**
	 * Each slot starts hidden with identification i and routes clicks to actionPerformed.
	 */
	private void initialize() {
		for (int i = 0; i < 10; i++) {
			this.menus[i] = new MenuComponentBase("", i, "");
			this.menus[i].setVisible(false);
			this.menus[i].addActionListener(this);
		}
	}

	/**
	 * Builds a new list on each call, holding the same menu component instances.
	 */
	public List getMenus() {
		List list = new ArrayList();
		for (int i = 0; i < this.menus.length; i++) {
			list.add(this.menus[i]);
		}
		return list;
	}

	/**
	 * Returns false when the file is missing, holds null, or any exception occurs.
	 */
	private boolean read() {
		try {
			File file = new File(MacroInspector.FILE_PATH);
			if (file.exists()) {
				FileInputStream FI = new FileInputStream(file);
				List list;
				try {
					ObjectInputStream DI = new ObjectInputStream(FI);
					list = (List) DI.readObject();
					DI.close();
				} finally {
					FI.close();
				}
				if (list != null) {
					// add inserts at the front, so iterating backwards restores the saved order.
					// Example: saved [A,B,C] is added as C, B, A, giving [A,B,C].
					for (int i = list.size() - 1; i >= 0; i--) {
						this.add((Macro) list.get(i));
					}
					return true;
				}
			}
			return false;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	public boolean write() {
		try {
			File file = new File(MacroInspector.FILE_PATH);
			ObjectOutputStream DO = new ObjectOutputStream(new FileOutputStream(file));
			List list = new ArrayList();
			// Only the first ten macros, the ones shown in the menus, are saved, and the file is
			// overwritten.
			for (int i = 0; i < this.macroList.size() && i < 10; i++) {
				list.add(this.macroList.get(i));
			}
			DO.writeObject(list);
			DO.close();
			return true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	public JScrollPane getPanelDescription(Macro macro) {
		// One editor pane is created lazily and reused, so each call replaces the text shown by
		// earlier panels.
		if (this.macroDetail == null) {
			this.macroDetail = new JEditorPane();
		}

		JScrollPane js;
		JEditorPane jl = this.macroDetail;
		String s = new String();

		jl.setContentType("text/html");

		jl.setEditable(false);

		jl.setMinimumSize(new Dimension(0, 0));

		// The placeholder is stored on the macro itself, so it persists after the panel is built.
		if (macro.getDescription() == null) {
			macro.setDescription("<sem descrição>");
		}

		s = "<table>";
		s += "<tr><td align=left><b>Macro:</b></td><td align=left>" + macro.getName() + "</td></tr>";
		// The description is word-wrapped at MAX_CHAR_LINE_MACRO characters with HTML line breaks.
		s += "<tr><td align=left colspan=2><i>" + TextUtil.formatWordWrap(macro.getDescription(), MacroInspector.MAX_CHAR_LINE_MACRO, "<BR>") + "</i></td></tr>";
		s += "<tr><td colspan=2>&nbsp;</td></tr>";
		s += "</table>";
		s += "<table ><tr><td valign=top>";
		s += "<table border=1  style=border-collapse:collapse;font-family:verdana>";
		s += "<tr valign=middle><td  style=background:#AAAAFF;padding:4px align=center><b>Input</b></td>";
		s += "</tr><tr align=left valign=middle ><td style=padding:4px;font-family:verdana;font-size:12>";

		int counter = 1;
		for (Iterator i = macro.getElements().iterator(); i.hasNext();) {
			MakeElement me = (MakeElement) i.next();
			if (me.isJokerElement())
				s += "(" + counter++ + ") " + ConstructionIDMap.parseString(me.getActionID()) + "<br>";
		}

		s += "</td></table></td><td valign=middle>";

		s += "<table ><tr><td></td></tr><tr><td style=padding:4px;font-family:verdana;font-size:12><b>=></b></td></tr></table>";
		s += "</td><td valign=top>";
		s += "<table border=1  style=border-collapse:collapse;font-family:verdana>";
		s += "<tr><td style=background:#AAAAFF;padding:4px align=center><b>Output</b></td></tr>";
		s += "<tr><td style=padding:4px;font-family:verdana;font-size:12>";

		counter = 1;
		for (Iterator i = macro.getElements().iterator(); i.hasNext();) {
			MakeElement me = (MakeElement) i.next();
			if (me.isOutput())
				s += "(" + counter++ + ") " + ConstructionIDMap.parseString(me.getActionID()) + "<br>";
		}
		s += "</td></tr></table></td></tr></table>";
		s = "<HTML>" + s + "</HTML>";
		jl.setText(s);
		js = new JScrollPane(jl);

		return js;
	}

	/**
	 * Return the graphus objects vector list restored ordered by creation, given a path of id visible graphus.
	 *  
	 */
	public Map restoreGraphusOrderByCreation(KernelProxy kernel, int[] ids) {
		// Gathers the given ids and all their ancestors, then lists them from the SortedList's
		// last entry to its first, putting each id's FCP at the same index as the id.
		Map mapResult = new HashMap();
		List fcps = new ArrayList();
		List oids = new ArrayList();
		SortedList result = new SortedList();
		for (int i = 0; i < ids.length; i++) {
			Integer ID = new Integer(ids[i]);
			getParents(kernel, ID, result);
		}
		for (int i = result.size() - 1; i >= 0; i--) {
			fcps.add(kernel.getFCP((Integer) result.get(i)));
			oids.add((Integer) result.get(i));
		}
		mapResult.put(OID, oids);
		mapResult.put(FCP, fcps);
		return mapResult;
	}

	/**
	 * Adds ID and then, depth-first, every ancestor. A parent already in result is neither added
	 * again nor expanded, so shared ancestors are visited once. Any null argument returns result
	 * unchanged.
	 */
	private SortedList getParents(KernelProxy kernel, Integer ID, SortedList result) {
		if (ID == null || kernel == null || result == null)
			return result;
		else {
			if (!result.contains(ID)) {
				result.add(ID);
			}
			List parents = (List) kernel.getImediateParents(ID);
			if (parents == null || parents.size() == 0) {
				return result;
			}

			// recursivo
			for (int i = 0; i < parents.size(); i++) {
				Integer _id = (Integer) parents.get(i);
				if (!result.contains(_id)) {
					result.add(_id);
					getParents(kernel, _id, result);
				}
			}
			return result;
		}
	}

	/**
	 * Fixed at ten slots; initialize, update and write all assume exactly ten.
	 */
	private MenuComponentBase menus[] = new MenuComponentBase[10];
	/**
	 * Created on first use by getPanelDescription and shared by all later calls.
	 */
	private JEditorPane macroDetail;
}
