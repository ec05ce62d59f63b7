/*
 * Spreads a list of output points evenly along the inside of an arc. The arc's start point is
 * rotated about its center by successive multiples of an angle step. The endpoints themselves are
 * never among the outputs. If the arc is undefined, every output is marked undefined.
 */
package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelArc;
import br.melvetro.labma.enibam.kernel.KernelElement;
import br.melvetro.labma.enibam.kernel.KernelPoint;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.state.State;

import java.util.List;

public class NArcDivisionConstraint
  extends AbstractConstraint
{
  public NArcDivisionConstraint(KernelArc c1, List p1)
  {
    // One output slot per list entry. Calculate casts each one to KernelPoint, so the list must
    // contain only points.
    super(1,p1.size());
    theInput[0] = c1;
    for(int i=0; i<p1.size(); i++ )
      theOutput[i] = (KernelElement) p1.get(i);
    calculate();
  }
  public void calculate(){
    if( ! theInput[0].getDefinedStatus() ){
      for( int i=0; i<theOutput.length; i++ )
        theOutput[i].setDefinedStatus( false );
      return;
    }

    // Dividing by n+1 splits the arc into n+1 equal parts and leaves out both ends. Example: an
    // arc angle of π/2 with 2 points gives delta = -π/6, placing points at -π/6 and -π/3 from the
    // start.
    double angle=(-((KernelArc)theInput[0]).getArcAngle());
    double delta=angle/(double)(theOutput.length+1);

    ((KernelArc)theInput[0]).getCenter(center);
    ((KernelArc)theInput[0]).get3Points(startPoint,secondPoint,thirdPoint);

    for( int i=0; i<theOutput.length; i++ ){
      ((KernelPoint)theOutput[i]).getXY( point );
      // Point i is rotated (i+1) steps, so the first output lies one step from the start.
      rotate(center,startPoint,delta*(i+1),point);
      ((KernelPoint)theOutput[i]).setXY(point);
      theOutput[i].setDefinedStatus(true);
    }
  }    

  /**
   * Standard rotation of p about center by angle, in radians, with the result written into result.
   * Example: center (0,0), p=(1,0), angle π/2 gives (0,1).
   */
  private void rotate(CoorSys center, CoorSys p, double angle, CoorSys result){
    double Vx=p.itsX-center.itsX;
    double Vy=p.itsY-center.itsY;
    result.itsX=center.itsX+((Vx*Math.cos(angle)-(Vy*Math.sin(angle))));
    result.itsY=center.itsY+((Vy*Math.cos(angle)+(Vx*Math.sin(angle))));
  }

  public boolean isOk(State s){
    return false;
  }
  private CoorSys center = new CoorSys(),
          startPoint = new CoorSys(),point=new CoorSys(),
          secondPoint=new CoorSys(),thirdPoint=new CoorSys();
}
