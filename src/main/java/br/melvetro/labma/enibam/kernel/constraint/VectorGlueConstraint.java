/*
 * Keeps a vector spanning two kernel points. calculate reads the first point into _p1 and the
 * second into _p2 and passes them to the vector in that order, or marks it undefined when any
 * input is undefined. The constructor wires the inputs and output and calls calculate once; isOk
 * always answers false.
 */
package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelPoint;
import br.melvetro.labma.enibam.kernel.KernelVector;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.state.State;

/* This constraint implements the 2P constraint for the vector class*/
public class VectorGlueConstraint extends AbstractConstraint
{
	/*Constructor of the vector 2 point glue constraint.*/
  public VectorGlueConstraint (KernelPoint i0, KernelPoint i1, KernelVector o0)
  {
    super (2, 1);
    _theI0 = (KernelPoint) (theInput [0] = i0);
    _theI1 = (KernelPoint) (theInput [1] = i1);
    _theO0 = (KernelVector) (theOutput[0] = o0);
    calculate ();
  }

  public void calculate ()
  {
    if (isSomeInputUndefined())
    {
      _theO0.setDefinedStatus (false);
      return;
    }

    _theI0.getXY(_p1);
    _theI1.getXY(_p2);
    _theO0.setP1P2(_p1, _p2);
    _theO0.setDefinedStatus(true);
  }

  public boolean isOk(State P)
  {
    return false;
  }

  /**
   * Scratch buffers overwritten on each calculate.
   */
  private CoorSys _p1 = new CoorSys ();
  private CoorSys _p2 = new CoorSys ();

  private KernelPoint _theI0;
  private KernelPoint _theI1;
  private KernelVector _theO0;
}
