/*
 * Supplies ID 5200, KernelRatioD, ExpressionNodeConstraint and 1 to AbstractOutputConstruction,
 * then overrides createBuilder to return an ExpressionBuilder.
 */
package br.melvetro.labma.enibam.kernel.construction;

import br.melvetro.labma.enibam.kernel.builder.Builder;
import br.melvetro.labma.enibam.kernel.builder.ExpressionBuilder;
import br.melvetro.labma.enibam.kernel.exception.BuilderException;

public class ExpressionConstruction
	extends
		AbstractOutputConstruction
{
	public ExpressionConstruction()
	{
		super(new Integer(5200), "br.melvetro.labma.enibam.kernel.KernelRatioD",
				"br.melvetro.labma.enibam.kernel.constraint.ExpressionNodeConstraint", 1);
	}

	public Builder createBuilder() throws BuilderException
	{
        // getClass yields the runtime class, so a subclass would pass itself; no class lookup
        // happens, so nothing is caught here.
        return new ExpressionBuilder(getClass(), getConstructionID());
	}
}
