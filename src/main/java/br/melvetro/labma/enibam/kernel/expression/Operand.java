package br.melvetro.labma.enibam.kernel.expression;

/**
 * Esta classe representa os operandos de uma expressão lógica. Esses operandos
 * podem ser constantes numéricas ou medições.
 */
public abstract class Operand extends ExpressionNode {

    public abstract double getValue();

    /**
     * Retorna uma descrição do operando.<BR>
     * Essa descrição é a própria expressão numérica do operando (valor).
     * 
     * @return Uma descrição do operando.
     */
    public String getDescription() {
        // For a KernelOperand not yet linked to a Measure, this shows its MID as a double, e.g. 7
        // gives "7.0".
        return new StringBuffer().append( getValue() ).toString();
    }

}
