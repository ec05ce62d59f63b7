/*
 * Reflects a point across a generic line through Reflection and stores the mirror image in the
 * output point. The output is undefined whenever the point or the line is undefined.
 */
package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelGenericLine;
import br.melvetro.labma.enibam.kernel.KernelPoint;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.operations.Reflection;
import br.melvetro.labma.enibam.kernel.state.State;

public class PointReflectionConstraint extends AbstractConstraint
{
    public PointReflectionConstraint(KernelPoint theI1,KernelGenericLine theI2,KernelPoint theO)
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
          theI1.getXY(_p);
          // The reflection works in place: _p holds the source point before the call and the
          // reflected point after it.
          Reflection.getPointReflection(_p,theI2);
          theO.setXY(_p);
          theOutput[0].setDefinedStatus(true);
      }
      
      public boolean isOk(State theNewState)
      {
          // Returns false for every proposed state.
          return false;
      }

    private CoorSys _p = new CoorSys();
    private KernelPoint theI1;
    private KernelGenericLine theI2;
    private KernelPoint theO;
}
