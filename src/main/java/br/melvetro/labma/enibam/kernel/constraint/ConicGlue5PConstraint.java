/*
 * Feeds five points to an output conic that computes itself from them. The constructor places five
 * reusable coordinate buffers in an argument list once. Each calculate refreshes the buffers from
 * the points and passes that same list to the conic's own calculate.
 */
package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelConic;
import br.melvetro.labma.enibam.kernel.KernelPoint;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.state.State;

import java.util.ArrayList;

public class ConicGlue5PConstraint
extends AbstractConstraint
{
  public ConicGlue5PConstraint(KernelPoint p1,KernelPoint p2,KernelPoint p3,KernelPoint p4,KernelPoint p5,KernelConic o1)
  {
    super(5,1);
    theInput[0]=theP1=p1;
    theInput[1]=theP2=p2;
    theInput[2]=theP3=p3;
    theInput[3]=theP4=p4;
    theInput[4]=theP5=p5;
    theOutput[0]=theO1=o1;
    args=new ArrayList(5);
    args.add(A);
    args.add(B);
    args.add(C);
    args.add(D); 
    args.add(E);    
    calculate();
  }
  public void calculate()
  {
    if (isSomeInputUndefined())
    {
      theO1.setDefinedStatus(false);
      return;
    }
    // The conic is marked defined before it is recomputed, not after.
    theO1.setDefinedStatus(true);
    theP1.getXY(A);
    theP2.getXY(B);
    theP3.getXY(C);
    theP4.getXY(D);
    theP5.getXY(E);    
    // The list holds references to A through E, so the conic receives the values just read, in the
    // order P1 to P5.
    theO1.calculate(args);
  }
   public boolean isOk(State state)
   {
    return false;
   }
  private CoorSys A=new CoorSys();
  private CoorSys B=new CoorSys();
  private CoorSys C=new CoorSys();
  private CoorSys D=new CoorSys();
  private CoorSys E=new CoorSys();
  private ArrayList args;
  private KernelPoint theP1,theP2,theP3,theP4,theP5;
  private KernelConic theO1;
}
