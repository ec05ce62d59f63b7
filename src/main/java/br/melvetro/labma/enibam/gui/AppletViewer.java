/*
 * An applet that reads a construction file as text and opens it in a fixed-size viewport. init
 * loads the skin colours, builds the layout and viewport, then reads the file from a URL and
 * passes its contents to the viewport's open. Many GraphicInterface methods here return null or do
 * nothing; only the colours and the point image carry values.
 */
package br.melvetro.labma.enibam.gui;

import br.melvetro.labma.enibam.graphic.GraphicObject;
import br.melvetro.labma.enibam.gui.skin.ColorMap;
import br.melvetro.labma.enibam.gui.skin.ImageMap;
import br.melvetro.labma.enibam.gui.skin.SkinDefinition;
import br.melvetro.labma.enibam.gui.skin.SkinInterface;
import br.melvetro.labma.enibam.history.Version;
import br.melvetro.labma.enibam.tm.TransactionInterface;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Image;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;

import javax.swing.JApplet;

public class AppletViewer extends JApplet implements GraphicInterface {

	

	private GraphicEnviroment GE;
	protected TransactionInterface itsTM;
	protected GraphicInterface itsGUI;
	
	private GraphicObject itsSelected;
	private TabulaeAppletViewer theViewport;

	public ColorMap colormap;
	public ImageMap imagemap;

	private SkinInterface itsSkin;
	
	/**
	 * When null, init takes the name from the "aeFile" applet parameter and resolves it against
	 * the code base. Otherwise the string must be a full URL.
	 */
	private String aeFile = null;

	public AppletViewer() {
		
	}
	
	public AppletViewer(String filename) {
		aeFile = filename;
	}

	public void init() {
		initSkin();
		// initApp must run before the read, because it creates theViewport, which open uses at the end.
		initApp();
		System.out.println("x");
		
		URL urlStory = null;
		BufferedReader brStory = null;
		// readLine strips line terminators, so the lines are joined with no separators between
		// them.
		String value = "";
		try {
			if (aeFile == null) {
				this.aeFile = getParameter("aeFile");
				URL base = getCodeBase();
				urlStory = new URL(base, aeFile);
			} else {
				urlStory = new URL(aeFile);
			}

			System.out.println(urlStory);
			brStory = new BufferedReader(new InputStreamReader(urlStory
					.openStream()));
			
			// The loop reads until readLine reports the end of the stream.
			String line;
			while ((line = brStory.readLine()) != null) {
				value += line;
			}
			
			brStory.close();
			
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (brStory != null) {
				try {
					brStory.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		theViewport.open(value);

	}

	/**
	 * This method initializes Skin and related resources;
	 * 
	 */
	private void initSkin() {

		itsSkin = SkinDefinition.getInstance().getSkinDefinition();
		colormap = itsSkin.getColorMap();
		imagemap = itsSkin.getImageMap();

		// Outside the DEV version the skin is loaded; in DEV it is written instead.
		if (!Version.isDEV()) {
			itsSkin.load();
		} else {
			itsSkin.write();
		}

	}

	/**
	 * 
	 * This method initializes Application.
	 * 
	 *  
	 * 
	 */
	private void initApp() {
		GE = GraphicEnviroment.getInstance();
		this.getContentPane().setLayout(new BorderLayout());
		this.initArea();
		// The constraint is the string form of BorderLayout.CENTER, so the viewport fills the
		// applet.
		this.getContentPane().add("Center", getTheViewport().getViewportBase());

	}

	private void initArea() {

		// The viewport size is fixed at 736 by 495 whatever the applet's real size.
		TabulaeAppletViewer itsViewport = new TabulaeAppletViewer(this, 736, 495);
		itsViewport.removeall();
		this.theViewport = itsViewport;
	}

	public void start() {
	}

	/**
	 * The colormap is assigned in initSkin, so this and getForegroundColor need init to have run
	 * first.
	 */
	public Color getBackgroundColor() {
		return this.colormap.getBACKGROUND_MENU_COLOR();
	}

	public Color getBorderColor() {
		return null;
	}

	public Color getForegroundColor() {
		return this.colormap.getFOREGROUND_MENU_COLOR();
	}

	public Image getIconImage() {
		return null;
	}

	public void setTitle(String s) {
	}

	/**
	 * Clears the viewport.
	 */
	public void stop() {
		this.theViewport.clear();
	}

	public Viewport getViewport() {
		return null;
	}

	public void setMessage(String s) {
	}
	
	
	public String getImagePoint() {
		return "icon/c_fpoint_32.gif";
	}

	public MenuMap getMenuMap() {
		return null;
	}


	public void selectionMode() {
	}

	public void setSelected(String s) {
	}
	public TabulaeAppletViewer getTheViewport() {
		return theViewport;
	}

	public void setTheViewport(TabulaeAppletViewer theViewport) {
		this.theViewport = theViewport;
	}


}
