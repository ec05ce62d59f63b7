package br.melvetro.labma.enibam.kernel;

import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.util.MathVector;

/** An interface describing an element to express coordinate axes */
public interface KernelAxes extends KernelElement {

  /** Get coordinates of origin */
  void getOrigin (CoorSys ret);
  /** Get coordinates of a point at distance 1 from origin on horizontal/x axis. */
  void getP1 (CoorSys ret);
  /** Get coordinates of a point at distance 1 from origin on vertical/y axis. */
  void getP2 (CoorSys ret);

  /** Get scale of horizontal/x axis */
  double getScale1 ();
  /** Get scale of vertical/y axis */
  double getScale2 ();

  /** Get vector from origin to Point 1 X axis */
  void getVectorOriginP1 (MathVector ret);
  /** Get vector from origin to Point 2 Y axis */
  void getVectorOriginP2 (MathVector ret);

  // ======================================================================
  // Modifiers
  // ======================================================================

  /** Set coordinates of origin */
  void setOrigin (CoorSys p);
  /** Set coordinates of a point at distance 1 from origin on horizontal/x axis. */
  void setP1 (CoorSys p);
  /** Set coordinates of a point at distance 1 from origin on vertical/y axis. */
  void setP2 (CoorSys p);
}
