/*
 * Stores a circle as a center plus one point on it, and derives radius, area and circumference
 * from their distance. The setters place that point directly (center-point, three points) or to
 * the right of the center (center-radius). State exchange goes through CircleState, which carries
 * a radius instead of the point, so reading a state back puts the point straight above the center.
 * Translation builds a candidate state and applies it if the constraint allows; otherwise it hands
 * the move to forwardTranslate.
 */
package br.melvetro.labma.enibam.kernel;

import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.state.CircleState;
import br.melvetro.labma.enibam.kernel.state.State;

/** A circle defined by its center and a point on it */
public class KernelCircle2P extends AbstractKernelCircle {
  private double itsCenterX, itsCenterY;      // Center of the circle
  private double itsPointX, itsPointY;        // Point passing by the circle

  public KernelCircle2P (final Integer id, final Program prog) {
    super(id, prog);
  }

  // ======================================================================
  // Query methods: methods return elements or element characteristics
  // ======================================================================

  public double getCenterX () { return itsCenterX; }
  public double getCenterY () { return itsCenterY; }
  public void getCenter (final CoorSys ret) {
    ret.itsX = itsCenterX;
    ret.itsY = itsCenterY;
  }

  /**
   * Never negative: setCenterRadius with r = -3 puts the point 3 units left of the center, and
   * this returns 3.
   */
  public final double getRadius () {
    final double distX = itsCenterX - itsPointX;
    final double distY = itsCenterY - itsPointY;
    final double dist = Math.sqrt(distX*distX + distY*distY);
    return dist;
  }

  /**
   * Squared distance, which lets getArea skip the square root; center (0,0) with point (3,4) gives
   * 25, so the area is 25π.
   */
  public final double getRadius2 () {
    final double distX = itsCenterX - itsPointX;
    final double distY = itsCenterY - itsPointY;
    final double dist = distX*distX + distY*distY;
    return dist;
  }

  public double getArea () {
    final double r2 = getRadius2();
    return Math.PI * r2;
  }

  public double getLength () {
    final double r = getRadius();
    return 2*Math.PI*r;
  }

  // ======================================================================
  // Modificators
  // ======================================================================

  /** Define a new center and a passing-through point */
  public void setCenterPoint (final double xc, final double yc,
                      final double xp, final double yp) {
    itsCenterX = xc;
    itsCenterY = yc;
    itsPointX = xp;
    itsPointY = yp;
  }

  /** Define a new center and a passing-through point */
  public void setCenterPoint (final CoorSys c, final CoorSys p) {
    itsCenterX = c.itsX;
    itsCenterY = c.itsY;
    itsPointX = p.itsX;
    itsPointY = p.itsY;
  }

  /** Define a new center and a radius */
  public void setCenterRadius (final double xc, final double yc,final  double r) {
    itsCenterX = xc;
    itsCenterY = yc;
    itsPointX = xc + r;
    itsPointY = yc;
  }

  /** Define a new center and a radius */
  public void setCenterRadius (final CoorSys c,final  double r) {
    itsCenterX = c.itsX;
    itsCenterY = c.itsY;
    itsPointX = c.itsX + r;
    itsPointY = c.itsY;
  }

  /** Define a new circle passing by 3 matching points */
  public void set3Points (final double x1, final double y1, final double x2, final double y2,
                   final double x3, final double y3) {
    // r and s are halved differences of squared norms, and d is twice the signed area of the
    // triangle. Solving the two perpendicular-bisector equations by Cramer's rule gives the
    // center. For (0,0),(2,0),(0,2): r=-2, s=0, d=4, center (1,1), radius √2.
    final double r = ((x1-x2)*(x1+x2) + (y1-y2)*(y1+y2)) / 2;
    final double s = ((x2-x3)*(x2+x3) + (y2-y3)*(y2+y3)) / 2;
    final double d = (x1-x2)*(y2-y3) - (x2-x3)*(y1-y2);
    // Collinear or coinciding points make d near zero; the circle is then marked undefined and
    // keeps its previous center and point.
    if (Math.abs(d) < 1e-15) {
      setDefinedStatus(false);
      return;
    }
    itsCenterX = (r*(y2-y3) - s*(y1-y2))/d;
    itsCenterY = (s*(x1-x2) - r*(x2-x3))/d;
    itsPointX = x1;
    itsPointY = y1;
  }

  /** Define a new circle passing by 3 matching points */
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

  /** Translate this element */
  public void translate (final double dx, final double dy) {
    // The _st1 buffer is reused on every call. The candidate keeps the current radius and is
    // marked defined even if the circle currently is not.
    _st1.itsDeletedStatus = itsDeletedStatus;
    _st1.itsDefinedStatus = true;
    _st1.itsCenterX = itsCenterX + dx;
    _st1.itsCenterY = itsCenterY + dy;
    _st1.itsRadius = getRadius();

    // If the constraint rejects the move and no forward set exists, the circle stays where it is.
    if (theConstraint == null || theConstraint.isOk( _st1)) {
      final CircleState _st = _st1;
      // if constraints ok, modify state
      itsDeletedStatus = _st.itsDeletedStatus;
      itsDefinedStatus = _st.itsDefinedStatus;
      itsCenterX = _st.itsCenterX;
      itsCenterY = _st.itsCenterY;
      // Only the radius survives: the point moves straight above the new center, whatever
      // direction it had before.
      itsPointX = itsCenterX;
      itsPointY = itsCenterY + _st.itsRadius;

    } else if (itsFWSet != null) {
      // if constraints not ok, forward translate
      forwardTranslate(dx, dy);
    }
  }

  /** Change element state */
  public void changeState (final State _state) throws ClassCastException {
    if (theConstraint == null || theConstraint.isOk( _state)) {
      final CircleState _st = (CircleState) _state;
      itsDeletedStatus = _st.itsDeletedStatus;
      itsDefinedStatus = _st.itsDefinedStatus;
      itsCenterX = _st.itsCenterX;
      itsCenterY = _st.itsCenterY;
      itsPointX = itsCenterX;
      // Same reconstruction as in translate, so getState followed by changeState keeps the center
      // and radius but not the point's original position.
      itsPointY = itsCenterY + _st.itsRadius;
    }
  }

  /** Get element state */
  public void getState (final State _state) throws ClassCastException {
    final CircleState _st = (CircleState) _state;
    _st.itsMID = getMID();
    _st.itsDeletedStatus = itsDeletedStatus;
    _st.itsDefinedStatus = itsDefinedStatus;
    _st.itsCenterX = itsCenterX;
    _st.itsCenterY = itsCenterY;
    _st.itsRadius = getRadius();
  }
  /**
   * Scratch state for translate; its fields are overwritten before each use.
   */
  private CircleState _st1 = new CircleState();
}
