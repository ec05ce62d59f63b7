package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelUnitaryMeasure;
import br.melvetro.labma.enibam.kernel.Lengthable;
import br.melvetro.labma.enibam.kernel.state.State;

/* This constraint can define the unitary measure from a lengthable element.
 * The unitary measure wrapper have to be referenced by the constraint to change the value of the unitary measure on the document manualy.
 */
public class UnitaryMeasureLConstraint extends AbstractConstraint
{
	/*Constructor of the constraint that makes possible define the UM from a lengthable element of the document*/
  public UnitaryMeasureLConstraint (Lengthable i0, KernelUnitaryMeasure o0)
  {
    super (1, 1);
    _theI0 = (Lengthable) (theInput[0] = i0);
    _theUM = (KernelUnitaryMeasure) (theOutput[0] = o0);
    calculate();
  }

  /**
   * Any undefined input makes the measure undefined and leaves its previous value untouched.
   */
  public void calculate ()
  {
    if (isSomeInputUndefined ())
    {
      theOutput[0].setDefinedStatus (false);
      return;
    }
    else theOutput [0].setDefinedStatus (true);
    _theUM.setUnitaryMeasure (_theI0.getLength());
  }

  public boolean isOk (State P)
  {
    return false;
  }

  private Lengthable _theI0;
  private KernelUnitaryMeasure _theUM;
}
