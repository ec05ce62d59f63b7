package br.melvetro.labma.enibam.kernel;

import br.melvetro.labma.enibam.kernel.operations.CoorSys;

import java.util.List;

/**
 *  It is an interface for polygon elements
 */
public interface KernelPolygon extends KernelElement, Translatable, Areable, Lengthable, InversePropagationElement {
  /**
   *  Return a list containing the coordinates of the points which define the polygon.
   *
   * @return list of points
   */
  public List getPoints();


  /**
   *  Return an integer value containing the number of points which define the polygon.
   *
   * @return number of points
   */
  public int getNumberOfPoints();


  /**
   * Assign an array of points to this element to define the polygon
   *
   * @param Points array of points
   */
  public void setPoints( CoorSys[] Points );


  /**
   * Assign a list of points to this element to define the polygon
   *
   * @param Points List of points
   */
  public void setPoints( List Points );


  /**
   * Must return true or false if a CoorSys point is contained or not in the Polygon
   *
   * @param  Point the point to test
   *
   * @return boolean ( true or false )
   */
  public boolean contains( CoorSys Point );

}
