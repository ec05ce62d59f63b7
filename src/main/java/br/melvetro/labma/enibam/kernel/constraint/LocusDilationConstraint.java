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
public class LocusDilationConstraint extends AbstractLocusMapConstraint
{
  private KernelPoint theCenter;
  private KernelRatio theRatio;

  public LocusDilationConstraint(KernelPoint center, KernelLocus l0, KernelRatio ratio, KernelLocus o)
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
    Dilation.getPointDilation(_Center, theRatio, point);
  }

  protected void mapRadius(CoorSys radius)
  {
    radius.itsX = Math.abs(theRatio.getRatio()) * radius.itsX;
  }

  private CoorSys _Center = new CoorSys();
}
