package br.melvetro.labma.enibam.graphic;

import br.melvetro.labma.enibam.gui.ConversionFunctions;
import br.melvetro.labma.enibam.kernel.state.State;
import br.melvetro.labma.enibam.kernel.state.VectorState;
import br.melvetro.labma.enibam.tm.EPSGraphics2D;
import br.melvetro.labma.enibam.util.MathVector;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Polygon;

/**
 * The graphic vector. Permits the visualization of a vector.
 */
public final class GraphicVector extends GraphicSegment {

	/**
	 * The constructor.
	 *
	 */

	public GraphicVector(GraphicPoint p1, GraphicPoint p2) {
	  super(p1, p2);
	  GS.itsLabel = "Vetor";
	  setDotState(GS.itsDotStatus);
	}

	/**
	 * GS must already exist from the superclass constructor, since its label is set here.
	 */
	public GraphicVector() {
	  GS.itsLabel = "Vetor";
	  setDotState(GS.itsDotStatus);
	}
	/**
	 * Set up the value of the state.
	 * @param s State of the vector.
	 */
	public void setState(ConversionFunctions view, State s) {
	  // Throws ClassCastException if s is not a VectorState. Only the two endpoints and the
	  // defined flag are read.
	  itsTmp2 = (VectorState) s;

	  world.itsX = itsTmp2.itsX1;
	  world.itsY = itsTmp2.itsY1;
	  view.ToScreen(world, P1);

	  world.itsX = itsTmp2.itsX2;
	  world.itsY = itsTmp2.itsY2;
	  view.ToScreen(world, P2);

	  GS.itsDefinedStatus = itsTmp2.itsDefinedStatus;
	}

	/**
	 * State of the vector object.
	 * @return VectorState Returns the actual state of a vector.
	 */
	public State getState(ConversionFunctions view) {

	  VectorState ls = new VectorState();

	  ls.itsMID = itsID;
	  ls.itsDefinedStatus = GS.itsDefinedStatus;

	  // P1 and P2 are passed directly to ToWorld, with world reused as scratch between the two
	  // endpoints.
	  view.ToWorld(P1, world);
	  ls.itsX1 = world.itsX;
	  ls.itsY1 = world.itsY;

	  view.ToWorld(P2, world);
	  ls.itsX2 = world.itsX;
	  ls.itsY2 = world.itsY;

	  return ls;
	}

	/**
	* Return the class ID.
	* @return the class ID of a vector
	*/

	public int getClassID() {
	  return 5035;
	}
	/**
	 * Draw vector in hide mode.
	 * @param g The area to draw.
	 */
	void drawHideMode(Graphics g) {

	  c1.itsX = P1.itsX;
	  c1.itsY = P1.itsY;
	  c2.itsX = P2.itsX;
	  c2.itsY = P2.itsY;

	  // Clipping works on the copies c1 and c2, so P1 and P2 stay unclipped. Nothing is drawn when
	  // clip2d returns false, and the arrow tip goes at c2 as clip2d leaves it.
	  if (!clip2d(c1, c2))
	    return;

	  Graphics2D g2 = (Graphics2D) g;

	  // Define cor e estilo
	  g2.setPaint(STROKE_COLOR);
	  g2.setStroke(STROKE_HIDE_MODE);

	  // plot the vector
	  segment2D.setLine(c1.itsX, c1.itsY, c2.itsX,
	                    c2.itsY);
	  g2.draw(segment2D);

	  // plot the direction of the vector (draw an arrow)
	  drawArrow(g, (int) c1.itsX, (int) c1.itsY, (int) c2.itsX, (int) c2.itsY);
	}


	/**
	 * Draws in the vector field a vector.
	 * @param g The area to draw.
	 */
	public final void draw(Graphics g) {
		 // Hide mode is handled before clipping and before the defined and visible checks.
		 if (GS.hideMode) {
		      drawHideMode(g);
		      return;
		    }

		    c1.itsX = P1.itsX;
		    c1.itsY = P1.itsY;
		    c2.itsX = P2.itsX;
		    c2.itsY = P2.itsY;

		    if (!clip2d(c1, c2))
		      return;


			if (GS.itsDefinedStatus && GS.itsVisibleStatus) {
				Graphics2D g2 = (Graphics2D) g;

				// Define cor e estilo
				if (isSelected)
				  g2.setPaint(GS.colorWhenSelected);
				else
				  g2.setPaint(GS.myColor);
				g2.setStroke(stroke);

				  // plot the vector
			      segment2D.setLine(c1.itsX, c1.itsY, c2.itsX,
			                        c2.itsY);
			      g2.draw(segment2D);

				// plot the direction of the vector (draw an arrow)
				drawArrow(g,(int) c1.itsX, (int) c1.itsY, (int) c2.itsX, (int) c2.itsY);
				graphicLabel.draw(g2);
		      if (decoratorOverMe) {

		        // Draws two parallel copies as a decoration. The first is shifted by (-5, -5), and
		        // the second by +10 from that, i.e. (+5, +5) from the original. E.g. x1 100 gives
		        // 95, then 105.
		        int dx = 5, dy = 5;

		        g2.setPaint(DECORATOR_STROKE_COLOR);
		        g2.setStroke(DECORATOR_SOLID_STROKE);

		        // plot the vector
		        segment2D.setLine(segment2D.getX1() - dx, segment2D.getY1() -
		                          dy, segment2D.getX2() - dx,
		                          segment2D.getY2() - dy);
		        g2.draw(segment2D);


		        segment2D.setLine(segment2D.getX1() + 2 * dx,
		                          segment2D.getY1() + 2 * dy,
		                          segment2D.getX2() + 2 * dx,
		                          segment2D.getY2() + 2 * dy);
		        g2.draw(segment2D);
		      }


			}
	}
	/**
	 * Makes the screen capture of the vector designed.
	 * @param g2 The area to draw.
	 */
	public final void toEPS(EPSGraphics2D g2) {
	  if (!GS.itsDefinedStatus || !GS.itsVisibleStatus)
	    return;

	  // The segment is drawn by the superclass; the arrow then uses the unclipped P1 and P2.
	  super.toEPS(g2);


	  g2.setPaint(GS.myColor);
	  drawArrow(g2, (int) P1.itsX, (int) P1.itsY, (int) P2.itsX, (int) P2.itsY);
	}

	/**
	  * Describes the graphical representation.
	* @return String that represents the description of a vector.
	*/
	public String getDescription() {
           
	  return "vetor " + GS.itsLabel ;
	}

	/**
	   * Defines the lines that have to be used to draw a vector arrow
	   */
	   public void drawArrow(Graphics g, double p1x, double p1y, double p2x, double p2y) {

	         // The head is a filled triangle with its tip at (p2x, p2y).
	         int _arrowsize = 15;
	   	   double _dx= p2x-p1x;
	   	   double _dy= p2y-p1y;
	   	   v1.setX(_dx);
	   	   v1.setY(_dy);
	   	   double _dis= v1.modulus();
	   	   _dis-= _arrowsize;
	   	   v2.setVector( v1.unitario().productByNumber(_dis) );
	   	   v1.setX(_dx);
	   	   v1.setY(_dy);
	   	   // v1 becomes the tip-to-base vector, always 15 long against the direction of travel:
	   	   // (len - 15)·u - len·u. A vector shorter than 15 still gets a full-size head that
	   	   // reaches past its tail.
	   	   v1.setVector(v2.sub(v1));
	   	   double _t1= v1.getX();
	   	   double _t2= v1.getY();

	   	   // half-angle of the arrow head (PI / 7)
	   	   double _angulo= 0.4487989505128276;
	   	   // Rotating the back vector both ways gives the two base corners. E.g. for a vector
	   	   // along +x, (-15, 0) turns into about (-13.5, ±6.5), so the head is 15 long and about
	   	   // 13 wide.
	   	   v2.setVector(v1.rotation(_angulo));
	   	   v1.setX(_t1);
	   	   v1.setY(_t2);

	   	   v1.setVector(v1.rotation(-_angulo));



	   	   // Casting truncates the corner coordinates to whole pixels.
	   	   _polxs[0]= (int)p2x;
	   	   _polys[0]= (int)p2y;

	   	   _polxs[1]= (int)(v2.getX()+ p2x);
	   	   _polys[1]= (int)(v2.getY()+ p2y);

	   	   _polxs[2]= (int)(v1.getX()+ p2x);
	   	   _polys[2]= (int)(v1.getY()+ p2y);

	   	   v1.setX(_dx);
	   	   v1.setY(_dy);

	        Polygon _pol = new Polygon(_polxs, _polys, 3);
	        g.fillPolygon(_pol);
	      }





	  private MathVector v1 = new MathVector();
	  private MathVector v2 = new MathVector();

	  private VectorState itsTmp2;
	  int[] _polxs = new int[3];
	  int[] _polys = new int[3];
}
