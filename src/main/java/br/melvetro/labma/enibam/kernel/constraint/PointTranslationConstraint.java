/*
 * Translates a point by a KernelVector through Translation and stores the result in the output
 * point. The output is undefined whenever the point or the vector is undefined.
 */
package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelPoint;
import br.melvetro.labma.enibam.kernel.KernelVector;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.operations.Translation;
import br.melvetro.labma.enibam.kernel.state.State;

public class PointTranslationConstraint extends AbstractConstraint
{
    public PointTranslationConstraint(KernelPoint theI1,KernelVector theI2,KernelPoint theO)
    {
        super(2,1);
        theInput[0] = theI1;
        theInput[1] = theI2;
        theOutput[0] = theO;
        this.theI1 = theI1;
        this.theI2 = theI2;
        this.theO = theO;
        calculate();
    }

      public void calculate()
      {
          if( isSomeInputUndefined() ) {
              theOutput[0].setDefinedStatus(false);
              return;
          }
          theI1.getXY(P);
          // P is shifted in place and then copied into the output.
          Translation.getPointTranslated(theI2,P);
          theO.setXY(P);
          theOutput[0].setDefinedStatus(true);
      }
      
      public boolean isOk(State theNewState)
      {
          // Returns false for every proposed state.
          return false;
      }

    private CoorSys P = new CoorSys();

    private KernelPoint theI1;
    private KernelPoint theO;
    private KernelVector theI2;
}
