package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelAxes;
import br.melvetro.labma.enibam.kernel.KernelCoordinate;
import br.melvetro.labma.enibam.kernel.state.State;

/**
 * A coordinate pair that lives in the frame of a set of axes. The coordinate is both input 1
 * and the only output: it keeps its values, and is defined only while the axes are.
 */
public class PointInAxesConstraint extends AbstractConstraint
{
  public PointInAxesConstraint(KernelAxes theI0, KernelCoordinate theI1)
  {
    super(2,1);
    theInput[0] = _theAxes = theI0;
    theOutput[0] = theInput[1] = _theCoordinate = theI1;
    calculate();
  }

  public void calculate()
  {
    _theCoordinate.setDefinedStatus(_theAxes.getDefinedStatus());
  }

  public boolean isOk(State theNewState)
  {
    calculate();
    return _theAxes.getDefinedStatus();
  }

  private KernelAxes _theAxes;
  private KernelCoordinate _theCoordinate;
}
