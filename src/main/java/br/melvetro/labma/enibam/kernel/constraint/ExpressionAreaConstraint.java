/*
 * Copies a measure's current value into an area output. When the measure is undefined, the area is
 * marked undefined and keeps its last value.
 */
package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelArea;
import br.melvetro.labma.enibam.kernel.Measure;
import br.melvetro.labma.enibam.kernel.state.State;

public class ExpressionAreaConstraint
extends AbstractConstraint
{
 public ExpressionAreaConstraint(Measure m,KernelArea c)
 {
        super(1,1);
	theInput[0]=theMeasure=m;
	theOutput[0]=theArea=c;
        calculate();
 }

 public void calculate()
 {
    if (isSomeInputUndefined())
     {
        theArea.setDefinedStatus(false);
	return;
     }
 
     theArea.setDefinedStatus(true);
     // The value is passed as is, so the area takes whatever sign and scale the measure has.
     theArea.setArea(theMeasure.getMeasure());
 }
 public boolean isOk(State state)
 {
        return false;
 }
 private Measure theMeasure;
 private KernelArea theArea;
}
