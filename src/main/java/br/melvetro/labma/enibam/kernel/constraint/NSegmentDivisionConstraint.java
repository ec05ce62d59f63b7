/*
 * Divides a segment into n+1 equal parts by placing n output points strictly between its
 * endpoints. The first point is start plus one step, and each later point is the previous output
 * point plus one step, read back from that point. If the segment is undefined, every output is
 * marked undefined.
 */
package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelElement;
import br.melvetro.labma.enibam.kernel.KernelPoint;
import br.melvetro.labma.enibam.kernel.KernelSegment;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.state.State;

import java.util.List;

public class NSegmentDivisionConstraint
  extends AbstractConstraint
{
  public NSegmentDivisionConstraint(KernelSegment d1, List p1)
  {
    super(1,p1.size());
    theInput[0] = d1;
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
    ((KernelSegment)theInput[0]).getP1P2( start, end );
    // Example: start (0,0), end (3,6) and 2 points give a step of (1,2), so the points are (1,2)
    // and (2,4).
    delta.itsX = (end.itsX-start.itsX)/(double)(theOutput.length+1);
    delta.itsY = (end.itsY-start.itsY)/(double)(theOutput.length+1);
    ((KernelPoint)theOutput[0]).setXY( start.itsX+delta.itsX,start.itsY+delta.itsY );
    // Index 0 is written unconditionally, so at least one output point is required.
    theOutput[0].setDefinedStatus(true);
    // start is overwritten here with the previous output's coordinates, so each point builds on
    // the one before it.
    for( int i=1; i<theOutput.length; i++ ){
      ((KernelPoint)theOutput[i-1]).getXY(start);
      ((KernelPoint)theOutput[i]).setXY( start.itsX+delta.itsX,start.itsY+delta.itsY );
      theOutput[i].setDefinedStatus(true);
    }
  }    
  public boolean isOk(State s){
    return false;
  }
  private CoorSys start = new CoorSys(),end = new CoorSys(), delta = new CoorSys();
}
