/*
 * Declares an arc element described by a centre, a radius, a starting angle and an arc angle in
 * radians, with an orientation of LEFT or RIGHT. It can be set from centre and radius plus the two
 * angles, or from three points given either as six doubles or as three CoorSys, and the
 * three-point form has a matching getter taking three CoorSys.
 */
package br.melvetro.labma.enibam.kernel;

import br.melvetro.labma.enibam.kernel.operations.CoorSys;

public  interface		KernelArc				extends	KernelElement,Translatable, 
						                  Lengthable, InversePropagationElement,Contain
      {

   /**
    * Values returned by getOrientation.
    */
   public final int     LEFT        =  0;
   public final int     RIGHT       =  1;


// describing methods
   public int	getOrientation();                  // = LEFT || RIGHT 

   public double         getCenterX();
   public double         getCenterY();

   public void           getCenter(CoorSys coor); 

   public double         getRadius();

   public double         getStartingAngle();      // In radian

   public double         getArcAngle();	          // In radian


// functional methods

   public void           setCenterRadius   (double x, double y, double radius);

   public void           setCenterRadius   (CoorSys coor, double radius);

   public void           setAngles         (double startingAngle, double arcAngle);

   public void           set3Points        (double a1, double a2, double a3, double a4, double a5, double a6);

   public void           set3Points        (CoorSys a, CoorSys a1, CoorSys a2);

   public void           get3Points        (CoorSys a1, CoorSys a2, CoorSys a3);


}
