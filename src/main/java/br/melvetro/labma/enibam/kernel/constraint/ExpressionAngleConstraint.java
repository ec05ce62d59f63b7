/*
 * Copies a measure's current value into an angle output, marking the angle undefined instead when
 * the measure is undefined.
 */
package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelAngle;
import br.melvetro.labma.enibam.kernel.Measure;
import br.melvetro.labma.enibam.kernel.state.State;

public class ExpressionAngleConstraint
extends AbstractConstraint
{
 public ExpressionAngleConstraint(Measure m,KernelAngle a)
 {
        super(1,1);
	theInput[0]=theMeasure=m;
	theOutput[0]=theAngle=a;
        calculate();
 }

 public void calculate()
 {
    if (isSomeInputUndefined())
     {
        theAngle.setDefinedStatus(false);
	return;
     }
     theAngle.setDefinedStatus(true);
     // The measure value is passed through unchanged, with no conversion in this class.
     theAngle.setAngle(theMeasure.getMeasure());
 }
 public boolean isOk(State state)
 {
        return false;
 }
 private Measure theMeasure;
 private KernelAngle theAngle;
}
