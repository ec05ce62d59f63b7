package br.melvetro.labma.enibam.kernel;

import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.state.AxesState;
import br.melvetro.labma.enibam.kernel.state.State;
import br.melvetro.labma.enibam.util.MathVector;

/** A class describing an element to express coordinate axes */
public class KernelAxes3P extends AbstractKernelElement implements KernelAxes {
  /** The origins of new coordinates */
  protected double itsOriginX, itsX1, itsX2;
  protected double itsOriginY, itsY1, itsY2;

  public KernelAxes3P (Integer mid, Program prog) {
    super(mid, prog);
  }

  // =========================================================================
  /** Get coordinates of origin */
  public void getOrigin (CoorSys p) {
    p.itsX = itsOriginX;
    p.itsY = itsOriginY;
  }
  /** Get coordinates of a point at distance 1 from origin on horizontal/x axis. */
  public void getP1 (CoorSys p) {
    p.itsX = itsX1;
    p.itsY = itsY1;
  }
  /** Get coordinates of a point at distance 1 from origin on vertical/y axis. */
  public void getP2 (CoorSys p) {
    p.itsX = itsX2;
    p.itsY = itsY2;
  }

  /** Get scale of horizontal/x axis */
  public double getScale1 () {
    // Scale is the Euclidean distance from the origin to P1. For example, origin (1,1) and P1
    // (4,5) give 5.
    double dx = itsX1 - itsOriginX;
    double dy = itsY1 - itsOriginY;
    return Math.sqrt(dx*dx + dy*dy);
  }
  /** Get scale of vertical/y axis */
  public double getScale2 () {
    // This returns 0 when P2 coincides with the origin, so callers dividing by a scale must handle
    // that.
    double dx = itsX2 - itsOriginX;
    double dy = itsY2 - itsOriginY;
    return Math.sqrt(dx*dx + dy*dy);
  }

  /** Get vector from origin to Point 1 X axis */
  public void getVectorOriginP1 (MathVector v) {
    v.setXY(itsX1 - itsOriginX, itsY1 - itsOriginY);
  }
  /** Get vector from origin to Point 2 Y axis */
  public void getVectorOriginP2 (MathVector v) {
    v.setXY(itsX2 - itsOriginX, itsY2 - itsOriginY);
  }

  // ======================================================================
  // Modifiers
  // ======================================================================

  /** Set coordinates of origin */
  public void setOrigin (CoorSys p) {
    itsOriginX = p.itsX;
    itsOriginY = p.itsY;
  }
  /** Set coordinates of a point at distance 1 from origin on horizontal/x axis. */
  public void setP1 (CoorSys p) {
    itsX1 = p.itsX;
    itsY1 = p.itsY;
  }
  /** Set coordinates of a point at distance 1 from origin on vertical/y axis. */
  public void setP2 (CoorSys p) {
    // Unlike KernelAxes2P, P2 is stored here, so both axes can have independent scales.
    itsX2 = p.itsX;
    itsY2 = p.itsY;
  }

  
  /** Change element state */
  public void changeState (State _state) throws ClassCastException {
    // The new state is applied only when there is no constraint or the constraint accepts it.
    // Otherwise it is ignored without notice.
    if (theConstraint == null || theConstraint.isOk( _state)) {
      AxesState _st = (AxesState) _state;
      itsDeletedStatus = _st.itsDeletedStatus;
      itsDefinedStatus = _st.itsDefinedStatus;
      itsOriginX = _st.itsOriginX;
      itsOriginY = _st.itsOriginY;
      itsX1 = _st.itsX1;
      itsX2 = _st.itsX2;
      itsY1 = _st.itsY1;
      itsY2 = _st.itsY2;
    }
  }

  /** Get element state */
  public void getState (State _state) throws ClassCastException {
    AxesState _st = (AxesState) _state;
    // The MID is exported but changeState never reads it back.
    _st.itsMID = getMID();
    _st.itsDeletedStatus = itsDeletedStatus;
    _st.itsDefinedStatus = itsDefinedStatus;
    _st.itsOriginX = itsOriginX;
    _st.itsOriginY = itsOriginY;
    _st.itsX1 = itsX1;
    _st.itsX2 = itsX2;
    _st.itsY1 = itsY1;
    _st.itsY2 = itsY2;
  }
}
