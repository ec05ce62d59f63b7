package br.melvetro.labma.enibam.gui;

import br.melvetro.labma.enibam.creation.CreationManager;
import br.melvetro.labma.enibam.gui.window.MacroDialog;
import br.melvetro.labma.enibam.gui.window.WindowManager;
import br.melvetro.labma.enibam.history.ConversionEngine;
import br.melvetro.labma.enibam.history.Version;
import br.melvetro.labma.enibam.history.ae.FileDialog2;
import br.melvetro.labma.enibam.macro.MacroInspector;
import br.melvetro.labma.enibam.tm.TransactionManager;
import br.melvetro.labma.enibam.tm.filter.AEFilter;
import br.melvetro.labma.enibam.tm.manager.UpdateManager;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.PrintStream;

import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

/**
 * The main frame: menubar, command toolbar, creation tool panel, the viewports in internal frames
 * and the status bar.
 */
public class GUI extends JFrame implements GraphicInterface {

	public static GUI getInstance() {
		return theInstance;
	}

	public GUI() {
		super(Version.getName() + " " + Version.getVersionName());
		theInstance = this;
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(itsDesktop, BorderLayout.CENTER);
		JPanel status = new JPanel(new BorderLayout());
		status.add(itsMessage, BorderLayout.CENTER);
		status.add(itsSelected, BorderLayout.EAST);
		getContentPane().add(status, BorderLayout.SOUTH);

		// MenuMap reads the creation machines from the active viewport's TM
		ViewportManager.getInstance().createViewport(this);

		itsMenuMap = new MenuMap(this, null);
		itsMenuMap.createMenu(getBackgroundColor(), getForegroundColor(), getBorderColor(),
			getForegroundColor(), getBackgroundColor());
		BorderPanel tools = new BorderPanel();
		itsMenuMap.setCreationBar(tools);
		getContentPane().add(tools, BorderLayout.WEST);
		JPanel toolbar = new JPanel(new FlowLayout(FlowLayout.LEFT));
		getContentPane().add(toolbar, BorderLayout.NORTH);
		itsMenuMap.setToolBar(toolbar);
		setPreferredSize(new Dimension(900, 760)); // room for the review player's frame
	}

	/**
	 * Opens the construction file at path into the active viewport. Called by main (one argument)
	 * and by Open (id 11, TransactionManager.execute).
	 */
	public void open(String path) {
		ConversionEngine ce = new AEFilter().getConversionEngine(path);
		try {
			ce.read();
			new CreationManager().open(ce, getViewport());
			getViewport().setTitle(FileDialog2.getName(path));
		} catch (Exception e) {
			setMessage("Não foi possível abrir a construção: " + e.getMessage());
			WindowManager.getInstance().showAlertDialog("Não foi possível abrir a construção: " + e.getMessage(), this);
		}
	}

	/**
	 * The active viewport; the macros run on its TM.
	 */
	void setViewport(Viewport viewport) {
		itsViewport = viewport;
		MacroInspector.getInstance().setTM((TransactionManager) viewport.getTM());
		// the tool bar shows the tool that this viewport's transaction manager keeps
		if (itsMenuMap != null) {
			Object tool = viewport.getTM().getToggleComponentSelected();
			if (tool instanceof ButtonMachineComponent)
				itsMenuMap.setComponentSelected(tool, false);
			else
				itsMenuMap.selectionMode();
		}
	}

	void addFrame(JInternalFrame frame) {
		itsDesktop.add(frame);
		frame.setVisible(true);
	}

	public Viewport getViewport() {
		return itsViewport;
	}

	public String getImagePoint() {
		return "icon/c_fpoint_32.gif";
	}

	public Color getBorderColor() {
		return Color.gray;
	}

	public Color getBackgroundColor() {
		return Color.white;
	}

	public Color getForegroundColor() {
		return Color.black;
	}

	public MenuMap getMenuMap() {
		return itsMenuMap;
	}

	public void setMessage(String s) {
		itsMessage.setText(s);
	}

	public void setSelected(String s) {
		itsSelected.setText(s);
	}

	public void selectionMode() {
		itsMenuMap.selectionMode();
	}

	/**
	 * The properties system.err, system.out and system.in name files that replace the standard
	 * streams. One argument is a construction file to open; more print the usage.
	 */
	public static void main(String[] args) {
		String[] streams = {"system.err", "system.out", "system.in"};
		for (int i = 0; i < streams.length; i++) {
			String file = System.getProperty(streams[i]);
			if (file == null)
				continue;
			try {
				if (i == 0)
					System.setErr(new PrintStream(new BufferedOutputStream(new FileOutputStream(file, false)), true));
				else if (i == 1)
					System.setOut(new PrintStream(new BufferedOutputStream(new FileOutputStream(file, false)), true));
				else
					System.setIn(new BufferedInputStream(new FileInputStream(file)));
			} catch (Exception e) {
				System.err.println("Could not open standard stream " + file);
				e.printStackTrace();
			}
		}

		if (args.length > 1) {
			System.out.println("\n\tmodo de uso: tabulae [nome do arquivo]\n");
			System.exit(0);
		}

		GUI app = new GUI();
		app.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		app.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				ViewportManager.getInstance().closeAll();
			}
		});
		app.pack();
		app.setVisible(true);
		if (args.length == 1)
			app.open(args[0]);
		new UpdateManager();
	}

	// the macro menu (create, export, the last ten macros), once for all frames
	static {
		MenuStore.getInstance().Register(new MenuProxyBase() {
			public MenuBase CreateObject() {
				return MacroDialog.getMenuBase();
			}
		});
	}

	private static GUI theInstance;
	private MenuMap itsMenuMap;
	private Viewport itsViewport;
	private JDesktopPane itsDesktop = new JDesktopPane();
	private JLabel itsMessage = new JLabel(" ");
	private JLabel itsSelected = new JLabel(" ");
}
