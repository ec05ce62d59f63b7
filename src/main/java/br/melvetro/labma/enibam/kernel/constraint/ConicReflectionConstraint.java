/*
 * Keeps an output conic's points equal to a source conic's points passed through Reflection in a
 * line. The constructor gives the output conic its own copies of the source points. calculate
 * rewrites those copies from the current source positions each time it runs. The line object
 * itself is handed to the reflection, not read into a buffer.
 */
package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelConic;
import br.melvetro.labma.enibam.kernel.KernelGenericLine;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.operations.Reflection;
import br.melvetro.labma.enibam.kernel.state.State;

import java.util.ArrayList;

public class ConicReflectionConstraint
extends AbstractConstraint
{
  public ConicReflectionConstraint(KernelConic c,KernelGenericLine mirror,KernelConic o)
  {
    super(2,1);
    theInput[0]=theConic=c;
    theInput[1]=theMirror=mirror;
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
    for (int i=0; i<y.size();i++){
      P.itsX=(( CoorSys)k.get(i)).itsX;
      P.itsY=(( CoorSys)k.get(i)).itsY;
      // P is updated in place and then copied into the output point with the same index. This
      // relies on both lists keeping their construction-time length.
      Reflection.getPointReflection(P,theMirror);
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
  private KernelConic theConic,theO;
  private KernelGenericLine theMirror;
  private CoorSys P=new CoorSys();
  private ArrayList y;
}
