/*
 * Builds a ratio element whose value is an expression over existing measures. Each operand token
 * is first bound to its measure instance, then the token list is parsed into a tree. Only after
 * parsing succeeds is a MID allocated; the ratio is then registered in GM and IM, wired to an
 * ExpressionNodeConstraint and handed to PM.
 */
package br.melvetro.labma.enibam.kernel.builder;

import br.melvetro.labma.enibam.kernel.FactoryCreationParameter;
import br.melvetro.labma.enibam.kernel.KernelRatioD;
import br.melvetro.labma.enibam.kernel.Measure;
import br.melvetro.labma.enibam.kernel.constraint.Constraint;
import br.melvetro.labma.enibam.kernel.constraint.ExpressionNodeConstraint;
import br.melvetro.labma.enibam.kernel.exception.BuilderException;
import br.melvetro.labma.enibam.kernel.expression.ExpressionNode;
import br.melvetro.labma.enibam.kernel.expression.KernelOperand;
import br.melvetro.labma.enibam.kernel.expression.Syntactic;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Builder da expressão: os parâmetros do FCP são os tokens (operandos e operadores) da expressão.
 * Cada KernelOperand é ligado à medida do seu MID, e essas medidas são os pais da razão criada,
 * calculada por um ExpressionNodeConstraint.
 */
public class ExpressionBuilder extends AbstractBuilder {

	public ExpressionBuilder(Class ConstructionClass, Integer ConstructionID) {
		super(ConstructionClass, ConstructionID);
	}

	public int[] create(FactoryCreationParameter FCP) throws BuilderException {
		checkConstructionID(FCP);
		List tokens = FCP.getParameters();
		// Uses a set, so an operand that appears twice counts once. For a + a * b the parents are
		// {a, b}, and the constraint receives 2.
		Set operands = new HashSet();
		for (Iterator i = tokens.iterator(); i.hasNext();) {
			Object token = i.next();
			if (token instanceof KernelOperand) {
				KernelOperand ko = (KernelOperand) token;
				// Binding happens before parsing. An instance that is not a Measure fails here
				// with ClassCastException.
				ko.setInstance((Measure) IM.getInstance(ko.getMID()));
				operands.add(ko.getMID());
			}
		}
		ExpressionNode tree = Syntactic.mountTree(tokens);
		// An invalid token sequence throws before any MID is allocated, so nothing gets
		// registered.
		if (tree == null)
			throw new BuilderException("Expressão inválida: " + tokens);

		int mid = KF.alocaMID();
		Integer MID = new Integer(mid);
		KernelRatioD ratio = new KernelRatioD(MID, null);
		GM.add(MID, operands, itsConstructionID);
		IM.add(MID, ratio);
		Constraint c = new ExpressionNodeConstraint(tree, operands.size(), ratio);
		// The constraint is attached to the ratio before PM.addConstraint, which files it in the
		// Program of every essential originator of the new MID and of its outputs.
		ratio.setConstraint(c);
		PM.addConstraint(c, GM.getAllEssentialUpdateOriginators(MID));
		return new int[] { mid };
	}
}
