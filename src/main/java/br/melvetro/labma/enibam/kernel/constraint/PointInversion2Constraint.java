/*
 * Computes a point's image under inversion in a circle, with Inversion2 doing the arithmetic. The
 * image is undefined when any input is undefined, when the point sits exactly on the centre, or
 * when Inversion2 returns MAXINV in both coordinates.
 */
package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelCircle;
import br.melvetro.labma.enibam.kernel.KernelPoint;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.operations.Inversion2;
import br.melvetro.labma.enibam.kernel.state.State;

public class PointInversion2Constraint extends AbstractConstraint
{
    public PointInversion2Constraint(KernelPoint into,KernelCircle theCircle,KernelPoint out)
    {
        super(2,1);

        theInput[0] = this.theCircle = theCircle;
        theInput[1] = into;
        theOutput[0] = theImage = out;
        theSubject = into;
        calculate();
    }

      public void calculate()
      {
          if( isSomeInputUndefined() ) {
              theOutput[0].setDefinedStatus(false);
              return;
          }

          theSubject.getXY(P);
          theCircle.getCenter(center);
          
          // Only exact equality is caught here, so a point very near the centre still goes through
          // Inversion2.
          if (P.itsX==center.itsX && P.itsY==center.itsY)
          {
        	  theOutput[0].setDefinedStatus(false);
              return;
          }
          
          Inversion2.getPointInversion(theCircle,P,_P);
          // The coordinates are written before the MAXINV test, so an undefined image still holds
          // MAXINV in both coordinates.
          theImage.setXY(_P);
          
          if(_P.itsX == Inversion2.MAXINV && _P.itsY == Inversion2.MAXINV) {
              theOutput[0].setDefinedStatus(false);
          } else {
              theOutput[0].setDefinedStatus(true);
          }
          
      }
      
      public boolean isOk(State theNewState)
      {
          // Returns false for every proposed state, so the image changes only through calculate.
          return false;
      }

    private CoorSys P = new CoorSys();
    private CoorSys _P = new CoorSys();
    private CoorSys center = new CoorSys();
    private KernelPoint theSubject;
    private KernelPoint theImage;
    private KernelCircle theCircle;
}
