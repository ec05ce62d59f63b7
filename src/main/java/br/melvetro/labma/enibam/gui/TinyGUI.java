/*
 * Opens a minimal frame holding a TinySessionViewport for a fixed activity code, implementing
 * GraphicInterface with mostly empty or null-returning methods. main may redirect the standard
 * streams to files named by system properties, then shows the frame and runs a transaction-manager
 * command. It attaches a video observer while the viewport is realized, then detaches it and
 * writes it out through a MOV conversion engine to a fixed path.
 */
package br.melvetro.labma.enibam.gui;

import br.melvetro.labma.enibam.aat.model.Activity;
import br.melvetro.labma.enibam.history.MOVConversion;
import br.melvetro.labma.enibam.history.Version;
import br.melvetro.labma.enibam.tm.filter.MOVFilter;
import br.melvetro.labma.enibam.video.TabulaeVideoObserver;
import br.xdev.framework.controller.web.SystemInitializer;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.PrintStream;

import javax.swing.JFrame;

public class TinyGUI extends JFrame implements GraphicInterface {

    private TinySessionViewport tinysession = null;
    /**
     * Also passed to the viewport as its width and height.
     */
    private Dimension PREFERRED_SIZE = new Dimension(500,400);

    public TinyGUI() {
		super(Version.getName() + " " + Version.getVersionName());
		// Runs before the viewport is built, which creates the viewport in this frame.
		SystemInitializer.init();
		Activity activity = new Activity();
		activity.setCode(2L);
		tinysession = new TinySessionViewport(this,(int)PREFERRED_SIZE.getWidth(),(int)PREFERRED_SIZE.getHeight(),activity);
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add("Center",tinysession.getComponentBase());
		setPreferredSize(PREFERRED_SIZE);
		setSize(PREFERRED_SIZE);
    }


    //methods implemented in the GraphicInterface
    public Color getBackgroundColor() {
        // Color, icon, image point and menu map lookups all return null here.
        return null;
    }
    public Color getBorderColor() {
        return null;
    }
	public Color getForegroundColor() {
        return null;
    }
    public Image getIconImage() {
        return null;
    }
    public String getImagePoint() {
        return null;
    }
    public MenuMap getMenuMap() {
        return null;
    }
    public int getWidth() {
		return super.getWidth();
    }
    public int getHeight() {
		return super.getHeight();
    }
    public Viewport getViewport() {
		return tinysession;
    }
    public void selectionMode() {
    }
    /**
     * Overrides JFrame's method with an empty body, so calls to it never enable or disable the
     * frame.
     */
    public void setEnabled(boolean enable) {
    }
    public void setMessage(final String msg) {
    }
	public void setSelected(String x) {
	}

	/**
     * @see java.awt.Window#setTitle(java.lang.String)
     */
    public void setTitle(String name) {
		// Null or empty gives the base title with a trailing space; "doc" gives the base title
		// followed by " - [doc]".
		if(name == null || name.equals("")) {
	    	name = "";
		}else
	    	name = " - [" + name + "]";
		super.setTitle(Version.getName()+" "+Version.getVersionName() + " " + name);
    }



	public static void main(String[] args) {
	  /* Setup System.err and System.out*/
	  if (System.getProperty("system.err") != null)
	    {
	      try
			{
				// false truncates any existing file instead of appending to it.
				PrintStream errPrintStream = new PrintStream(new BufferedOutputStream(new FileOutputStream(System.getProperty("system.err"),false)));
				System.setErr(errPrintStream);
			}
			catch (Exception e)
			{
			  // Printed to whatever error stream was in effect before the failed redirect.
			  System.err.println("Could not open standard error stream "+System.getProperty("system.err"));
			  e.printStackTrace();
			}
		}
	  if (System.getProperty("system.out") != null)
	    {

			try
			{
				PrintStream outPrintStream = new PrintStream(new BufferedOutputStream(new FileOutputStream(System.getProperty("system.out"),false)));
				System.setOut(outPrintStream);
			}
			catch (Exception e)
			{
			  System.err.println("Could not open standard output stream "+System.getProperty("system.out"));
			  e.printStackTrace();
			}
	    }

	  if (System.getProperty("system.in") != null)
	    {

			try
			{
			  InputStream inPrintStream = new BufferedInputStream(new FileInputStream(System.getProperty("system.in")));
			  System.setIn(inPrintStream);
			}
			catch (Exception e)
			{
			  System.err.println("Could not open standard input stream "+System.getProperty("system.in"));
			  e.printStackTrace();
			}
	    }

	  // More than one argument prints the usage and exits; zero or one argument continue, and the
	  // argument is not read.
	  if (args.length > 1)
	    {
	      System.out.println("\n\tmodo de uso: tabulae [nome do arquivo]\n");
	      System.exit(0);
	    }
		
		TinyGUI app  = new TinyGUI();
		app.setVisible(false);	
		// Closing runs only ViewportManager.closeAll through the listener below; the frame is not
		// disposed here.
		app.setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        app.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
                ViewportManager.getInstance().closeAll();
            }			
		});
		app.pack();
		app.setVisible(true);
        app.getViewport().getTM().execute(0x0334,"",true);
		TabulaeVideoObserver observer = new TabulaeVideoObserver();
		// The observer is attached before realize so it receives what the viewport does while
		// realized.
		app.getViewport().attach(observer);
		((TinySessionViewport)app.getViewport()).realize();
		// getAttachment may return null, in which case nothing is written.
		TabulaeVideoObserver recorder = app.getViewport().getAttachment();
		app.getViewport().detach(recorder);
		if(recorder != null){	
			MOVConversion conversor= (MOVConversion)new MOVFilter().getConversionEngine("c:\\temp\\teste.mov");
			conversor.setRecorder(recorder);
			conversor.write();
		}
    	
	}
}
