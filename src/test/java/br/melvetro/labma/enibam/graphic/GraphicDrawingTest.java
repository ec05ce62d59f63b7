package br.melvetro.labma.enibam.graphic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import br.melvetro.labma.enibam.gui.ConversionFunctions;
import br.melvetro.labma.enibam.kernel.FactoryCreationParameter;
import br.melvetro.labma.enibam.kernel.KernelProxy;
import br.melvetro.labma.enibam.kernel.TabulaeKernel;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.state.AreaState;
import br.melvetro.labma.enibam.kernel.state.ArcState;
import br.melvetro.labma.enibam.kernel.state.GenericLineState;
import br.melvetro.labma.enibam.tm.EPSGraphics2D;
import br.melvetro.labma.enibam.tm.TransactionInterface;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.Arc2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;

/**
 * A figure built through the kernel, shown by the graphic objects: point, segment, circle, angle
 * and locus.
 */
public class GraphicDrawingTest {

	/**
	 * The viewport's conversion at zoom 1 with the world origin at screen (200, 250), y up.
	 */
	static class View implements ConversionFunctions {
		public boolean ToWorld(CoorSys s, CoorSys w) {
			w.itsX = s.itsX - 200;
			w.itsY = 250 - s.itsY;
			return true;
		}

		public boolean ToScreen(CoorSys w, CoorSys s) {
			s.itsX = w.itsX + 200;
			s.itsY = 250 - w.itsY;
			return true;
		}

		public boolean ToScale(CoorSys s, CoorSys w) {
			w.itsX = s.itsX;
			w.itsY = -s.itsY;
			return true;
		}

		public double screenLengthToWorld(double d) {
			return d;
		}

		public double worldLengthToScreen(double d) {
			return d;
		}

		public double worldAreaToScreen(double d) {
			return d;
		}

		public double screenAreaToWorld(double d) {
			return d;
		}

		public TransactionInterface getTM() {
			return null;
		}

		public int getDiagonal() {
			return 600;
		}

		public double getZoom() {
			return 1;
		}
	}

	private final View view = new View();

	private final KernelProxy kernel = new TabulaeKernel();

	private int point(double x, double y) {
		int mid = kernel.create(1000, new ArrayList())[0];
		kernel.move(mid, new CoorSys(x, y), new HashSet());
		return mid;
	}

	private static final Color[] COLORS = { Color.blue, Color.green, Color.red, Color.magenta,
			Color.cyan };

	/**
	 * A at (0, 0), B at (100, 0); segment AB; circle centred at A through B; a free angle of 90
	 * degrees; the locus of the midpoint of B and a point P running on the circle, which is the
	 * circle of centre (50, 0) and radius 50.
	 */
	private List figure() {
		int a = point(0, 0);
		int b = point(100, 0);
		int segment = kernel.create(1011, new ArrayList())[0];
		GenericLineState s = (GenericLineState) kernel.getState(segment);
		s.itsX1 = 0;
		s.itsY1 = 0;
		s.itsX2 = 100;
		s.itsY2 = 0;
		kernel.changeState(segment, s);
		int circle = kernel.create(6020, Arrays.asList(new Integer[] { a, b }))[0];
		int angle = kernel.create(new FactoryCreationParameter(1050, new ArrayList(),
				Arrays.asList(new Object[] { Math.PI / 2 })))[0];
		int p = kernel.create(2010, Arrays.asList(new Integer[] { circle }))[0];
		int m = kernel.create(3100, Arrays.asList(new Integer[] { p, b }))[0];
		int locus = kernel.create(5010, Arrays.asList(new Integer[] { m, p }))[0];

		GraphicAngle graphicAngle = new GraphicAngle();
		graphicAngle.Move(40, 60);
		GraphicObject[] graphics = { new GraphicPoint(), new GraphicSegment(), new GraphicCircle(),
				graphicAngle, new GraphicLocus() };
		int[] mids = { a, segment, circle, angle, locus };
		List list = new ArrayList();
		for (int i = 0; i < graphics.length; i++) {
			graphics[i].setID(Integer.valueOf(mids[i]));
			graphics[i].setColor(COLORS[i]);
			graphics[i].setState(view, kernel.getState(mids[i]));
			list.add(graphics[i]);
		}
		return list;
	}

	/**
	 * Screen spots on the stroke of each object: point A, the middle of AB, the top of the circle,
	 * the text of the angle, the top of the locus.
	 */
	private static final int[][] ON = { { 200, 250 }, { 250, 250 }, { 200, 150 }, { 0, 0 },
			{ 250, 200 } };

	private static BufferedImage paint(GraphicObject g) {
		BufferedImage image = new BufferedImage(400, 400, BufferedImage.TYPE_INT_RGB);
		Graphics2D g2 = image.createGraphics();
		g2.setColor(Color.white);
		g2.fillRect(0, 0, 400, 400);
		g.draw(g2);
		g2.dispose();
		return image;
	}

	/**
	 * Whether a pixel of the colour lies within the box x0..x1, y0..y1.
	 */
	private static boolean colourIn(BufferedImage image, Color c, int x0, int y0, int x1, int y1) {
		for (int x = x0; x <= x1; x++)
			for (int y = y0; y <= y1; y++)
				if ((image.getRGB(x, y) & 0xffffff) == (c.getRGB() & 0xffffff))
					return true;
		return false;
	}

	@Test
	public void figureIsDrawnHitAndCaughtByTheRubberBand() {
		List figure = figure();
		for (int i = 0; i < figure.size(); i++) {
			GraphicObject g = (GraphicObject) figure.get(i);
			BufferedImage image = paint(g);
			String name = g.getClass().getSimpleName();
			if (g instanceof GraphicAngle) {
				// the text "90°0'0''" from its baseline at (40, 60)
				assertTrue(name, colourIn(image, COLORS[i], 40, 48, 90, 60));
				assertTrue(name, g.atMe(45, 55));
				assertFalse(name, g.atMe(45, 75));
				assertTrue(name, g.inside(new Rectangle(35, 35, 200, 30)));
				continue;
			}
			int x = ON[i][0], y = ON[i][1];
			assertTrue(name, colourIn(image, COLORS[i], x - 1, y - 1, x + 1, y + 1));
			assertFalse(name, colourIn(image, COLORS[i], x - 1, y + 15, x + 1, y + 17));
			assertTrue(name, g.atMe(x, y + 1));
			assertFalse(name, g.atMe(x, y + 15));
		}
		// The locus is left out of the band: GraphicLocus.inside always answers false.
		assertTrue(((GraphicParameters) figure.get(0)).inside(new Rectangle(190, 240, 20, 20)));
		assertFalse(((GraphicParameters) figure.get(0)).inside(new Rectangle(205, 240, 20, 20)));
		assertTrue(((GraphicParameters) figure.get(1)).inside(new Rectangle(190, 240, 120, 20)));
		assertFalse(((GraphicParameters) figure.get(1)).inside(new Rectangle(190, 240, 90, 20)));
		assertTrue(((GraphicParameters) figure.get(2)).inside(new Rectangle(95, 145, 210, 210)));
		assertFalse(((GraphicParameters) figure.get(2)).inside(new Rectangle(150, 145, 210, 210)));
	}

	@Test
	public void toEPSWritesTheDrawingCommands() throws IOException {
		List figure = figure();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		EPSGraphics2D eps = new EPSGraphics2D(out, 400, 400);
		for (int i = 0; i < figure.size(); i++) {
			GraphicObject g = (GraphicObject) figure.get(i);
			// the angle measures its text with the metrics of the last screen paint
			paint(g);
			g.toEPS(eps);
		}
		eps.finish();
		String text = out.toString("ISO-8859-1");
		assertTrue(text.startsWith("%!PS-Adobe-3.0 EPSF-3.0"));
		assertTrue(text.contains("%%BoundingBox: 0 0 400 400"));
		// colour of each object, as r g b setrgbcolor
		for (int i = 0; i < COLORS.length; i++) {
			Color c = COLORS[i];
			assertTrue(i + "", text.contains(c.getRed() / 255 + " " + c.getGreen() / 255 + " "
					+ c.getBlue() / 255 + " RC"));
		}
		// the segment from A to B, stroked
		assertTrue(text.contains("200 250 M\n300 250 L\nS"));
	}

	/**
	 * Keeps the shapes drawn on it.
	 */
	static class Recorder extends EPSGraphics2D {
		List shapes = new ArrayList();

		Recorder() throws IOException {
			super(new ByteArrayOutputStream(), 400, 400);
		}

		public void draw(Shape s) {
			shapes.add(s instanceof Arc2D ? ((Arc2D) s).clone() : s);
		}
	}

	@Test
	public void exportedArcTurnsAsOnScreenAndAreaStateKeepsItsID() throws IOException {
		// the exported arc turns the same way as the one on screen
		GraphicArc arc = new GraphicArc();
		ArcState as = new ArcState();
		as.itsRadius = 100;
		as.itsArcAngle = Math.PI / 2;
		arc.setState(view, as);
		Recorder rec = new Recorder();
		arc.draw(rec);
		arc.toEPS(rec);
		Arc2D screen = (Arc2D) rec.shapes.get(0), exported = (Arc2D) rec.shapes.get(1);
		assertEquals(screen.getAngleStart(), exported.getAngleStart(), 1e-9);
		assertEquals(screen.getAngleExtent(), exported.getAngleExtent(), 1e-9);

		// the area gives back its kernel id
		GraphicArea area = new GraphicArea();
		area.setID(Integer.valueOf(7));
		area.setState(view, new AreaState());
		assertEquals(Integer.valueOf(7), area.getState(view).itsMID);
	}

	private GraphicSegment segment(double x1, double y1, double x2, double y2) {
		GraphicSegment segment = new GraphicSegment();
		GenericLineState s = new GenericLineState();
		s.itsX1 = x1;
		s.itsY1 = y1;
		s.itsX2 = x2;
		s.itsY2 = y2;
		segment.setState(view, s);
		return segment;
	}

	@Test
	public void segmentIsClippedAndTakesTheConfiguredStroke() {
		// an end far beyond the drawing area is cut, and the rest is still drawn
		assertTrue(colourIn(paint(segment(0, 0, 1e9, 0)), Color.black, 249, 250, 251, 250));
		assertFalse(colourIn(paint(segment(40000, 0, 50000, 10)), Color.black, 0, 0, 399, 399));

		GraphicSegment thick = segment(0, 0, 100, 0);
		thick.setThickness(7);
		assertTrue(colourIn(paint(thick), Color.black, 250, 253, 250, 253));
		thick.setDotState(true);
		BufferedImage dotted = paint(thick);
		boolean gap = false;
		for (int x = 210; x < 290; x++)
			gap |= !colourIn(dotted, Color.black, x, 250, x, 250);
		assertTrue(gap);
		assertTrue(colourIn(dotted, Color.black, 210, 253, 290, 253));
	}
}
