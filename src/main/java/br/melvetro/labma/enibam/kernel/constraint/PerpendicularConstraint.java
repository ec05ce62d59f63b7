/*
 * Makes the output line pass through the input point along the input line's vector, after
 * orthogonal() has been applied to that vector. The second point is the input point plus the
 * changed vector. If either input is undefined, the line is marked undefined instead.
 */
package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelGenericLine;
import br.melvetro.labma.enibam.kernel.KernelLine;
import br.melvetro.labma.enibam.kernel.KernelPoint;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.state.State;
import br.melvetro.labma.enibam.util.MathVector;

public class PerpendicularConstraint
  extends AbstractConstraint
{
  public PerpendicularConstraint( KernelGenericLine i1, KernelPoint i2, KernelLine o1 ){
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
    _theO0.setDefinedStatus(true);
    _theI0.getVector( _v1 );
    // The vector is changed in place, and that changed vector is what gives the output line its
    // direction.
    _v1.orthogonal();
    _theI1.getXY( _p1 );
    // A zero vector from the input line makes both defining points coincide.
    _p2.itsX = _p1.itsX + _v1.getX();
    _p2.itsY = _p1.itsY + _v1.getY();
    _theO0.setP1P2( _p1, _p2 );
  }
  
  public boolean isOk(State s){
    return false;
  }
  private MathVector _v1 = new MathVector();
  private CoorSys _p1 = new CoorSys(),_p2 = new CoorSys();
  private KernelGenericLine _theI0;
  private KernelPoint _theI1;
  private KernelLine _theO0;
}
