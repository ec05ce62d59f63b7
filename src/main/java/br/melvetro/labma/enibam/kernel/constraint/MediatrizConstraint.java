/*
 * Makes the output line the perpendicular bisector of the input segment. It takes the midpoint and
 * the direction p2-p1, then places two points at the midpoint plus and minus that direction turned
 * a quarter. If the segment is undefined, the line is marked undefined.
 */
package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelLine;
import br.melvetro.labma.enibam.kernel.KernelSegment;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.state.State;

public class MediatrizConstraint
  extends AbstractConstraint
{
  public MediatrizConstraint( KernelSegment d1, KernelLine o1 ){
    super(1,1);
    theInput[0] = theSeg = d1;
    theOutput[0] = theLine = o1;
    calculate();
  }

  public void calculate(){
    if( isSomeInputUndefined() ){
      theLine.setDefinedStatus(false);
      return;
    }
    theSeg.getP1P2( _p1, _p2 );
    _mid.itsX = (_p1.itsX + _p2.itsX)/2.0;
    _mid.itsY = (_p1.itsY + _p2.itsY)/2.0;
    _v.itsX = _p2.itsX - _p1.itsX;
    _v.itsY = _p2.itsY - _p1.itsY;
    // Example: p1=(0,0) and p2=(2,0) give mid=(1,0) and v=(2,0), so the points are (1,-2) and
    // (1,2), the line x=1. A zero-length segment puts both points at the midpoint.
    _p1.itsX = _mid.itsX + _v.itsY;
    _p1.itsY = _mid.itsY - _v.itsX;
    _p2.itsX = _mid.itsX - _v.itsY;
    _p2.itsY = _mid.itsY + _v.itsX;
    theLine.setP1P2( _p1, _p2 );
    theOutput[0].setDefinedStatus(true);
  }
  
  public boolean isOk(State s){
    return false;
  }
  private CoorSys _p1 = new CoorSys(),_p2 = new CoorSys(), _mid = new CoorSys(), _v = new CoorSys();
  private KernelSegment theSeg;
  private KernelLine theLine;
}
