/*
 * Maps a point through Inversion about a centre point with a KernelRatio and writes the result to
 * the image point. The image is undefined whenever any of the three inputs is undefined.
 */
package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelPoint;
import br.melvetro.labma.enibam.kernel.KernelRatio;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.operations.Inversion;
import br.melvetro.labma.enibam.kernel.state.State;

public class PointInversionConstraint extends AbstractConstraint
{
    public PointInversionConstraint(KernelPoint theCenter,KernelPoint theSubject,KernelRatio theRatio,KernelPoint theImage)
    {
        super(3,1);
        theInput[0] = theCenter;
        theInput[1] = theSubject;
        theInput[2] = theRatio;
        theOutput[0] = theImage;
        this.theCenter = theCenter;
        this.theSubject = theSubject;
        this.theRatio = theRatio;
        this.theImage = theImage;
        calculate();
    }

      public void calculate()
      {
          if( isSomeInputUndefined() ) {
              theOutput[0].setDefinedStatus(false);
              return;
          }
          theSubject.getXY(P);
          theCenter.getXY(_Center);
          // P goes in holding the subject and is read back as the image, so the call works in
          // place. P and _Center are reused on every recalculation.
          Inversion.getPointInversion(_Center,theRatio,P);
          theImage.setXY(P);
          theOutput[0].setDefinedStatus(true);
      }
      
      public boolean isOk(State theNewState)
      {
          // Returns false for every proposed state.
          return false;
      }

    private CoorSys P = new CoorSys();

    private CoorSys _Center = new CoorSys();

    private KernelPoint theCenter;
    private KernelPoint theSubject;
    private KernelPoint theImage;
    private KernelRatio theRatio;
}
