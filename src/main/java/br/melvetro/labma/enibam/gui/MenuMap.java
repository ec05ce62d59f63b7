/*
 * Builds the application's menu bar, creation toolbar and tools toolbar from MenuStore entries and
 * the transaction manager's CreationMachine list, and sends every click it registers back through
 * actionPerformed. createMenu has to run first: it builds the top-level menus and records them by
 * label in menumap, and only then attaches the creation items, which look their parent menu up
 * there. Toolbar buttons are recorded in hashComponent so setComponentSelected can find them; it
 * unselects the previous toggle button before selecting the next one. A click resolves to an
 * identification that is passed to the viewport's transaction manager, with a permission check
 * when the viewport is a SessionViewport.
 */
package br.melvetro.labma.enibam.gui;

import br.melvetro.labma.enibam.creation.CreationMachine;
import br.melvetro.labma.enibam.gui.text.EditMenuText;
import br.melvetro.labma.enibam.gui.window.WindowManager;
import br.melvetro.labma.enibam.tm.manager.MenuUpdateManager;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JToggleButton;

public class MenuMap implements Serializable, ActionListener
{
	private GUI itsGUI;

	/*
	* Attribute to define the image of the menubar
	*/
	private Image itsImage;

	@SuppressWarnings("unused")
	private MenuMap()
	{}

	/*
	* Keeps the application and loads the menubar background image.
	*/
	public MenuMap(GUI app, URL path_img)
	{
		itsGUI = app;
		// A null URL leaves itsImage null, so the bar paints without a background picture.
		itsImage =
			(path_img != null)
				? Toolkit.getDefaultToolkit().getImage(path_img)
				: null;
	}

	/*
	* Creating app menubar with attributtes.
	*/
	public JMenuBar createMenu(
		Color bg,
		Color fg,
		Color border_color,
		Color m_fg,
		Color m_bg)
	{
		// The image is scaled to the bar's current size and drawn before super.paint, so the menus
		// are painted on top of it.
		JMenuBar menuBar = new JMenuBar() {
			public void paint(Graphics g)
			{
				if (itsImage != null) {
					g.drawImage(itsImage, 0, 0, getWidth(), getHeight(), this);
				}

				super.paint(g);
			}
		};

		// Non-opaque, so the bar does not fill its background over the drawn image.
		menuBar.setOpaque(false);
		menuBar.setBackground(bg);
		menuBar.setForeground(fg);
		menuBar.setBorder(BorderFactory.createLineBorder(border_color, 0));
		itsGUI.setJMenuBar(menuBar);

		constructionDynamicMenu(menuBar, bg, fg, m_fg, m_bg);

		// Kept for later repaints, for setEnabled and for getTheMenuBar.
		theMenuBar = menuBar;
		return menuBar;
	}

	/**
	 * Puts each CreationMachine's menu item under the top-level menu named by getBaseMenuBar,
	 * inside a submenu when getMenuBase is non-null; a machine is skipped when its item is null or
	 * that menu label is not in menumap.
	 */
	private void constructionMenu(Color bg, Color fg)
	{
		List list = itsGUI.getViewport().getTM().getCreationMachine();
		CreationMachine cm;
		JMenuItem mi;
		JMenu menu;

		for (int i = 0; i < list.size(); i++)
		{
			cm = (CreationMachine) list.get(i);
			mi = cm.getMenuComponent();
			menu = (JMenu) menumap.get(cm.getBaseMenuBar());

			if (mi != null && menu != null)
			{
				mi.addActionListener(this);
				mi.setBackground(bg);
				mi.setForeground(fg);
				fillMenu(menu, mi, cm.getMenuBase());
				// Items are keyed by their text in the MenuStore focus map, so two items with the
				// same text leave only the later one there.
				map.put(mi.getText(), mi);
			}
		}
	}

	/**
	 * Creates one JMenu per MenuStore entry, for IDs 0 to getCount() - 1 in that order; the
	 * top-level menus take m_bg/m_fg while their items take bg/fg.
	 */
	private void constructionDynamicMenu(
		JMenuBar menubar,
		Color bg,
		Color fg,
		Color m_fg,
		Color m_bg)
	{
		MenuStore store = MenuStore.getInstance();
		MenuBase mp;
		JMenu menu;

		for (int i = 0; i < store.getCount(); i++)
		{
			mp = (MenuBase) store.CreateByID(i);
			menu = new JMenu(mp.getLabel());
			menu.addMenuListener(MenuUpdateManager.getInstance());
			menu.setMnemonic(mp.getMnemonic());
			menu.setOpaque(false);
			menu.setBackground(m_bg);
			menu.setForeground(m_fg);
			fillMenu(menu, mp.getObjectList(), bg, fg);
			menubar.add(menu);
			menumap.put(mp.getLabel(), menu);
		}

		// Has to come after the loop, because constructionMenu looks its parent menus up in
		// menumap.
		constructionMenu(bg, fg);
	}

	/*
	* Creation of the menuitems of the menubar
	*/
	public void fillMenu(JMenu menu, JMenuItem menuItem, String key)
	{
		// Submenus are shared by key through itsHash across all menus, so the first call with a
		// key decides which menu holds that submenu; later items with the same key go there
		// whatever menu is passed.
		if (key == null)
		{
			menu.add(menuItem);
		}
		else
		{
			JMenu me = (JMenu) itsHash.get(key);

			if (me != null)
			{
				me.add(menuItem);
			}
			else
			{
				JMenu meTmp = new JMenu(key);
				meTmp.setOpaque(true);
				// The new submenu copies the colours of the first item placed in it.
				meTmp.setBackground(menuItem.getBackground());
				meTmp.setForeground(menuItem.getForeground());
				meTmp.add(menuItem);
				menu.add(meTmp);
				itsHash.put(key, meTmp);
			}
		}
	}

	/**
	 * Reads the element list as a flat stream of markers, for example 111 "Edit", 110 cut, 112
	 * builds an "Edit" submenu that holds cut and adds it to menu. Closing always adds to the top
	 * menu and resets to it, so submenus nest only one level deep. Items between 120 and 121 get
	 * no action listener from this class. Other type values are ignored.
	 */
	public void fillMenu(JMenu menu, List list, Color bg, Color fg)
	{

		MenuElement me;
		JMenu menuTmp = menu;
		JMenuItem mi;
		boolean filehistory = false;

		for (int i = 0; i < list.size(); i++)
		{

			me = (MenuElement) list.get(i);
			int type = me.getType();

			// element types: 110 item, 111 submenu start, 112 submenu end,
			// 113 separator, 120 file history start, 121 file history end
			switch (type)
			{
				case 110 :
					mi = (JMenuItem) me.getMenuItem();
					if (!filehistory)
						mi.addActionListener(this);
					mi.setBackground(bg);
					mi.setForeground(fg);
					menuTmp.add(mi);
					map.put(mi.getText(), mi);
					break;

				case 111 :
					menuTmp = new JMenu(me.getText());
					menuTmp.setBackground(bg);
					menuTmp.setForeground(fg);
					menuTmp.setOpaque(true);
					break;

				case 112 :
					menu.add(menuTmp);
					menuTmp = menu;
					break;

				case 113 :
					menuTmp.addSeparator();
					break;

				case 120 :
					filehistory = true;
					break;

				case 121 :
					filehistory = false;
					break;

			}
		}
		// Relayout and repaint so items added after the menu is shown appear.
		menu.validate();
		menu.repaint();
	}

	/**
	 * Sets up the button of each machine that has one. Root-family buttons go straight onto
	 * panelTools; the others wait in constructionButtons until updateButtonsFamily shows their
	 * family. An exception on one machine is printed and the loop goes on to the next.
	 */
	public void setCreationBar(BorderPanel panel)
	{
		panelTools = panel;
		AbstractButton mi;
		List list = itsGUI.getViewport().getTM().getCreationMachine();
		CreationMachine cm;

		for (int i = 0; i < list.size(); i++)
		{
			try
			{
				cm = (CreationMachine) list.get(i);
				if (cm.hasButton()) {
					mi = (AbstractButton) cm.getComponent();
					mi.setOpaque(false);
					mi.addActionListener(this);
					mi.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));
					mi.setRolloverEnabled(true);
					mi.setPressedIcon(cm.getIcon32Selected());
					mi.setSelectedIcon(cm.getIcon32Selected());
					mi.setRolloverIcon(cm.getIcon32Selected());
					mi.setRolloverIcon(cm.getIcon32Selected());
					mi.setBorderPainted(false);
					mi.setContentAreaFilled(false);

					if (cm.isRootFamily())
						panelTools.add(mi);
					else
						constructionButtons.add(mi);

					// Keyed by the button's identification, which is the key setComponentSelected
					// uses for a ButtonMachineComponent.
					hashComponent.put(
						new Integer(
							((MenuComponentInterface) mi)
								.getIdentification()),
							mi);
				}
			}
			catch (Exception e)
			{
				System.out.println("Exception setCreationBar()");
				System.out.println(e);
			}
		}
		panelTools.setSeparator();
	}

	/**
	 * Makes two passes over the store: the first finds the button with identification 74 so it is
	 * added to the panel first, and the second adds all other buttons in store order. Here the
	 * buttons are keyed by the element's getID, not by the button's identification. Any exception
	 * stops the setup and prints a message.
	 */
	public void setToolBar(JPanel panel)
	{
		try
		{
			toolsPanel = panel;
			AbstractButton but;
			MenuStore store = MenuStore.getInstance();
			MenuBase mp;
			int id, selectionButID =0;
			MenuElement me;
			List list;

			for (int i = 0; i < store.getCount(); i++) {
				mp = (MenuBase) store.CreateByID(i);

				list = mp.getObjectList();

				for (int j = 0; j < list.size(); j++)
				{
					me = (MenuElement) list.get(j);
					but = (AbstractButton) me.getButton();
					if (but != null) {
						id = ((MenuComponentInterface) but).getIdentification();
						// 74 identifies the selection button
						if(id == 74)
						{
							selectionButton = but;
							// If more than one button has identification 74, the last one found is
							// used.
							selectionButID = me.getID();

							selectionButton.setPressedIcon(
								new ImageIcon(EditMenuText.SELECT_ICON_32_SELECTED));
							selectionButton.setSelectedIcon(
								new ImageIcon(EditMenuText.SELECT_ICON_32_SELECTED));
							selectionButton.setRolloverIcon(
								new ImageIcon(EditMenuText.SELECT_ICON_32_SELECTED));
							selectionButton.setRolloverIcon(
								new ImageIcon(EditMenuText.SELECT_ICON_32_SELECTED));
						}
					}
				}
			}

			selectionButton.setOpaque(false);
			selectionButton.addActionListener(this);
			selectionButton.setMargin(itsMARGIN);
			selectionButton.setBorder(BorderFactory.createEmptyBorder(0, 2, 0, 2));
			selectionButton.setBorderPainted(false);
			selectionButton.setContentAreaFilled(false);
			panel.add(selectionButton);
			hashComponent.put(new Integer(selectionButID), selectionButton);

			for (int i = 0; i < store.getCount(); i++) {
				mp = (MenuBase) store.CreateByID(i);

				list = mp.getObjectList();

				for (int j = 0; j < list.size(); j++)
				{
					me = (MenuElement) list.get(j);
					but = (AbstractButton) me.getButton();
					if (but != null) {
						id = ((MenuComponentInterface) but).getIdentification();
						if(id != 74)
						{
							but.setOpaque(false);
							but.addActionListener(this);
							but.setMargin(itsMARGIN);
							but.setBorder(BorderFactory.createEmptyBorder(0, 2, 0, 2));
							but.setBorderPainted(false);
							but.setContentAreaFilled(false);
							panel.add(but);

							hashComponent.put(
									new Integer(me.getID()),
									but);
						}
					}
				}
			}

			// Clicking the selection button runs actionPerformed, so selection is the active tool
			// at start.
			selectionMode();

			return;
		}
		catch (Exception e)
		{
			System.out.println("Error: MenuMap");
		}
	}

	public void selectionMode()
	{
		// doClick fires this class's listener like a real click.
		if(selectionButton != null)
			selectionButton.doClick();
	}

	/*
	* When the menuitem's clicked
	*/
	public void actionPerformed(ActionEvent e)
	{
		// MachineComponent is checked first; a source of neither type yields 0, which matches no
		// special action below.
		Object src = e.getSource();
		int action = src instanceof MachineComponent
			? ((MachineComponent) src).getIdentification()
			: src instanceof MenuComponentInterface
			? ((MenuComponentInterface) src).getIdentification() : 0;

		// Closing viewports runs before the viewport handling, and its result is ignored.
		endProgram(action);

		// An action that opens a viewport clears the manager's toggle selection; any other action
		// records the source as the selected component.
		if (!createViewport(action))
		{
			itsGUI.getViewport().getTM().setToggleComponentSelected(src);
		}
		else
		{
			itsGUI.getViewport().getTM().setToggleComponentSelected(null);
		}

		setComponentSelected(src, true);
	}

	public void setComponentSelected(Object src, boolean run)
	{

		// The run flag decides whether the action is executed or the button is only shown as
		// selected.
		if (src == null)
			return;

		if (theMenuBar != null)
		{
			theMenuBar.repaint();
		}

		if (toolsPanel != null)
		{
			toolsPanel.repaint();
		}

		if (src instanceof MachineComponent)
		{
			MachineComponent mc = (MachineComponent) src;

			if (toggleButton != null)
			{
				toggleButton.setSelected(false);
			}

			if (mc instanceof ButtonMachineComponent)
			{
				// The lookup uses the identification, so it needs the key used in setCreationBar.
				JToggleButton tmp =
					(JToggleButton) hashComponent.get(
						new Integer(mc.getIdentification()));

				tmp.setSelected(true);
				toggleButton = tmp;

				// Shows the family of the chosen button in the scroller, then opens a transaction
				// for it.
				updateButtonsFamily((ButtonMachineComponent) toggleButton);
				itsGUI.getViewport().getTM().openTransaction(
					mc.getIdentification());
				itsGUI.setMessage(mc.getMessage());

			}
			else
			{
				// A menu machine creates only when run is true; with false nothing further happens
				// here.
				if (mc instanceof MenuMachineComponent && run)
				{
					if (itsGUI.getViewport() instanceof SessionViewport)
					{
						if (((SessionViewport) itsGUI.getViewport()).canBuild())
						{
							itsGUI.getViewport().getTM().create(
								mc.getIdentification());
						}
						else
						{
							// Without build rights, the prohibition message and alert appear
							// unless the manager says to ignore them for this identification.
							if(!itsGUI.getViewport().getTM().ignoreProhibitionMessage(mc.getIdentification())) {
								itsGUI.setMessage("Operação não permitida.");
								WindowManager
									.getInstance()
									.showAlertDialog(
										"Você não tem permissão para executar esta operação na área pública.",
										itsGUI);
							}
						}
					}
					else
					{
						itsGUI.getViewport().getTM().create(
							mc.getIdentification());
					}
				}
			}

		}
		else if (src instanceof MenuComponentInterface)
		{

			MenuComponentInterface mc = (MenuComponentInterface) src;

			try
			{
				// Errors from the lookup or the cast are swallowed, so the action below still runs
				// for a button that is not a toggle.
				JToggleButton tmp =
					(JToggleButton) hashComponent.get(
						new Integer(mc.getIdentification()));
				if (tmp != null)
				{
					if (toggleButton != null)
					{
						toggleButton.setSelected(false);
					}

					tmp.setSelected(true);
					toggleButton = tmp;
					// Null clears the family buttons from the scroller and adds none.
					updateButtonsFamily(null);
				}

			}
			catch (Exception ex)
			{
			}

			if (run)
			{
				if (itsGUI.getViewport() instanceof SessionViewport)
				{
					if (((SessionViewport) itsGUI.getViewport()).canBuild())
					{
						itsGUI.getViewport().getTM().execute(
							mc.getIdentification(),
							mc.getMessage(),
							true);
						itsGUI.setMessage(mc.getMessage());
					}
					else
					{
						// Without build rights execute is still called, with false; a false result
						// leads to the prohibition path, a true result shows the component's
						// message.
						if (
							!itsGUI.getViewport().getTM().execute(
								mc.getIdentification(),
								mc.getMessage(),
								false))
						{
							if(!itsGUI.getViewport().getTM().ignoreProhibitionMessage(mc.getIdentification())) {

								itsGUI.setMessage("Operação não permitida.");
								WindowManager
									.getInstance()
									.showAlertDialog(
										"Você não tem permissão para executar esta operação na área pública.",
										itsGUI);
							}
						}
						else
						{
							itsGUI.setMessage(mc.getMessage());
						}
					}
				}
				else
				{
					itsGUI.getViewport().getTM().execute(
						mc.getIdentification(),
						mc.getMessage(),
						true);

					itsGUI.setMessage(mc.getMessage());
				}
			}
		}
	}

	/**
	 * Method to control the create
	 * of a new viewport in the application
	 * @param action action executed
	 */
	private boolean createViewport(int action)
	{
		// actions 10 and 11 open a new viewport
		if (action == 11
			|| action == 10)
		{
			ViewportManager.getInstance().createViewport(itsGUI);
			return true;
		}
		return false;
	}

	private boolean endProgram(int action)
	{
		// action 21 closes all viewports
		if (action == 21)
		{
			ViewportManager.getInstance().closeAll();
			return true;
		}
		return false;
	}

	/*
	* Method to control the disable/enable of components
	*/
	public void setEnabled(boolean b)
	{
		// Needs setCreationBar, setToolBar and createMenu to have run first. It toggles the
		// children of both panels, every keyed submenu, the family buttons shown now and the bar
		// itself.
		Component[] comp = panelTools.getComponents();
		for (int i = 0; i < comp.length; i++) {
			comp[i].setEnabled(b);
		}

		comp = toolsPanel.getComponents();
		for (int i = 0; i < comp.length; i++) {
			comp[i].setEnabled(b);
		}

		Collection list = itsHash.values();
		JMenu menu;

		Iterator menuIterator = list.iterator();
		while (menuIterator.hasNext())
		{
			menu = (JMenu) menuIterator.next();
			menu.setEnabled(b);
		}

		Iterator familyIterator = buttonsFamily.iterator();

		ButtonMachineComponent buttonMachineComponent;
		while (familyIterator.hasNext())
		{
			buttonMachineComponent =
				(ButtonMachineComponent) familyIterator.next();
			buttonMachineComponent.setEnabled(b);
		}

		theMenuBar.setEnabled(b);
	}

	/**
	 * Removes the family shown before from the scroller, then collects every construction button
	 * whose family equals bmc's family and adds them; a null bmc only clears.
	 */
	private void updateButtonsFamily(ButtonMachineComponent bmc)
	{
		Iterator iterator = buttonsFamily.iterator();
		while (iterator.hasNext())
		{
			panelTools.removeFromScroller((Component) iterator.next());
		}

		buttonsFamily.clear();

		if (bmc != null)
		{
			String family = bmc.getFamily();

			Iterator constructionIterator = constructionButtons.iterator();
			while (constructionIterator.hasNext()) {
				ButtonMachineComponent component =
					(ButtonMachineComponent) constructionIterator.next();

				if (component.getFamily().equals(family))
				{
					buttonsFamily.add(component);
				}
			}

			Iterator scrollIterator = buttonsFamily.iterator();
			while (scrollIterator.hasNext()) {
				panelTools.addToScroller((AbstractButton) scrollIterator.next());
			}
		}

		panelTools.validate();
		panelTools.repaint();
	}

	public JMenu getMenu(String label)
	{
		// Returns null for a label that no menu was built with.
		return (JMenu)menumap.get(label);
	}

	/*
	* Margin of the toolbar buttons in pixels.
	*/
	private static final Insets itsMARGIN = new Insets(1, 1, 1, 1);

	/*
	* Hash to control the submenus on menubar.
	*/
	private HashMap itsHash = new HashMap();

	/*
	* Hash to control the buttons on toolbar
	*/
	private HashMap hashComponent = new HashMap();

	/*
	* Currently selected toggle button
	*/
	private JToggleButton toggleButton;

	/*
	* Menuitem map
	*/
	private HashMap map = MenuStore.getInstance().FocusMap();

	/*
	* Menu map
	*/
	private HashMap menumap = new HashMap();

	/*
	* Panel with creation buttons
	*/
	private BorderPanel panelTools;

	/*
	* Panel with tools and edit buttons.
	*/
	private JPanel toolsPanel;

	/*
	* Menu bar
	*/
	private JMenuBar theMenuBar;

	/*
	* Buttons family, sons and brothers to ..
	*/
	private List buttonsFamily = new ArrayList();
	/**
	 * Creation buttons that are not root-family; they appear only through the family scroller.
	 */
	private List constructionButtons = new ArrayList();

	/*
	* Button to set the selection mode
	*/
	private AbstractButton selectionButton;

	/*
	* @return JMenuBar
	*/
	public JMenuBar getTheMenuBar()
	{
		return theMenuBar;
	}
}
