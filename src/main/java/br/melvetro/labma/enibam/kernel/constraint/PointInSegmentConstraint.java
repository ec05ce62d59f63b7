/*
 * Snaps a coordinate onto a segment by replacing it with whichever endpoint lies nearer; building
 * the constraint and its inputs is left to AbstractPointInGenericLineConstraint.
 */
package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelPoint;
import br.melvetro.labma.enibam.kernel.KernelSegment;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.operations.Distance;

public class PointInSegmentConstraint extends AbstractPointInGenericLineConstraint
{
  /**
   * Constructor
   */
  public PointInSegmentConstraint(KernelSegment theI0,KernelPoint theI1)
  {
    super(theI0,theI1);
  }

  /**
   * Method: correct
   */
  public void correct(CoorSys theC)
  {
    ((KernelSegment)theInput[1]).getP1P2(_p1,_p2);
    double _d1,_d2;

    _d1 = Distance.getDistance(theC,_p1);
    _d2 = Distance.getDistance(theC,_p2);
    // Equal distances fall to the else branch, so a tie picks _p2.
    if (_d1 < _d2)
    {
      theC.itsX = _p1.itsX;
      theC.itsY = _p1.itsY;
    }
    else
    {
      theC.itsX = _p2.itsX;
      theC.itsY = _p2.itsY;
    }
  }
}
