package br.melvetro.labma.enibam.kernel;

import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.state.CircleInteriorState;
import br.melvetro.labma.enibam.kernel.state.State;

/** An area inside a circle defined by its center and a point on it */
public class KernelCircleInterior2P extends AbstractKernelCircleInterior {
  /**
   * The interior is stored as a center plus one point on the boundary. The radius is always
   * derived from them.
   */
  private double itsCenterX, itsCenterY;      // Center of the circle
  private double itsPointX, itsPointY;        // Point passing by the circle

  public KernelCircleInterior2P (final Integer id, final Program prog) {
    super(id, prog);
  }

  // ======================================================================
  // Query methods: methods return elements or element characteristics
  // ======================================================================

  /** Get X coordinate of Circle center */
  public double getCenterX () { return itsCenterX; }

  /** Get Y coordinate of Circle center */
  public double getCenterY () { return itsCenterY; }

  /** Get coordinates of Circle center */
  public void getCenter (final CoorSys ret) {
    ret.itsX = itsCenterX;
    ret.itsY = itsCenterY;
  }

  /** Get Circle radius */
  public final double getRadius () {
    final double distX = itsCenterX - itsPointX;
    final double distY = itsCenterY - itsPointY;
    final double dist = Math.sqrt(distX*distX + distY*distY);
    return dist;
  }

  /** Get Circle radius squared*/
  public final double getRadius2 () {
    final double distX = itsCenterX - itsPointX;
    final double distY = itsCenterY - itsPointY;
    final double dist = distX*distX + distY*distY;
    return dist;
  }

  /** Get area */
  public double getArea () {
    final double r2 = getRadius2();
    return Math.PI * r2;
  }

  // ======================================================================
  // Modificators
  // ======================================================================

  /** Define a new circle center and a passing-through point */
  public void setCenterPoint (final double xc, final double yc,
                      final double xp, final double yp) {
    itsCenterX = xc;
    itsCenterY = yc;
    itsPointX = xp;
    itsPointY = yp;
  }

  /** Define a new circle center and a passing-through point */
  public void setCenterPoint (final CoorSys c, final CoorSys p) {
    itsCenterX = c.itsX;
    itsCenterY = c.itsY;
    itsPointX = p.itsX;
    itsPointY = p.itsY;
  }

  /** Define a new circle center coordinate and a radius */
  public void setCenterRadius (final double xc, final double yc,final  double r) {
    itsCenterX = xc;
    itsCenterY = yc;
    // The point is placed to the right of the center. A negative r puts it on the left, and
    // getRadius then returns |r|.
    itsPointX = xc + r;
    itsPointY = yc;
  }

  /** Define a new circle center coordinate and a radius */
  public void setCenterRadius (final CoorSys c,final  double r) {
    itsCenterX = c.itsX;
    itsCenterY = c.itsY;
    itsPointX = c.itsX + r;
    itsPointY = c.itsY;
  }

  /** Define a circle matching 3 points on the circle */
  public void set3Points (final double x1, final double y1, final double x2, final double y2,
                   final double x3, final double y3) {
    // The center c satisfies (p1-p2)·c = r and (p2-p3)·c = s, and Cramer's rule solves this system
    // with determinant d. For example, (1,0), (0,1), (-1,0) give center (0,0) with radius 1.
    final double r = ((x1-x2)*(x1+x2) + (y1-y2)*(y1+y2)) / 2;
    final double s = ((x2-x3)*(x2+x3) + (y2-y3)*(y2+y3)) / 2;
    final double d = (x1-x2)*(y2-y3) - (x2-x3)*(y1-y2);
    // Collinear or coincident points leave no circle, so the element is marked undefined and its
    // old geometry is kept. Success does not reset the defined status.
    if (Math.abs(d) < 1e-15) {
      setDefinedStatus(false);
      return;
    }
    itsCenterX = (r*(y2-y3) - s*(y1-y2))/d;
    itsCenterY = (s*(x1-x2) - r*(x2-x3))/d;
    itsPointX = x1;
    itsPointY = y1;
  }

  /** Define a circle matching 3 points on the circle */
  public void set3Points (final CoorSys p1, final CoorSys p2, final CoorSys p3) {
    final double r = ((p1.itsX-p2.itsX)*(p1.itsX+p2.itsX) + (p1.itsY-p2.itsY)*(p1.itsY+p2.itsY)) / 2;
    final double s = ((p2.itsX-p3.itsX)*(p2.itsX+p3.itsX) + (p2.itsY-p3.itsY)*(p2.itsY+p3.itsY)) / 2;
    final double d = (p1.itsX-p2.itsX)*(p2.itsY-p3.itsY) - (p2.itsX-p3.itsX)*(p1.itsY-p2.itsY);
    if (Math.abs(d) < 1e-15) {
      setDefinedStatus(false);
      return;
    }
    itsCenterX = (r*(p2.itsY-p3.itsY) - s*(p1.itsY-p2.itsY))/d;
    itsCenterY = (s*(p1.itsX-p2.itsX) - r*(p2.itsX-p3.itsX))/d;
    itsPointX = p1.itsX;
    itsPointY = p1.itsY;
  }

  /** Change element state */
  public void changeState (final State _state) throws ClassCastException {
    // The new state is applied only when there is no constraint or the constraint accepts it.
    // Otherwise it is ignored.
    if (theConstraint == null || theConstraint.isOk( _state)) {
      final CircleInteriorState _st = (CircleInteriorState) _state;
      itsDeletedStatus = _st.itsDeletedStatus;
      itsDefinedStatus = _st.itsDefinedStatus;
      itsCenterX = _st.itsCenterX;
      itsCenterY = _st.itsCenterY;
      // The state carries only center and radius, so the point is rebuilt at (cx, cy + radius).
      itsPointX = itsCenterX;
      itsPointY = itsCenterY + _st.itsRadius;
    }
  }

  /** Get element state */
  public void getState (final State _state) throws ClassCastException {
    final CircleInteriorState _st = (CircleInteriorState) _state;
    _st.itsMID = getMID();
    _st.itsDeletedStatus = itsDeletedStatus;
    _st.itsDefinedStatus = itsDefinedStatus;
    _st.itsCenterX = itsCenterX;
    _st.itsCenterY = itsCenterY;
    // The radius is exported instead of the point, which changeState relies on to rebuild it.
    _st.itsRadius = getRadius();
  }
}
