package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelLocus;
import br.melvetro.labma.enibam.kernel.KernelPoint;
import br.melvetro.labma.enibam.kernel.KernelRatio;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.operations.Inversion;

/**
 * Keeps the output locus equal to the input locus inverted point by point about a centre with a
 * ratio; the radii of a circle locus scale by the ratio, as CircleInversionConstraint does.
 */
public class LocusInversionConstraint extends AbstractLocusCenterRatioConstraint
{
  public LocusInversionConstraint(KernelPoint center, KernelLocus l0, KernelRatio ratio, KernelLocus o)
  {
    super(center,l0,ratio,o);
    calculate();
  }

  protected void mapPoint(CoorSys point)
  {
    Inversion.getPointInversion(_Center, theRatio, point);
  }
}
