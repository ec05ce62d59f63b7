package br.melvetro.labma.enibam.kernel;

import br.melvetro.labma.enibam.kernel.operations.CoorSys;

/** An interface describing an area inside a circle */
public interface KernelCircleInterior extends KernelElement, Areable {

  // ======================================================================
  // Query methods: methods return elements or element characteristics
  // ======================================================================

  /** Get X coordinate of Circle center */
  double getCenterX ();

  /** Get Y coordinate of Circle center */
  double getCenterY ();

  /** Get coordinates of Circle center */
  void getCenter (CoorSys ret);

  /** Get Circle radius */
  double getRadius ();

  // ======================================================================
  // Modificators
  // ======================================================================

  /** Define a new circle center and a passing-through point */
  void setCenterPoint (double xc, double yc, double xp, double yp);

  /** Define a new circle center and a passing-through point */
  void setCenterPoint (CoorSys c, CoorSys p);

  /** Define a new circle center coordinate and a radius */
  void setCenterRadius (double xc, double yc, double r);

  /** Define a new circle center coordinate and a radius */
  void setCenterRadius (CoorSys c, double r);

  /** Define a circle matching 3 points on the circle */
  void set3Points (double x1, double y1, double x2, double y2,
                   double x3, double y3);

  /** Define a circle matching 3 points on the circle */
  void set3Points (CoorSys p1, CoorSys p2, CoorSys p3);
}
