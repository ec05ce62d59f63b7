/*
 * Computes the dot product of two vectors and stores it in a dot-product output. Each calculate
 * copies both vectors' components into reused buffers and passes them to DotProduct.
 */
package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelDotProduct;
import br.melvetro.labma.enibam.kernel.KernelVector;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.operations.DotProduct;
import br.melvetro.labma.enibam.kernel.state.State;

public class DotProductGlueConstraint
extends AbstractConstraint
{
    public DotProductGlueConstraint(KernelVector v1,KernelVector v2,KernelDotProduct product)
    {
        super(2,1);
        theInput[0]=theV1=v1;
        theInput[1]=theV2=v2;
        theOutput[0]=theDotProduct=product;
        calculate();
    }
    public void calculate()
    {
         if (isSomeInputUndefined())
            {
                theOutput[0].setDefinedStatus(false);
                return;
            }
        theV1.getXY(p1);
        theV2.getXY(p2);
        theDotProduct.setDotProduct(DotProduct.getDotProduct(p1,p2));
        // Here the output is marked defined only after the new value is stored.
        theOutput[0].setDefinedStatus(true);
    }
   public boolean isOk(State state)
 {
      return false;
  }
  private CoorSys p1=new CoorSys();
  private CoorSys p2=new CoorSys();
  private KernelVector theV1,theV2;
  private KernelDotProduct theDotProduct;

}
