package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelLocus;
import br.melvetro.labma.enibam.kernel.KernelPoint;
import br.melvetro.labma.enibam.kernel.KernelRatio;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.operations.Dilation;

/**
 * Keeps the output locus equal to the input locus dilated about a centre by a ratio; the radii
 * of a circle locus scale by the ratio.
 */
public class LocusDilationConstraint extends AbstractLocusCenterRatioConstraint
{
  public LocusDilationConstraint(KernelPoint center, KernelLocus l0, KernelRatio ratio, KernelLocus o)
  {
    super(center,l0,ratio,o);
    calculate();
  }

  protected void mapPoint(CoorSys point)
  {
    Dilation.getPointDilation(_Center, theRatio, point);
  }
}
