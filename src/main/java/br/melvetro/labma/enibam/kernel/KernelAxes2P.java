package br.melvetro.labma.enibam.kernel;

import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.state.AxesState;
import br.melvetro.labma.enibam.kernel.state.State;
import br.melvetro.labma.enibam.util.MathVector;

/** A class describing an element to express coordinate axes */
public class KernelAxes2P extends AbstractKernelElement implements KernelAxes {
  /** The origins of new coordinates */
  protected double itsOriginX, itsX1, itsX2;
  /**
   * In this class setP2 is empty, so itsX2/itsY2 change only through changeState.
   */
  protected double itsOriginY, itsY1, itsY2;

  public KernelAxes2P (Integer mid, Program prog) {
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
    p.itsX = itsOriginX - (itsY1 - itsOriginY);
    p.itsY = itsOriginY + (itsX1 - itsOriginX);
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
    // P2 is derived from the origin and P1 (P1 turned a quarter turn), so the y axis has the same
    // scale as the x axis.
    double dx = itsX1 - itsOriginX;
    double dy = itsY1 - itsOriginY;
    return Math.sqrt(dx*dx + dy*dy);
  }

  /** Get vector from origin to Point 1 X axis */
  public void getVectorOriginP1 (MathVector v) {
    v.setXY(itsX1 - itsOriginX, itsY1 - itsOriginY);
  }
  /** Get vector from origin to Point 2 Y axis */
  public void getVectorOriginP2 (MathVector v) {
    v.setXY(itsOriginY - itsY1, itsX1 - itsOriginX);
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
  /** Set coordinates of a point at distance 1 from origin on vertical/y axis.
      In a 2-Point Axes, there is no P2, so this call has no effect.
   */
  public void setP2 (CoorSys p) {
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
    _st.itsMID = getMID();
    _st.itsDeletedStatus = itsDeletedStatus;
    _st.itsDefinedStatus = itsDefinedStatus;
    _st.itsOriginX = itsOriginX;
    _st.itsOriginY = itsOriginY;
    // P2 is copied out so that a getState/changeState round trip keeps it, even though setP2
    // cannot set it.
    _st.itsX1 = itsX1;
    _st.itsX2 = itsX2;
    _st.itsY1 = itsY1;
    _st.itsY2 = itsY2;
  }
}
