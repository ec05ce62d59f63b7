/*
 * Keeps a locus equal to another locus reflected in a line. Each point is reflected by the base
 * loop. Circle-locus radii keep the base class's no-op mapRadius.
 */
package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelGenericLine;
import br.melvetro.labma.enibam.kernel.KernelLocus;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.operations.Reflection;

/**
 * Keeps the output locus equal to the input locus reflected in a line.
 */
public class LocusReflectionConstraint extends AbstractLocusMapConstraint
{
  private KernelGenericLine theMirror;

  public LocusReflectionConstraint(KernelLocus l0, KernelGenericLine mirror, KernelLocus o)
  {
    super(2,l0,o);
    theInput[0] = l0;
    theInput[1] = theMirror = mirror;
    calculate();
  }

  /**
   * Does nothing because mapPoint passes the mirror line directly to Reflection for each point.
   */
  protected void prepare()
  {
  }

  protected void mapPoint(CoorSys point)
  {
    Reflection.getPointReflection(point, theMirror);
  }
}
