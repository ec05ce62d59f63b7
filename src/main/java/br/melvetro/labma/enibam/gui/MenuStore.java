/*
 * Keeps an ordered list of menu factories and builds a new MenuBase from one of them each time
 * CreateByID is given its position. The single instance is made on the first getInstance call. Its
 * constructor registers the file, edit, view and build menus in that order, so they take positions
 * 0 to 3, and anything registered later, such as the macro menu from GUI's static block, comes
 * after them.
 */
package br.melvetro.labma.enibam.gui;

import br.melvetro.labma.enibam.gui.text.EditMenuText;
import br.melvetro.labma.enibam.gui.text.WindowMenuText;

import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.swing.ImageIcon;

/**
 * Registry of the top-level menus (MenuProxyBase factories) and the shared map of item text to
 * menu item that MenuMap fills.
 */
public class MenuStore {

	// command ids (MenuComponentInterface) handled by TransactionManager.execute
	public static final int NEW = 10;
	public static final int OPEN = 11;
	public static final int EXPORT_EPS = 12;
	public static final int REVIEW = 13;
	public static final int EXIT = 21;
	public static final int DELETE = 31;
	public static final int ZOOM_IN = 51;
	public static final int ZOOM_OUT = 52;
	public static final int TRACE = 53;
	public static final int SELECTION = 74;

	/**
	 * The first call runs the constructor, so the four built-in menus are in the list before any
	 * outside Register call adds to it.
	 */
	public static MenuStore getInstance() {
		if (theInstance == null)
			theInstance = new MenuStore();
		return theInstance;
	}

	private MenuStore() {
		Register(new MenuProxyBase() {
			public MenuBase CreateObject() {
				// Each CreateObject call builds new items, so two menubars never share a
				// component.
				return new MenuBase("Arquivo", KeyEvent.VK_A, Arrays.asList(new MenuElement[] {
					item("Novo", NEW, "Nova construção."),
					item("Abrir...", OPEN, "Abrir uma construção."),
					item("Exportar EPS...", EXPORT_EPS, "Exportar o desenho em EPS."),
					item("Rever atividade...", REVIEW, "Rever uma atividade colaborativa gravada."),
					new MenuElement(113),
					item("Sair", EXIT, "Sair do programa.")}));
			}
		});
		Register(new MenuProxyBase() {
			public MenuBase CreateObject() {
				// The select entry is the only built-in item with a toolbar button; item() passes
				// null for all the others.
				return new MenuBase(EditMenuText.MENU, KeyEvent.VK_E, Arrays.asList(new MenuElement[] {
					new MenuElement(new MenuComponentBase(EditMenuText.SELECT, SELECTION, EditMenuText.SELECT_MESSAGE),
						new ToolButtonComponent(new ImageIcon(EditMenuText.SELECT_ICON_32), SELECTION, EditMenuText.SELECT_MESSAGE)),
					item(EditMenuText.DELETE, DELETE, "Apagar os objetos selecionados e seus dependentes.")}));
			}
		});
		Register(new MenuProxyBase() {
			public MenuBase CreateObject() {
				return new MenuBase(WindowMenuText.VIEW_MENU, KeyEvent.VK_X, Arrays.asList(new MenuElement[] {
					item("Aumentar zoom", ZOOM_IN, "Aumentar o zoom."),
					item("Diminuir zoom", ZOOM_OUT, "Diminuir o zoom."),
					item(WindowMenuText.TRACE, TRACE, "Ligar ou desligar o rastro do objeto selecionado.")}));
			}
		});
		// the creation machines put their items here (AbstractCreationMachine.getBaseMenuBar)
		Register(new MenuProxyBase() {
			public MenuBase CreateObject() {
				// An ArrayList rather than the fixed-size list from Arrays.asList, so elements can
				// be added later.
				return new MenuBase("Construir", KeyEvent.VK_C, new ArrayList());
			}
		});
	}

	private static MenuElement item(String text, int id, String message) {
		return new MenuElement(new MenuComponentBase(text, id, message), null);
	}

	public void Register(MenuProxyBase proxy) {
		itsProxies.add(proxy);
	}

	public int getCount() {
		return itsProxies.size();
	}

	/**
	 * i is the registration position; an index outside 0 to getCount()-1 throws
	 * IndexOutOfBoundsException.
	 */
	public Object CreateByID(int i) {
		return ((MenuProxyBase) itsProxies.get(i)).CreateObject();
	}

	public HashMap FocusMap() {
		return itsFocusMap;
	}

	private List itsProxies = new ArrayList();
	private HashMap itsFocusMap = new HashMap();
	private static MenuStore theInstance;
}
