/*
 * Contract for a relation from input kernel elements to output elements: calculate recomputes the
 * outputs, and the getters expose the inputs, the outputs and their counts.
 */
package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelElement;
import br.melvetro.labma.enibam.kernel.state.State;

public interface Constraint
{
  public boolean isOk(State state);
  public void calculate();
  public KernelElement getInput(int i);
  public KernelElement getOutput(int i);
  public int getInputNumber();
  public int getOutputNumber();
  public int getConstraintID();
}
