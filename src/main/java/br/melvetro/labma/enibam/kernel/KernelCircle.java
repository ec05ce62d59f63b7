package br.melvetro.labma.enibam.kernel;

import br.melvetro.labma.enibam.kernel.operations.CoorSys;

/** An interface describing a circle */
public interface KernelCircle extends KernelElement, Translatable, Areable, Lengthable, InversePropagationElement {

  // ======================================================================
  // Query methods: methods return elements or element characteristics
  // ======================================================================

  double getCenterX ();
  double getCenterY ();
  /**
   * Writes the center into the caller's object instead of returning a new one, so one CoorSys can
   * be reused.
   */
  void getCenter (CoorSys ret);

  /**
   * The radius is derived from stored geometry rather than kept as a field in the shown
   * implementations.
   */
  double getRadius ();

  // ======================================================================
  // Modificators
  // ======================================================================

  /** Define a new center and a passing-through point */
  void setCenterPoint (double xc, double yc, double xp, double yp);

  /** Define a new center and a passing-through point */
  void setCenterPoint (CoorSys c, CoorSys p);

  /** Define a new center and a radius */
  void setCenterRadius (double xc, double yc, double r);

  /** Define a new center and a radius */
  void setCenterRadius (CoorSys c, double r);

  /** Define a new circle passing by 3 matching points */
  void set3Points (double x1, double y1, double x2, double y2,
                   double x3, double y3);

  /** Define a new circle passing by 3 matching points */
  void set3Points (CoorSys p1, CoorSys p2, CoorSys p3);
}
