/*
 * Evaluates an expression node into a measure. Only the output slot is filled here, while the node
 * is kept in a field. calculate therefore asks the node itself whether its operands are defined
 * before computing its value.
 */
package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.Measure;
import br.melvetro.labma.enibam.kernel.exception.UndefinedOperationException;
import br.melvetro.labma.enibam.kernel.expression.ExpressionNode;
import br.melvetro.labma.enibam.kernel.state.State;

public class ExpressionNodeConstraint extends AbstractConstraint {
	private Measure theMeasure;
	private ExpressionNode itsExpressionNode;

	public ExpressionNodeConstraint(ExpressionNode expNode, 
			int numberOfKernelOperands,
			Measure m) {
		super(numberOfKernelOperands, 1);
		itsExpressionNode = expNode;
		theOutput[0] = theMeasure = m;

		calculate();
	}

	@Override
	public void calculate() {
		if (! itsExpressionNode.hasAllKernelOperandsDefined()) {
			theMeasure.setDefinedStatus(false);
		} else {
			// If evaluation fails, the measure stays undefined. The value is written before the
			// flag, so the flag turns true only after getValue succeeds.
			try {
				theMeasure.setMeasure(itsExpressionNode.getValue());
				theMeasure.setDefinedStatus(true);
			} catch (UndefinedOperationException e) {
				theMeasure.setDefinedStatus(false);
			}
		}
	}

	@Override
	public boolean isOk(State P) {
		return false;
	}
}
