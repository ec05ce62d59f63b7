package br.melvetro.labma.enibam.tm;

import java.io.IOException;
import java.io.OutputStream;

import org.apache.xmlgraphics.java2d.GraphicContext;
import org.apache.xmlgraphics.java2d.ps.EPSDocumentGraphics2D;

/**
 * A Graphics2D that writes Encapsulated PostScript: the toEPS methods of the graphic objects draw
 * on it as on the screen, and finish() closes the document.
 */
public class EPSGraphics2D extends EPSDocumentGraphics2D {

	/**
	 * Opens an EPS document of width by height points on out.
	 */
	public EPSGraphics2D(OutputStream out, int width, int height) throws IOException {
		super(false);
		setGraphicContext(new GraphicContext());
		setupDocument(out, width, height);
	}
}
