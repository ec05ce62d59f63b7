package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelLocus;
import br.melvetro.labma.enibam.kernel.KernelPoint;
import br.melvetro.labma.enibam.kernel.KernelRatio;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;

/**
 * A locus map about a centre with a ratio (inputs: centre, locus, ratio); the radii of a circle
 * locus scale by the ratio. Each subclass maps the points.
 */
abstract class AbstractLocusCenterRatioConstraint extends AbstractLocusMapConstraint
{
  protected KernelPoint theCenter;
  protected KernelRatio theRatio;

  protected AbstractLocusCenterRatioConstraint(KernelPoint center, KernelLocus l0, KernelRatio ratio, KernelLocus o)
  {
    super(3,l0,o);
    theInput[0] = theCenter = center;
    theInput[1] = l0;
    theInput[2] = theRatio = ratio;
  }

  protected void prepare()
  {
    theCenter.getXY(_Center);
  }

  protected void mapRadius(CoorSys radius)
  {
    radius.itsX = Math.abs(theRatio.getRatio()) * radius.itsX;
  }

  protected CoorSys _Center = new CoorSys();
}
