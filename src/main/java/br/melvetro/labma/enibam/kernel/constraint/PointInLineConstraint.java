package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelLine;
import br.melvetro.labma.enibam.kernel.KernelPoint;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;

/**
 * Constrains a point to a line. A line has no ends, so nothing needs correcting.
 */
public class PointInLineConstraint extends AbstractPointInGenericLineConstraint
{
  public PointInLineConstraint(KernelLine theI0, KernelPoint theI1)
  {
    super(theI0, theI1);
  }

  public void correct(CoorSys theC)
  {
  }
}
