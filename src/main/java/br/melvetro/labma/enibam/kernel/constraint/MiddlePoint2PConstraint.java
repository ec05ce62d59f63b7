/*
 * Places the output point at the midpoint of two input points, averaging x and y separately. For
 * example, (0,0) and (4,2) give (2,1). If either input is undefined, the output is marked
 * undefined instead.
 */
package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelPoint;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.state.State;

public class MiddlePoint2PConstraint
  extends AbstractConstraint
{
  public MiddlePoint2PConstraint( KernelPoint i1, KernelPoint i2, KernelPoint o1 ){
    super(2,1);
    theInput[0] = _theI0 = i1;
    theInput[1] = _theI1 = i2;
    theOutput[0] = _theO0 = o1;
    calculate();
  }

  public void calculate(){
    if( isSomeInputUndefined() ){
      _theO0.setDefinedStatus(false);
      return;
    }
    // The output is flagged defined before its coordinates are written.
    _theO0.setDefinedStatus(true);
    _theI0.getXY( _p1 );
    _theI1.getXY( _p2 );
    _theO0.setXY((_p1.itsX+_p2.itsX)/2.0,(_p1.itsY+_p2.itsY)/2.0);
  }
  
  public boolean isOk(State s){
    return false;
  }
  private CoorSys _p1 = new CoorSys(),_p2 = new CoorSys();
  private KernelPoint _theI0,_theI1,_theO0;
}
