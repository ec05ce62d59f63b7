/*
 * Keeps an output conic's points equal to a source conic's points passed through Inversion with a
 * center point and a ratio. The constructor copies each source point into a fresh object owned by
 * the output conic. calculate rewrites those objects in place from the current source positions.
 * If any input is undefined, the output is only marked undefined.
 */
package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelConic;
import br.melvetro.labma.enibam.kernel.KernelPoint;
import br.melvetro.labma.enibam.kernel.KernelRatio;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.operations.Inversion;
import br.melvetro.labma.enibam.kernel.state.State;

import java.util.ArrayList;

public class ConicInversionConstraint
extends AbstractConstraint
{
  private KernelConic theConic,theO;
  private KernelPoint theCenter;
  private KernelRatio theRatio;
  private CoorSys _Center=new CoorSys();
  private CoorSys P=new CoorSys();
  private ArrayList y;

  public ConicInversionConstraint(KernelPoint center,KernelConic c,KernelRatio ratio,KernelConic o)
  {
    super(3,1);
    theInput[0]=theConic=c;
    // The input slots hold the conic, then the ratio, then the center, which is not the
    // constructor's parameter order.
    theInput[1]=theRatio=ratio;
    theInput[2]=theCenter=center;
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
    theCenter.getXY(_Center);
    ArrayList k=(ArrayList)this.theConic.getPointVector();
    CoorSys m;
    y=(ArrayList)this.theO.getPointVector();
    for (int i=0; i<y.size();i++){
      P.itsX=(( CoorSys)k.get(i)).itsX;
      P.itsY=(( CoorSys)k.get(i)).itsY;
      // Inversion rewrites P in place from the center and ratio; the result goes to the output
      // point at index i.
      Inversion.getPointInversion(_Center,theRatio,P);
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
