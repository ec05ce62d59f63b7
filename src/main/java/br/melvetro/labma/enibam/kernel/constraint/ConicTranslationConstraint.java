/*
 * Keeps an output conic's points equal to a source conic's points moved by Translation with a
 * vector. The constructor gives the output conic fresh copies of the source points. calculate
 * overwrites those copies in place. Undefined inputs only mark the output undefined.
 */
package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelConic;
import br.melvetro.labma.enibam.kernel.KernelVector;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.operations.Translation;
import br.melvetro.labma.enibam.kernel.state.State;

import java.util.ArrayList;

public class ConicTranslationConstraint
extends AbstractConstraint
{
  private KernelConic theConic,theO;
  private KernelVector theVector;
  private CoorSys P=new CoorSys();
  private ArrayList y;
  public ConicTranslationConstraint(KernelConic c,KernelVector vec,KernelConic o)
  {
    super(2,1);
    theInput[0]=theConic=c;
    theInput[1]=theVector=vec;
    theOutput[0]=theO=o;
    y=new ArrayList(c.getNumberOfPoints());
    ArrayList k=(ArrayList)this.theConic.getPointVector();
    CoorSys P1;

    for (int i=0; i<k.size();i++){
      P1=(CoorSys) k.get(i);
      y.add(new CoorSys(P1.itsX,P1.itsY));
    }
   theO.setPointVector(y);
   calculate();
  }
 public void calculate()
  {
    if (isSomeInputUndefined())
    {
      theOutput[0].setDefinedStatus(false);
      return;
    }
    ArrayList k=(ArrayList)this.theConic.getPointVector();
    CoorSys m;
    y=(ArrayList)this.theO.getPointVector();
    // The loop bound comes from the output list, so the source list must have at least as many
    // points as were copied in the constructor.
    for (int i=0; i<y.size();i++){
      P.itsX=(( CoorSys)k.get(i)).itsX;
      P.itsY=(( CoorSys)k.get(i)).itsY;
      // P is translated in place by the vector, then copied into the output point at the same
      // index.
      Translation.getPointTranslated(theVector,P);
      m=(CoorSys) y.get(i);
      m.itsX=P.itsX;
      m.itsY=P.itsY;
    }

    theOutput[0].setDefinedStatus(true);
   }

   public boolean isOk(State state)
   {
        return false;
   }
}
