/*
 * A process-wide holder for the world canvas geometry (size, offset, source point and zoom), for
 * kernel instances created on first use, and for a static helper that styles new graphics from the
 * configuration. GraphicAttribute carries a snapshot of all seven geometry values out and back in.
 * The defaults describe a 10000 by 10000 world with offset 4700, source 5000 and zoom 1.
 */
package br.melvetro.labma.enibam.gui;

import br.melvetro.labma.enibam.graphic.GraphicAngle;
import br.melvetro.labma.enibam.graphic.GraphicLocus;
import br.melvetro.labma.enibam.graphic.GraphicObject;
import br.melvetro.labma.enibam.graphic.GraphicParameters;
import br.melvetro.labma.enibam.graphic.GraphicPoint;
import br.melvetro.labma.enibam.kernel.CollaborativeKernel;
import br.melvetro.labma.enibam.kernel.KernelProxy;
import br.melvetro.labma.enibam.kernel.TabulaeKernel;
import br.melvetro.labma.enibam.tm.manager.ConfigurationManager;
import br.melvetro.labma.enibam.util.GraphicAttribute;
import br.melvetro.labma.enibam.util.GraphicUtilities;
import br.melvetro.labma.enibam.util.Resolution;

import java.awt.Dimension;
import java.awt.Font;

public class GraphicEnviroment {

	/**
	 * The field initializer already creates the instance, so this usually returns it without
	 * creating another.
	 */
	public static GraphicEnviroment getInstance() {
		if (instance == null)
			instance = new GraphicEnviroment();
		return instance;
	}

	/**
	 * Screen dimensions are reloaded on each call, and a new Resolution is returned each time.
	 */
	public static Resolution getResolution() {
		GraphicUtilities.loadScreenDimension();
		return new Resolution(GraphicUtilities.getXResolution(),
				GraphicUtilities.getYResolution());
	}

	public int getXSource() {
		return xsource;
	}

	public int getYSource() {
		return ysource;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public int getXOffset() {
		return offsetX;
	}

	public int getYOffset() {
		return offsetY;
	}

	public double getZoom() {
		return zoom;
	}

	public void setZoom(double x) {
		this.zoom = x;
	}

	public int getDiagonal(){
		// The result is truncated to an int: with the default 10000 by 10000 it is 14142.
		return  (int)Math.sqrt(Math.pow(this.getWidth(),2)+Math.pow(this.getHeight(),2));
	}
	public void setDimension(int w, int h) {
		this.width = w;
		this.height = h;
	}

	public Dimension getDimension() {
		// A new Dimension is built on each call, so changing it does not change the stored size.
		return new Dimension(this.width, this.height);
	}

	public Dimension getOffset() {
		return new Dimension(offsetX, offsetY);
	}

	public void setOffset(int x, int y) {
		this.offsetX = x;
		this.offsetY = y;
	}

	public GraphicAttribute getGraphicAttribute() {
		return new GraphicAttribute(width, height, offsetX, offsetY, xsource,
				ysource, this.zoom);
	}

	public void setGraphicAttribute(GraphicAttribute g) {
		// Every field that getGraphicAttribute captures is restored, including zoom.
		this.width = g.getWidth();
		this.height = g.getHeight();
		this.offsetX = g.getXOffset();
		this.offsetY = g.getYOffset();
		this.xsource = g.getXSource();
		this.ysource = g.getYSource();
		this.zoom = g.getZoom();
	}

	public KernelProxy getKernel() {
		// The first call creates the kernel, and later calls return that same object.
		if (itsProxy == null)
			itsProxy = new TabulaeKernel();
		return itsProxy;
	}

	public CollaborativeKernel getCollaborativeKernel() {
		if (itsCollaborativeProxy == null)
			itsCollaborativeProxy = new CollaborativeKernel();
		return itsCollaborativeProxy;
	}
	// classID: 5000 point, 5040 locus, 5030 angle
	public final static void setGraphicParameters(GraphicParameters graphic, int classID) {
		// The ID must match the graphic's real type, or the cast throws a ClassCastException.
		// Other IDs skip the type-specific setting but still get the common style below.
		if (classID == 5000) {
			((GraphicPoint)graphic).setRadius(ConfigurationManager
					.getInstance().CS.RAY_POINT);
		} else if (classID == 5040) {
			((GraphicLocus)graphic).setInterpolate(ConfigurationManager
					.getInstance().CS.INTERPOLATE);
		} else if (classID == 5030) {
			((GraphicAngle)graphic).setDegree(ConfigurationManager
					.getInstance().CS.DEGREE);
		}
		graphic.setThickness(ConfigurationManager
				.getInstance().CS.THICKNESS);
		graphic.setDotState(ConfigurationManager
				.getInstance().CS.DOTED_STATUS);
		// The colour is looked up by class through a cast, so the graphic must also be a
		// GraphicObject.
		graphic.setColor(ConfigurationManager.getInstance().getByCID((GraphicObject)graphic));
		graphic.setLabelColor(ConfigurationManager.getInstance().CS.LABEL_COLOR);
		graphic.setFont(new Font(ConfigurationManager.getInstance().CS.FONT_NAME,
				ConfigurationManager.getInstance().CS.FONT_STYLE,
				ConfigurationManager.getInstance().CS.FONT_SIZE));

	}


	
	private static GraphicEnviroment instance = new GraphicEnviroment();

	private int width = 10000;

	private int height = 10000;

	private int offsetX = 4700;

	private int offsetY = 4700;

	private int xsource = 5000;

	private int ysource = 5000;

	private double zoom = 1;

	private KernelProxy itsProxy; 
	
	private CollaborativeKernel itsCollaborativeProxy; 

}
