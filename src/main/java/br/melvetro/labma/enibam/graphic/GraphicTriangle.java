package br.melvetro.labma.enibam.graphic;

import br.melvetro.labma.enibam.gui.ConversionFunctions;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.operations.Utils;
import br.melvetro.labma.enibam.kernel.state.State;
import br.melvetro.labma.enibam.kernel.state.TriangleState;
import br.melvetro.labma.enibam.tm.EPSGraphics2D;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Line2D;

/**
 * The graphic triangle. Permits the visualization of a triangle.
 */
public  class GraphicTriangle extends GraphicObject implements GraphicParameters    {



		  protected int itsWidth;
		  protected int itsHeight;
		  /**
		   * The constructor.
		   */

		  public GraphicTriangle()
		  {
			// GS is created first because setDotState reads GS.itsDotStatus; the label is built
			// after both.
			GS = new GraphicState("Triangle");
			// All three vertices start at the screen origin, so the triangle is degenerate until
			// setState supplies real coordinates.
			P1.itsX = 0;
			P1.itsY = 0;
			P2.itsX = 0;
			P2.itsY = 0;
			P3.itsX = 0;
			P3.itsY = 0;
			setDotState(GS.itsDotStatus);
			graphicLabel = new GraphicLabel(this);
		  }

		  /**
		   * Defines the triangle by three given points.
		   * @param p1 point one
		   * @param p2 point two
		   * @param p3 point three
		   */

		  public GraphicTriangle(GraphicPoint p1,
		                      GraphicPoint p2, GraphicPoint p3)
		  {
			GS = new GraphicState("Triangle");
			// Coordinates are read from the points once; the triangle does not keep the
			// GraphicPoint objects.
			P1.itsX = p1.get_X();
			P1.itsY = p1.get_Y();
			P2.itsX = p2.get_X();
			P2.itsY = p2.get_Y();
			P3.itsX = p3.get_X();
			P3.itsY = p3.get_Y();
			setDotState(GS.itsDotStatus);

			graphicLabel = new GraphicLabel(this);
		  }
		  /**
		   * Do the changes in state of triangle when you move it in the screen.
		 * @param x The new value for X axis.
		 * @param y The new value for Y axis.
		 */

		  final public void Move(int x,int y)
		  {
		    // Find linear displacement
		    i = x - itsPx;
		    // Only the displacement (i, j) and the last position are recorded here; P1, P2 and P3
		    // are left unchanged. E.g. itsPx 10 and x 14 give i = 4.
		    j = y - itsPy;

		    // Find new point coordinates
		    itsPx = x;
		    itsPy = y;

		  }
		  /**
		   * Do the changes in state of triangle when you move it in the screen.
		 * @param i The value for X axis that a triangle was changed.
		 * @param j The value for Y axisthat a triangle was changed.
		 */

		  final public void translate(int i,int j)
		  {
		  }
		  /**
		   * Verify when mouse is at our object.
		 * @param x  Represents the x position of the mouse.
		 * @param y  Represents the y position of the mouse.
		 * @return A boolean to represent when mouse is at our object.
		 */
		  final public boolean atMe(int x, int y)
		  {

				// A hit means the mouse lies on one of the three sides. For a side AC, point B is
				// on it when dAB + dBC equals dAC within TOLERANCE. E.g. for side (0,0)-(10,0),
				// mouse (5,0) gives 5 + 5 - 10 = 0, a hit, while mouse (5,1) gives about 10.198 -
				// 10 = 0.198, a miss. The interior never counts.
				if (GS.itsDefinedStatus && GS.itsVisibleStatus) {
					boolean has = false;
					// The _dx and _dy fields are scratch values overwritten on every call.
					_dx1 = P1.itsX;
					_dy1 = P1.itsY;
					_dx2 = P2.itsX;
					_dy2 = P2.itsY;
					double dAB = Utils.distance(_dx1, _dy1, x, y);
					double dBC = Utils.distance(x, y, _dx2, _dy2);
					double dAC = Utils.distance(_dx1, _dy1, _dx2, _dy2);
					has = Math.abs(dAC - dAB - dBC) <= TOLERANCE;

					_dx1 = P3.itsX;
					_dy1 = P3.itsY;
					_dx2 = P2.itsX;
					_dy2 = P2.itsY;
					dAB = Utils.distance(_dx1, _dy1, x, y);
					dBC = Utils.distance(x, y, _dx2, _dy2);
					dAC = Utils.distance(_dx1, _dy1, _dx2, _dy2);
					// OR-ing keeps a hit already found on an earlier side.
					has = (Math.abs(dAC - dAB - dBC) <= TOLERANCE) || has;

					_dx1 = P1.itsX;
					_dy1 = P1.itsY;
					_dx2 = P3.itsX;
					_dy2 = P3.itsY;
					dAB = Utils.distance(_dx1, _dy1, x, y);
					dBC = Utils.distance(x, y, _dx2, _dy2);
					dAC = Utils.distance(_dx1, _dy1, _dx2, _dy2);
					has = (Math.abs(dAC - dAB - dBC) <= TOLERANCE) || has;
					return has;
				}
		    return false;
		  }


		 /**
		  * Desenha o objeto triângulo no modo escondido.
		  */

	    private void drawHideMode(Graphics g) {

	    	Graphics2D g2 = (Graphics2D) g;



	      // Define cor e estilo
	      g2.setPaint(STROKE_COLOR);
	      g2.setStroke(STROKE_HIDE_MODE);


	      // One Line2D is reset and drawn for each side rather than allocating three.
	      Segment2D.setLine(P1.itsX, P1.itsY,
				              P2.itsX, P2.itsY);
			g2.draw(Segment2D);

			Segment2D.setLine(P3.itsX, P3.itsY,
							   P2.itsX, P2.itsY);
			g2.draw(Segment2D);

			Segment2D.setLine(P1.itsX, P1.itsY,
					               P3.itsX, P3.itsY);
			g2.draw(Segment2D);
	     g2.draw(Segment2D);


	    }

	    /**
	     * Draws an Triangle.
	     * @param g The area to draw.
	     */


		  public void draw(Graphics g) {


		    // Hide mode is tested before the defined and visible flags, so it draws even an
		    // undefined or invisible triangle.
		    if (GS.hideMode) {
		      drawHideMode(g);
		      return;
		    }
			if (GS.itsDefinedStatus && GS.itsVisibleStatus) {
				Graphics2D g2 = (Graphics2D) g;

				// Change color when selected
			    if (isSelected)
			      g2.setPaint(GS.colorWhenSelected);
			    else
			      g2.setPaint(GS.myColor);
				g2.setStroke(stroke);

				Segment2D.setLine(P1.itsX, P1.itsY,
						               P2.itsX, P2.itsY);
				g2.draw(Segment2D);

				Segment2D.setLine(P3.itsX, P3.itsY,
									P2.itsX, P2.itsY);
				g2.draw(Segment2D);

				Segment2D.setLine(P1.itsX, P1.itsY,
						           P3.itsX, P3.itsY);
				g2.draw(Segment2D);
				graphicLabel.draw(g2);

			}
		  }

		  /**
		    * Makes the screen capture of the triangle designed.
		    * @param g2 The area to draw.
		    */

		  public void toEPS(EPSGraphics2D g2) {

		    // There is no hide-mode branch here, so export always uses the normal or selected
		    // colour.
		    if (!GS.itsDefinedStatus || !GS.itsVisibleStatus) {
		      return;
		    }

		    // Change color when selected
		    if (isSelected)
		      g2.setPaint(GS.colorWhenSelected);
		    else
		      g2.setPaint(GS.myColor);
		    g2.setStroke(stroke);

		    Segment2D.setLine(P1.itsX, P1.itsY,
						              P2.itsX, P2.itsY);
			  g2.draw(Segment2D);

			  Segment2D.setLine(P3.itsX, P3.itsY,
			            				 P2.itsX, P2.itsY);
			  g2.draw(Segment2D);

			  Segment2D.setLine(P1.itsX, P1.itsY,
			  					         P3.itsX, P3.itsY);
			  g2.draw(Segment2D);
		    graphicLabel.draw(g2);

		  }


		  public int getClassID()
		  {
		    return 5060;
		  }

		  /**
		   * Set up the value of the state.
		 * @param s State of the state.
		 */
		  public void setState(ConversionFunctions view, State s)
		  {
		    // Throws ClassCastException if s is not a TriangleState.
		    itsTmp = (TriangleState)s;

		    // world is a single scratch object, so each vertex must be converted before the next
		    // one overwrites it.
		    world.itsX = itsTmp.itsX1;
		    world.itsY = itsTmp.itsY1;
		    view.ToScreen(world, P1);

		    world.itsX = itsTmp.itsX2;
		    world.itsY = itsTmp.itsY2;
		    view.ToScreen(world, P2);

		    world.itsX = itsTmp.itsX3;
		    world.itsY = itsTmp.itsY3;
		    view.ToScreen(world, P3);

		    // Only the defined flag is taken from the state; visibility is left as it was.
		    GS.itsDefinedStatus = itsTmp.itsDefinedStatus;
		  }

		  /**
		   * State of the triangle object.
		 * @return TriangleState Returns the actual state of a triangle.
		 */
		  public State getState(ConversionFunctions view)
		  {
		    // A new state is built on each call, converting the screen vertices back to world
		    // coordinates through the shared coord and world objects.
		    TriangleState ls = new TriangleState();

		    ls.itsMID = itsID;
		    ls.itsDefinedStatus = GS.itsDefinedStatus;

		    coord.itsX = P1.itsX; coord.itsY = P1.itsY;
		    view.ToWorld(coord, world);
		    ls.itsX1 = world.itsX ;
		    ls.itsY1 = world.itsY;

		    coord.itsX = P2.itsX; coord.itsY = P2.itsY;
		    view.ToWorld(coord, world);
		    ls.itsX2 = world.itsX;
		    ls.itsY2 = world.itsY;

		    coord.itsX = P3.itsX; coord.itsY = P3.itsY;
		    view.ToWorld(coord, world);
		    ls.itsX3 = world.itsX;
		    ls.itsY3 = world.itsY;

		    return ls;
		  }

		  public boolean inside(Rectangle rect)
		  {

		    if (!GS.itsDefinedStatus || !GS.itsVisibleStatus)
		      return false;


		    return false;
		  }

		  /**
		   * Kernel data to string.
		   */
		  public String toString()
		  {
		    return "ID: " + getID() + " ClassID: " + getClassID() +
		            " Construction: " + getConstructionID() + "\n";
		  }

		  /**
		   * Tells if the object belongs to the Geometry module.
		 */
		  public boolean hasKernelState() {
		    return true;
		  }
		  /**
		   * Has only graphical representation.
		 * @return A boolean to represent when the object have only graphical representation.
		 */
		  public boolean GUIonly()
		  {
		    return false;
		  }
		  /**
		   * Describes the graphical representation.
		 * @return String that represents the description of the triangle.
		 */
		  public String getDescription()
		  {
		    return "tr\u00edangulo " + GS.itsLabel ;
		  }

		  /**
		   * The x source coordinate of the object.
		   */
		    public float getXSource() {
		      // The source is the midpoint of side P1P2, and P3 is not used. E.g. x values 2 and 7
		      // give 4.5.
		      return (float)((P1.itsX + P2.itsX) / 2.0);
		    }

		    /**
		     * The y source coordinate of the object.
		     */
		    public float getYSource() {
		      return (float)((P1.itsY + P2.itsY) / 2.0);
		    }

		  protected int itsPx = 0;
		  protected int itsPy = 0;
		  protected CoorSys P1 = new CoorSys();
		  protected CoorSys P2 = new CoorSys();
		  protected CoorSys P3 = new CoorSys();
		  protected boolean _status = false;
		  protected int  _x1, _x2, _y1, _y2;
		  protected int i, j;
		  protected double _dx1, _dx2, _dy1, _dy2, _d;
		  protected TriangleState itsTmp;
		  /**
		   * Measured in the same screen units as the vertices, which setState fills through
		   * ToScreen.
		   */
		  private static final double TOLERANCE = 0.1;
		  private Line2D Segment2D = new Line2D.Float();

	}
