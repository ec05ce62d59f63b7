/*
 * Keeps a locus equal to another locus mirrored through a point. The base class does the
 * point-by-point copy and the segment relinking. mapRadius is not overridden, so circle-locus
 * radii pass through unchanged.
 */
package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelLocus;
import br.melvetro.labma.enibam.kernel.KernelPoint;
import br.melvetro.labma.enibam.kernel.operations.CentralSymmetry;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;

/**
 * Keeps the output locus equal to the input locus mirrored through a point.
 */
public class LocusCentralSymmetryConstraint extends AbstractLocusMapConstraint
{
  private KernelPoint theMirror;

  /**
   * Inputs are ordered locus, mirror point. Calling calculate gives the output its points at once.
   */
  public LocusCentralSymmetryConstraint(KernelLocus l0, KernelPoint mirror, KernelLocus o)
  {
    super(2,l0,o);
    theInput[0] = l0;
    theInput[1] = theMirror = mirror;
    calculate();
  }

  /**
   * Copies the mirror point once before the loop over all locus points.
   */
  protected void prepare()
  {
    theMirror.getXY(_mirror);
  }

  protected void mapPoint(CoorSys point)
  {
    CentralSymmetry.getPointCentralSymmetry(point, _mirror);
  }

  private CoorSys _mirror = new CoorSys();
}
