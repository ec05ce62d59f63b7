package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelRatio;
import br.melvetro.labma.enibam.kernel.KernelVector;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.state.State;

/*
 * This constraint calculate the vector multiplyed by a number. e.g., V2= aV1 being V1 the first vector apointed in the constructor and a=n the ratio applyed to the vector.
 */
public class VectorMultiplyedByNumberConstraint extends AbstractConstraint
{
	KernelVector theVector1;
	KernelVector theVector2;
	KernelRatio theRatio;

  public VectorMultiplyedByNumberConstraint (
    KernelVector _theVector1, KernelRatio _theRatio,
    KernelVector _theVector2)
  {
    super (2, 1);
    theVector1 = (KernelVector) (theInput[0] = _theVector1);
    theRatio = (KernelRatio) (theInput[1] = _theRatio);
    theVector2 = (KernelVector) (theOutput[0] = _theVector2);

    calculate ();
  }

  public void calculate ()
  {
    // A zero ratio leaves the result undefined instead of giving a zero-length vector.
    if (isSomeInputUndefined () || theRatio.getRatio() == 0)
    {
    	theOutput[0].setDefinedStatus(false);
      return;
    }

    theVector1.getP1P2(P1, P2);

    double dx = P2.itsX - P1.itsX;
    double dy = P2.itsY - P1.itsY;

    // P2 is overwritten in place with the scaled end; e.g. P1=(1,1), P2=(3,2), ratio 2 gives dx=2,
    // dy=1 and a new P2=(5,3). A negative ratio reverses the direction.
    P2.itsX = P1.itsX + dx * theRatio.getRatio ();
    P2.itsY = P1.itsY + dy * theRatio.getRatio ();

    theVector2.setP1P2(P1,P2);
    theOutput[0].setDefinedStatus(true);
  }

  public boolean isOk (State P)
  {
    return false;
  }

  CoorSys P1 = new CoorSys ();
  CoorSys P2 = new CoorSys ();
}
