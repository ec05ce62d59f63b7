/*
 * Spreads a list of output points evenly around a full circle. The first point is placed at the
 * center plus the radius along x, and each following point is that point rotated i steps about the
 * center. If the circle is undefined, every output is marked undefined.
 */
package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelCircle;
import br.melvetro.labma.enibam.kernel.KernelElement;
import br.melvetro.labma.enibam.kernel.KernelPoint;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.state.State;

import java.util.List;

public class NCircleDivisionConstraint
  extends AbstractConstraint
{
  public NCircleDivisionConstraint(KernelCircle c1, List p1)
  {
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
    // The step is a full turn divided by the point count. Example: 4 points on the unit circle at
    // (0,0) land at about (1,0), (0,1), (-1,0) and (0,-1).
    double delta=(Math.PI*2.0)/(double)(theOutput.length);

    ((KernelCircle)theInput[0]).getCenter(center);
    // Index 0 is written without a size check, so at least one output point is required.
    startPoint.itsX=center.itsX+((KernelCircle)theInput[0]).getRadius();
    startPoint.itsY=center.itsY;
    
    ((KernelPoint)theOutput[0]).setXY(startPoint);
    theOutput[0].setDefinedStatus(true);

    for( int i=1; i<theOutput.length; i++ ){
      ((KernelPoint)theOutput[i]).getXY( point );
      rotate(center,startPoint,delta*i,point);
      ((KernelPoint)theOutput[i]).setXY(point);
      theOutput[i].setDefinedStatus(true);
    }
  }
  
  /**
   * Rotates p about center by angle, in radians, and writes the result into result. A positive
   * angle turns from +x toward +y.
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
  private CoorSys center = new CoorSys(), startPoint = new CoorSys(),point=new CoorSys();
}
