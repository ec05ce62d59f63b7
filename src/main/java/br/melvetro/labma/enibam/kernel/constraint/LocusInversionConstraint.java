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
public class LocusInversionConstraint extends AbstractLocusMapConstraint
{
  private KernelPoint theCenter;
  private KernelRatio theRatio;

  public LocusInversionConstraint(KernelPoint center, KernelLocus l0, KernelRatio ratio, KernelLocus o)
  {
    super(3,l0,o);
    theInput[0] = theCenter = center;
    theInput[1] = l0;
    theInput[2] = theRatio = ratio;
    calculate();
  }

  protected void prepare()
  {
    theCenter.getXY(_Center);
  }

  protected void mapPoint(CoorSys point)
  {
    Inversion.getPointInversion(_Center, theRatio, point);
  }

  protected void mapRadius(CoorSys radius)
  {
    radius.itsX = Math.abs(theRatio.getRatio()) * radius.itsX;
  }

  private CoorSys _Center = new CoorSys();
}
