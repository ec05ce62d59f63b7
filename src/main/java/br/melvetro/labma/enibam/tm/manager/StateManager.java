/*
 * Converts State and GraphicState objects to and from maps by reflection over their public fields,
 * each keyed by its field name in upper case. createMap passes every public instance field through
 * toValue, and for a State it also stores the class name under CLASS. createState creates that
 * class by name, and fill writes each value back through fromValue, which parses Strings by the
 * field's declared type. The cid argument appears only in the error message of createState.
 */
package br.melvetro.labma.enibam.tm.manager;

import br.melvetro.labma.enibam.graphic.GraphicState;
import br.melvetro.labma.enibam.kernel.state.State;

import java.awt.Color;
import java.awt.Font;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Turns the public fields of a State or GraphicState into a map (field name in upper case to
 * value) and back. Numbers, booleans, texts, colours and fonts become Strings; other values are
 * kept as they are. The key CLASS names the State class.
 */
public class StateManager {

	public static StateManager getInstance() {
		if (theInstance == null)
			theInstance = new StateManager();
		return theInstance;
	}

	private StateManager() {
	}

	/**
	 * Only the keys change; if two keys differ only by case, the one met later in iteration
	 * replaces the earlier one.
	 */
	public Map toUpperCase(Map map) {
		Map upper = new HashMap();
		for (Iterator i = map.entrySet().iterator(); i.hasNext();) {
			Map.Entry e = (Map.Entry) i.next();
			upper.put(e.getKey().toString().toUpperCase(), e.getValue());
		}
		return upper;
	}

	public State createState(int cid, Map map) throws StateManagerException {
		try {
			// CLASS must name a State subclass with a no-argument constructor; a missing key, an
			// unknown class or a wrong type ends in the generic exception below.
			State st = (State) Class.forName((String) map.get(CLASS_KEY)).getDeclaredConstructor().newInstance();
			fill(st, map);
			return st;
		} catch (StateManagerException e) {
			throw e;
		} catch (Exception e) {
			throw new StateManagerException("Estado inválido para a construção " + cid);
		}
	}

	public GraphicState createGraphicState(int cid, Map map) throws StateManagerException {
		// No class key is read here, so every map is filled into a new GraphicState.
		GraphicState gs = new GraphicState("");
		fill(gs, map);
		return gs;
	}

	public Map createMap(int cid, State st) throws StateManagerException {
		Map map = toMap(st);
		map.put(CLASS_KEY, st.getClass().getName());
		return map;
	}

	public Map createMap(int cid, GraphicState gs) throws StateManagerException {
		return toMap(gs);
	}

	private Map toMap(Object o) throws StateManagerException {
		Map map = new HashMap();
		// getFields returns public fields, including inherited ones, and no private ones.
		Field[] fields = o.getClass().getFields();
		try {
			for (int i = 0; i < fields.length; i++) {
				if (Modifier.isStatic(fields[i].getModifiers()))
					continue;
				map.put(fields[i].getName().toUpperCase(), toValue(fields[i].get(o)));
			}
		} catch (IllegalAccessException e) {
			throw new StateManagerException(e.getMessage());
		}
		return map;
	}

	private void fill(Object o, Map map) throws StateManagerException {
		Field[] fields = o.getClass().getFields();
		try {
			for (int i = 0; i < fields.length; i++) {
				String key = fields[i].getName().toUpperCase();
				// Static and final fields are skipped, as are fields whose key is absent, so those
				// fields keep the values the constructor gave them.
				if (Modifier.isStatic(fields[i].getModifiers()) || Modifier.isFinal(fields[i].getModifiers())
						|| !map.containsKey(key))
					continue;
				fields[i].set(o, fromValue(fields[i].getType(), map.get(key)));
			}
		} catch (Exception e) {
			throw new StateManagerException(e.getMessage());
		}
	}

	private Object toValue(Object v) {
		if (v instanceof Color)
			return Integer.toString(((Color) v).getRGB());
		if (v instanceof Font) {
			Font f = (Font) v;
			// A bold 12 point Dialog font becomes "Dialog,1,12"; fromValue reads back the first
			// three comma-separated parts.
			return f.getName() + "," + f.getStyle() + "," + f.getSize();
		}
		if (v instanceof Number || v instanceof Boolean || v instanceof Character)
			return v.toString();
		return v;
	}

	private Object fromValue(Class type, Object v) {
		// Values that are not Strings, and Strings going into String fields, are set unchanged.
		if (!(v instanceof String) || type == String.class)
			return v;
		String s = (String) v;
		if (type == double.class || type == Double.class)
			return Double.valueOf(s);
		if (type == float.class || type == Float.class)
			return Float.valueOf(s);
		if (type == int.class || type == Integer.class)
			return Integer.valueOf(s);
		if (type == long.class || type == Long.class)
			return Long.valueOf(s);
		if (type == boolean.class || type == Boolean.class)
			return Boolean.valueOf(s);
		// Only the first character is used; an empty string throws, and fill reports that as
		// StateManagerException.
		if (type == char.class || type == Character.class)
			return new Character(s.charAt(0));
		if (type == Color.class)
			return new Color(Integer.parseInt(s), true);
		if (type == Font.class) {
			String[] p = s.split(",");
			return new Font(p[0], Integer.parseInt(p[1]), Integer.parseInt(p[2]));
		}
		return v;
	}

	private static final String CLASS_KEY = "CLASS";

	private static StateManager theInstance;
}
