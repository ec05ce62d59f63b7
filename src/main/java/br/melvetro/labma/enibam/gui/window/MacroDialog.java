/*
 * Builds the Macro menu as a MenuBase holding the two dialog items, the macro entries
 * MacroInspector offers, and numbered MenuElements around them. Each dialog item carries its own
 * MacroDialog listener, which reads the item's identification to pick create or export, and both
 * work on the GUI's active viewport. Create shows the viewport's objects for choosing inputs and
 * outputs, then asks MacroInspector to validate, create and save. Export picks a stored macro and
 * a file and lets MacroInspector write it through a conversion engine.
 */
package br.melvetro.labma.enibam.gui.window;

import br.melvetro.labma.enibam.gui.GUI;
import br.melvetro.labma.enibam.gui.MenuBase;
import br.melvetro.labma.enibam.gui.MenuComponentBase;
import br.melvetro.labma.enibam.gui.MenuComponentInterface;
import br.melvetro.labma.enibam.gui.MenuElement;
import br.melvetro.labma.enibam.gui.Viewport;
import br.melvetro.labma.enibam.history.ConversionEngine;
import br.melvetro.labma.enibam.kernel.KernelProxy;
import br.melvetro.labma.enibam.macro.Macro;
import br.melvetro.labma.enibam.macro.MacroException;
import br.melvetro.labma.enibam.macro.MacroInspector;
import br.melvetro.labma.enibam.tm.filter.AEFilter;
import br.melvetro.labma.enibam.tm.manager.ConfigurationManager;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JFileChooser;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * The "Macro" menu and its two dialogs: create a macro from inputs and outputs chosen among the
 * active viewport's objects, and export a macro as a construction text. All its items sit in a
 * 120..121 block, so MenuMap does not listen to them: the macro slots reach only MacroInspector.
 */
public class MacroDialog implements ActionListener {

	/**
	 * These are the identifications of the two dialog items, and actionPerformed sends any id
	 * other than CREATE to export.
	 */
	private static final int CREATE = 1;
	private static final int EXPORT = 2;

	public static MenuBase getMenuBase() {
		List list = new ArrayList();
		list.add(new MenuElement(120));
		list.add(item("Criar macro...", CREATE, "Criar uma macro a partir de objetos de entrada e de saída."));
		list.add(item("Exportar macro...", EXPORT, "Exportar uma macro como construção."));
		list.add(new MenuElement(113));
		// The macro list is read only when getMenuBase runs, so a macro made later shows only in a
		// menu built afterwards.
		for (Iterator i = MacroInspector.getInstance().getMenus().iterator(); i.hasNext();)
			list.add(new MenuElement((MenuComponentBase) i.next(), null));
		list.add(new MenuElement(121));
		return new MenuBase("Macro", KeyEvent.VK_M, list);
	}

	private static MenuElement item(String text, int id, String message) {
		MenuComponentBase item = new MenuComponentBase(text, id, message);
		// A fresh listener per item is enough because MacroDialog holds no state.
		item.addActionListener(new MacroDialog());
		return new MenuElement(item, null);
	}

	public void actionPerformed(ActionEvent e) {
		if (((MenuComponentInterface) e.getSource()).getIdentification() == CREATE)
			create(GUI.getInstance());
		else
			export(GUI.getInstance());
	}

	/**
	 * Lists the viewport's objects twice, for inputs and outputs; the macro is made (and the list
	 * of macros saved) only when MacroInspector validates the choice.
	 */
	private static void create(GUI gui) {
		Viewport vp = gui.getViewport();
		Vector objects = new Vector();
		for (int i = 0; i < vp.getCount(); i++)
			objects.add(new DataHideDialog(vp.getGraphicObject(i)));
		// Both lists share one Vector of DataHideDialog entries, so they show the same objects in
		// the same order while each keeps its own selection.
		JList inputs = new JList(objects);
		JList outputs = new JList(objects);
		JPanel panel = new JPanel(new GridLayout(1, 2, 8, 0));
		panel.add(list(inputs, "Entradas"));
		panel.add(list(outputs, "Saídas"));
		// Cancelling or closing the dialog ends here, and nothing is made.
		if (JOptionPane.showConfirmDialog(gui, panel, "Criar macro", JOptionPane.OK_CANCEL_OPTION,
				JOptionPane.PLAIN_MESSAGE) != JOptionPane.OK_OPTION)
			return;
		MacroInspector inspector = MacroInspector.getInstance();
		KernelProxy kernel = vp.getTM().getProxy();
		// The selections go to MacroInspector as the DataHideDialog entries themselves. An empty
		// selection passes as an empty enumeration, and validate decides what to do with it.
		if (!inspector.validate(kernel, new Vector(inputs.getSelectedValuesList()).elements(),
				new Vector(outputs.getSelectedValuesList()).elements())) {
			WindowManager.getInstance().showAlertDialog("As saídas escolhidas não dependem apenas das entradas.", gui);
			return;
		}
		try {
			// Fresh enumerations are passed because an Enumeration cannot be rewound and validate
			// already received the first pair.
			Macro macro = inspector.create(kernel, new Vector(inputs.getSelectedValuesList()).elements(),
					new Vector(outputs.getSelectedValuesList()).elements());
			// The list of macros is saved only after create succeeds; a MacroException skips both
			// the save and the description.
			inspector.write();
			JOptionPane.showMessageDialog(gui, inspector.getPanelDescription(macro), "Macro criada",
					JOptionPane.PLAIN_MESSAGE);
		} catch (MacroException ex) {
			WindowManager.getInstance().showAlertDialog(ex.getMessage(), gui);
		}
	}

	private static JScrollPane list(JList list, String title) {
		JScrollPane pane = new JScrollPane(list);
		pane.setBorder(BorderFactory.createTitledBorder(title));
		return pane;
	}

	private static void export(GUI gui) {
		Object[] macros = MacroInspector.getInstance().getMacros().toArray();
		if (macros.length == 0) {
			WindowManager.getInstance().showAlertDialog("Nenhuma macro foi criada.", gui);
			return;
		}
		// This returns the chosen element of the array, or null on cancel.
		Object macro = JOptionPane.showInputDialog(gui, "Macro:", "Exportar macro", JOptionPane.PLAIN_MESSAGE, null,
				macros, macros[0]);
		if (macro == null)
			return;
		JFileChooser chooser = new JFileChooser(ConfigurationManager.getInstance().CS.CURRENT_DIR);
		if (chooser.showSaveDialog(gui) != JFileChooser.APPROVE_OPTION)
			return;
		// The chooser's directory is remembered only when the save is approved.
		ConfigurationManager.getInstance().CS.CURRENT_DIR = chooser.getCurrentDirectory();
		// AEFilter picks the conversion engine for the chosen path, and the macro is written with
		// the active viewport's graphic attribute.
		ConversionEngine ce = new AEFilter().getConversionEngine(chooser.getSelectedFile().getPath());
		ce.setGraphicAttribute(gui.getViewport().getGraphicAttribute());
		if (!MacroInspector.getInstance().writeMacro((Macro) macro, ce))
			WindowManager.getInstance().showAlertDialog("Não foi possível exportar a macro.", gui);
	}
}
