package br.melvetro.labma.enibam.kernel.state;

/**
 * Three vertices stored as separate x and y fields rather than a point list.
 */
public class TriangleState extends State
{
   /**
    * X coordinate of first point.
    */
   public double itsX1;

   /**
    * Y coordinate of first point.
    */
   public double itsY1;

   /**
    * X coordinate of second point.
    */
   public double itsX2;

   /**
    * Y coordinate of second point.
    */
   public double itsY2;

   /**
    * X coordinate of third point.
    */
   public double itsX3;

   /**
    * Y coordinate of third point.
    */
   public double itsY3;

}
