package br.melvetro.labma.enibam.kernel.expression;

import br.melvetro.labma.enibam.util.Stack;

import java.util.ArrayList;
import java.util.List;

/**
 * Esta classe é responsável pela montagem da árvore de expressões.
 */
public class Syntactic {

    public static final String NODE_XML_OPERAND_CONST_TYPE = "constant",
    NODE_XML_OPERAND_OBJ_TYPE = "operand",
    NODE_XML_OPERATOR_TYPE = "operator";

    /**
     * Método que gera uma árvore de expressões.
     * 
     * @param tokens Tokens gerados pela análise léxica da expressão.
     * @return Árvore de expressão gerada.
     */
    public static ExpressionNode mountTree( List tokens ) {
        try{
            // Postfix order lets a single list act as a stack: operands are added, and each
            // operator takes its operands off the end.
            List polish = Syntactic.polishNotation( tokens );

            List tree = new ArrayList();
            ExpressionNode node;
            for( int i = 0; i < polish.size(); i++ ) {
                node = (ExpressionNode) polish.get( i );
                if( node instanceof Operator ) {
                    // The right operand is taken first because it was added last: for 5 8 -, 8
                    // goes right and 5 goes left, giving 5 - 8.
                    node.setRight( (ExpressionNode) tree.remove( tree.size() - 1 ) );
                    if( ( (Operator) node ).isBinaryOperator() )
                        // Apenas operadores binários fazem isso. Os unitários
                        // possuem o nó da esquerda nulo
                        node.setLeft( (ExpressionNode) tree
                            .remove( tree.size() - 1 ) );
                }
                tree.add( node );
            }

            // raíz da árvore de expressões
            if( tree.size() != 1 )
                throw new IllegalStateException( "Operandos sem operador: " + tree.size() );
            return (ExpressionNode) tree.remove( 0 );
        }catch( Exception e ){
            System.out.println( "Árvore não pode ser montada. " + e );
            // Any failure, including an empty token list or an operator short of operands, prints
            // a message and yields null, so callers must check for null.
            return null;
        }
    }

    /**
     * Método que torna-se visível para usar a PolishNotation
     * 
     * @param tokens A expressão adquirida a partir dos tokens da expressão.
     * @return Uma expressão numa lista adequando ela a notação polonesa
     */
    public static List polishNotation( List tokens ) {
        // Tokens are removed from the front while scanning, so the scan works on a copy and the
        // caller's list stays intact.
        tokens = new ArrayList( tokens ); // vamos usar uma cópia

        // pilha de saida
        List out = new ArrayList();
        // Stack com prioridades
        Stack stack = new Stack();
        Object token;

        while( tokens.size() != 0 ){
            // A null token ends the scan early; operators already stacked are still flushed below.
            if( ( token = tokens.remove( 0 ) ) == null )
                break;

            if( token instanceof Operand ) {
                out.add( token );
            } else if( stack.isEmpty() ) {
                stack.push( token );
            } else if( ( (Operator) token ).isOpenType()
                || ( (Operator) token ).compare( (Operator) stack.top() ) > 0 ) {
                // Only strictly higher precedence is stacked on top. ")" has the lowest
                // precedence, so unless the stack is empty it never passes this test and reaches
                // the branch below.
                stack.push( token );
            } else if( ( (Operator) token ).isCloseType() ) {
                /*
                 * Aqui, os operadores dentro do parênteses serão
                 * automaticamente ligados na árvore.
                 */
                Object top;
                while( !stack.isEmpty() ){
                    // Pops back to the matching "(", which is dropped, so parentheses closed this
                    // way never reach the output.
                    top = stack.pop();
                    if( ( (Operator) top ).isOpenType() )
                        break;
                    else
                        // adicionando os operadores dentro do parênteses
                        out.add( top );
                }
            } else {
                /*
                 * O operador sendo considerado tem prioridade menor ou de mesmo
                 * nível que o operador anteriormente tratado, então iremos
                 * enviá-lo na saída desde que o operador atual seja menor ou de
                 * igual prioridade como operador anterior sendo ainda tratado
                 * na pilha (stack).
                 */
                while( !stack.isEmpty()
                    && ( ( (Operator) token ).compare( (Operator) stack.top() ) <= 0 ) )
                    out.add( stack.pop() );
                // Popping on equal precedence groups operators left to right: 8 - 3 - 2 becomes 8
                // 3 - 2 - = 3, and 2 ^ 3 ^ 2 gives 64.
                stack.push( token );
            }
        }

        // Remaining operators leave in reverse push order.
        while( !stack.isEmpty() )
            out.add( stack.pop() );

        return out;
    }

    /**
     * Método que Valida uma Lista de objetos Espressões
     * 
     * @param tokens List sendo Validada
     * @return True em caso de todos os objetos cumprirem os requisitos de
     *         validação, false caso a árvore não possa ser montada
     */
    public static boolean validate( List tokens ) {
        try{
            List polish = Syntactic.polishNotation( tokens );

            List tree = new ArrayList();
            ExpressionNode node;
            for( int i = 0; i < polish.size(); i++ ) {
                node = (ExpressionNode) polish.get( i );
                if( node instanceof Operator ) {
                    // Same walk as mountTree, but without linking. Removing from an empty list
                    // throws and yields false. Leftover nodes are counted at the end, so true means
                    // no operator lacked operands and exactly one root remains.
                    tree.remove( tree.size() - 1 );
                    if( ( (Operator) node ).isBinaryOperator() )
                        // Apenas operadores binários fazem isso. Os unitários
                        // possuem o nó da esquerda nulo
                        tree.remove( tree.size() - 1 );
                }
                tree.add( node );
            }

            return tree.size() == 1;
        }catch( Exception e ){
            System.out.println( "Árvore não pode ser montada. " + e );
            return false;
        }
    }

    public static ExpressionNode generateNode( ExpressionNode parent,
        String type, String value ){
        try{
            // An unknown type gives null, and so does a value that fails to parse, because the
            // exception is caught.
            if( type.equals( NODE_XML_OPERAND_CONST_TYPE ) )
                return new ConstantOperand( Double.parseDouble( value ) );
            else if( type.equals( NODE_XML_OPERAND_OBJ_TYPE ) )
                return new KernelOperand( Integer.parseInt( value ) );
            else if( type.equals( NODE_XML_OPERATOR_TYPE ) ){
                // tratar o caso de valor ser negativo logo
                // no inicio, depois de um parênteses aberto ou de outro
                // operador: só depois de um valor ou de ")" é o operador de
                // menos
                if( value.equals( "-" ) && (parent == null ||
                    (parent instanceof Operator &&
                    !((Operator)parent).isCloseType()) ) )
                    return new Operator( Operator.OPER_UNI_MENOS );
                else
                     return Operator.getOperator( value );
            }else
                return null;
        }catch( Exception e ){
            return null;
        }
    }

    public static void main( String[] args ) {
        // Postfix for this input is 5 8 (unary minus) 2 * +, so the tree evaluates to 5 + (-8 * 2)
        // = -11.
        List l = new ArrayList();
        // 5 + (-8 * 2)
        l.add( new ConstantOperand( 5 ) );
        l.add( new Operator( Operator.OPER_MAIS ) );
        l.add( new Operator( Operator.OPEN_PAR ) );
         l.add( new Operator( Operator.OPER_UNI_MENOS ) );
         l.add( new ConstantOperand( 8 ) );
        l.add( new Operator( Operator.OPER_VEZES ) );
        l.add( new ConstantOperand( 2 ) );
        l.add( new Operator( Operator.CLOSE_PAR ) );

        System.out.println( "Entrada: " + l );
        System.out.println( "Saida\n " + Syntactic.mountTree( l ) );
    }
}
