package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelPoint;
import br.melvetro.labma.enibam.kernel.KernelRay;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;

/**
 * Constrains a point to a ray; correct() pulls a point behind the origin onto the origin.
 */
public class PointInRayConstraint extends AbstractPointInGenericLineConstraint
{
  public PointInRayConstraint(KernelRay theI0, KernelPoint theI1)
  {
    super(theI0, theI1);
  }

  public void correct(CoorSys theC)
  {
    ((KernelRay)theInput[1]).getP1P2(_p1,_p2);
    theC.itsX = _p1.itsX;
    theC.itsY = _p1.itsY;
  }
}
