package br.melvetro.labma.enibam.function;

import br.melvetro.labma.enibam.kernel.expression.ConstantOperand;
import br.melvetro.labma.enibam.kernel.expression.ExpressionNode;
import br.melvetro.labma.enibam.kernel.expression.Operator;
import br.melvetro.labma.enibam.kernel.expression.Syntactic;

import java.util.ArrayList;
import java.util.List;

/**
 * Calcula o valor de uma expressão escrita em texto, como "2*sen(3) + 1": números, os operadores
 * + - * / ^ %, as funções sen cos tan exp ln sqrt log abs e parênteses. A expressão é lida uma
 * vez, na construção, e montada como árvore pelo pacote kernel.expression.
 */
public class Calculator {

	public Calculator(String expression) {
		itsExpression = expression;
		try {
			itsTree = Syntactic.mountTree(tokenize(expression));
		} catch (RuntimeException e) {
			// the expression cannot be mounted: its value is NaN
		}
	}

	/**
	 * O valor da expressão; NaN se ela não pôde ser montada.
	 */
	public double getValue() {
		if (itsTree == null)
			return Double.NaN;
		return itsTree.getValue();
	}

	public String toString() {
		return itsExpression;
	}

	/**
	 * Separa o texto em operandos (ConstantOperand) e operadores (Operator). Um "-" no início, depois
	 * de outro operador ou de "(" é o menos unário.
	 */
	private static List tokenize(String s) {
		List tokens = new ArrayList();
		int i = 0, n = s.length();
		while (i < n) {
			char c = s.charAt(i);
			if (Character.isWhitespace(c)) {
				i++;
			} else if (Character.isDigit(c) || c == '.' || c == ',') {
				int j = i;
				while (j < n && (Character.isDigit(s.charAt(j)) || s.charAt(j) == '.' || s.charAt(j) == ','))
					j++;
				tokens.add(new ConstantOperand(Double.parseDouble(s.substring(i, j).replace(',', '.'))));
				i = j;
			} else if (Character.isLetter(c)) {
				int j = i;
				while (j < n && Character.isLetter(s.charAt(j)))
					j++;
				tokens.add(Operator.getOperator(s.substring(i, j).toLowerCase()));
				i = j;
			} else {
				Object last = tokens.isEmpty() ? null : tokens.get(tokens.size() - 1);
				boolean unary = c == '-' && (last == null || (last instanceof Operator && !((Operator) last).isCloseType()));
				tokens.add(unary ? new Operator(Operator.OPER_UNI_MENOS) : Operator.getOperator(String.valueOf(c)));
				i++;
			}
		}
		return tokens;
	}

	private String itsExpression;
	private ExpressionNode itsTree;
}
