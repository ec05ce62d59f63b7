/*
 * Places the output point at the midpoint of the input segment's two endpoints. If the segment is
 * undefined, the point is marked undefined instead.
 */
package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelPoint;
import br.melvetro.labma.enibam.kernel.KernelSegment;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.state.State;

public class MiddlePointSConstraint
  extends AbstractConstraint
{
  public MiddlePointSConstraint( KernelSegment d1, KernelPoint p1 ){
    super(1,1);
    theInput[0] = theSegment = d1;
    theOutput[0] = thePoint = p1;
    calculate();
  }

  public void calculate(){
    if( isSomeInputUndefined() ){
      theOutput[0].setDefinedStatus(false);
      return;
    }
    theSegment.getP1P2( _p1, _p2 );
    // _p1 is reused to hold the midpoint, overwriting the first endpoint. For example, (0,0) and
    // (6,4) give (3,2).
    _p1.itsX = (_p1.itsX + _p2.itsX)/2.0;
    _p1.itsY = (_p1.itsY + _p2.itsY)/2.0;
    thePoint.setXY(_p1);
    theOutput[0].setDefinedStatus(true);
  }
  
  public boolean isOk(State s){
    return false;
  }
  private CoorSys _p1 = new CoorSys(),_p2 = new CoorSys();
  private KernelSegment theSegment;
  private KernelPoint thePoint;
}
