/*
 * Acts as one shared Swing menu listener. Each time a menu opens, it looks up the enabled flags
 * stored under that menu's text and applies them to the matching items in MenuStore's focus map.
 * Closing or cancelling a menu does nothing.
 */
package br.melvetro.labma.enibam.tm.manager;

import br.melvetro.labma.enibam.gui.MenuStore;
import br.melvetro.labma.enibam.gui.menu.MenuStateStore;

import java.util.Iterator;
import java.util.Map;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

/**
 * When a menu opens, applies the enabled flags kept in MenuStateStore to its items, found by text.
 */
public class MenuUpdateManager implements MenuListener {

	/**
	 * Creates the shared instance on the first call and returns that same instance on later calls.
	 */
	public static MenuUpdateManager getInstance() {
		if (theInstance == null)
			theInstance = new MenuUpdateManager();
		return theInstance;
	}

	private MenuUpdateManager() {
	}

	public void menuSelected(MenuEvent e) {
		Map items = MenuStore.getInstance().FocusMap();
		// The source is cast to JMenu, so this listener works only when added to a JMenu; each
		// state value is read as a Boolean enabled flag.
		Map state = MenuStateStore.getInstance().CreateByName(((JMenu) e.getSource()).getText());
		for (Iterator i = state.entrySet().iterator(); i.hasNext();) {
			Map.Entry entry = (Map.Entry) i.next();
			JMenuItem item = (JMenuItem) items.get(entry.getKey());
			// Keys with no item in the focus map are skipped, so a stored flag for an absent item
			// changes nothing.
			if (item != null)
				item.setEnabled(((Boolean) entry.getValue()).booleanValue());
		}
	}

	public void menuDeselected(MenuEvent e) {
	}

	public void menuCanceled(MenuEvent e) {
	}

	private static MenuUpdateManager theInstance;
}
