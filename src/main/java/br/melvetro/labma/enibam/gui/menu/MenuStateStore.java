package br.melvetro.labma.enibam.gui.menu;

import java.util.HashMap;
import java.util.Map;

/**
 * Enabled flags of menu items, kept per top-level menu label; MenuUpdateManager applies them when
 * the menu opens.
 */
public class MenuStateStore {

	public static MenuStateStore getInstance() {
		if (theInstance == null)
			theInstance = new MenuStateStore();
		return theInstance;
	}

	private MenuStateStore() {
	}

	/**
	 * The state of the menu with this label, created empty on first use.
	 */
	public MenuState CreateByName(String menu) {
		MenuState state = (MenuState) itsStates.get(menu);
		if (state == null) {
			state = new MenuState();
			itsStates.put(menu, state);
		}
		return state;
	}

	/**
	 * Item text to Boolean enabled.
	 */
	public static class MenuState extends HashMap {
		public void setValue(String item, boolean enabled) {
			put(item, Boolean.valueOf(enabled));
		}
	}

	private Map itsStates = new HashMap();
	private static MenuStateStore theInstance;
}
