package br.melvetro.labma.enibam.kernel.expression;

import br.melvetro.labma.enibam.kernel.exception.OperatorException;
import br.melvetro.labma.enibam.kernel.exception.UndefinedOperationException;

/**
 * Esta classe representa um operador de uma expressão lógica. Este operador
 * pode ser: binário, funcional (seno, log, etc.).
 */
public class Operator extends ExpressionNode implements Cloneable {

    /** Definição dos operadores binários. */
    public final static int OPER_MAIS = 1001,
    OPER_MENOS = 1002,
    OPER_VEZES = 1003,
    OPER_DIV = 1004,
    OPER_CIRCUNFLEXO = 1006,
    OPER_MOD = 1007;

    /**
     * Definição dos operadores funcionais (transcedentais). O operador
     * 'subtração' é um operador unário (OPER_UNI_MENOS), e não binário
     * (OPER_MENOS).
     */
    public final static int OPER_SIN = 2001,
    OPER_COS = 2002,
    OPER_TAN = 2003,
    OPER_EXP = 2004,
    OPER_LN = 2005,
    OPER_SQRT = 2006,
    OPER_LOG = 2007,
    OPER_ABS = 2008;

    /** Operador unitário de subtração. */
    public final static int OPER_UNI_MENOS = 3009;

    /** Operadores especiais. */
    public final static int OPEN_PAR = 3010, // '('
    CLOSE_PAR = 3011;// ')'

    /** Valor do operador. */
    private int myOperator;

    /**
     * Construtor. Define um operador para o nó.
     * 
     * @param oper Operador a ser definido.
     */
    public Operator( int oper ) {
        // The code's range decides its kind: 1001-1007 binary, 2001-2008 functions, 3009 unary
        // minus, 3010-3011 parentheses. The is...Operator tests compare against 2000 and 3000.
        myOperator = oper;
    }

    /**
     * Define um operador para o nó.
     * 
     * @param oper Operador a ser definido.
     */
    public void setOperator( int oper ) {
        myOperator = oper;
    }

    /**
     * Retorna o operador.
     * 
     * @return O operador.
     */
    public int getOperator() {
        return myOperator;
    }

    /**
     * Retorna o valor do operador, de acordo com o tipo ligado a ele.
     * 
     * @return O valor do operador.
     */
    public double getValue() {
        // The right child is always evaluated, and evaluated first. Unary and function operators
        // have no left child, so left is read only in the binary cases.
        ExpressionNode left = getLeft(), right = getRight();
        double rvalue = right.getValue(); // todo operador tem o da direita
        switch( myOperator ) {
            case OPER_MAIS:
                return left.getValue() + rvalue;
            case OPER_MENOS:
                return left.getValue() - rvalue;
            case OPER_VEZES:
                return left.getValue() * rvalue;
            case OPER_DIV:
                // Only an exact zero divisor is rejected; any nonzero divisor, however small,
                // still divides.
                if( rvalue == 0 ) // divisão por zero
                    throw new UndefinedOperationException( "Divisão por zero!" );
                else
                    return left.getValue() / rvalue;
            case OPER_CIRCUNFLEXO :

                // se o valor à esquerda for negativo, somente
                // números INTEIROS poderão elevar o valor a uma
                // determinada potência, caso contrário, a operação será
                // indefinida.
                double rleft = left.getValue();
                // Casting truncates, so a fractional exponent differs from its whole part: 2.5 vs
                // 2 throws for a negative base, 3.0 vs 3 passes. The sign is then restored from
                // the parity: (-2)^3 gives pow(2,3) = 8, 3 % 2 = 1, so -8; (-2)^2 gives 4.
                int _x = (int) rvalue;
                if( rleft < 0 && rvalue != _x )
                    throw new UndefinedOperationException(
                        "Operação indefinida!" );

                // caso contrário, fazemos o cálculo normalmente
                double result = Math.pow( Math.abs( rleft ), rvalue );

                // se rleft < 0, o expoente há de ser par, ou seja,
                // o resultado será positivo. se não, melhor adicionar
                // o sinal
                return ( rleft < 0 ) ? ( ( ( rvalue % 2 ) == 0 ) ? result
                    : -result ) : result;

            case OPER_MOD: // resto+
                // Java double remainder keeps the sign of the left value, e.g. -7 % 3 = -1. A zero
                // divisor is not checked here and yields NaN.
                return left.getValue() % rvalue;

            // Function operators read only the right child, and angles are in radians as Math
            // expects.
            case OPER_SIN:
                return Math.sin( rvalue );
            case OPER_COS:
                return Math.cos( rvalue );
            case OPER_TAN:
                // este caso só será possível se não for possível obter
                // o seno e o coseno
                if( rvalue % Math.PI == ( Math.PI / 2 ) )
                    throw new UndefinedOperationException( "Tangente indefinida!" );
                else
                    return Math.tan( rvalue );
            case OPER_EXP:
                return Math.exp( rvalue );

            case OPER_LN:
                // domínio do logarítmo
                if( rvalue <= 0 )
                    throw new UndefinedOperationException( "Logaritmo indefinido!" );
                return Math.log( rvalue );

            case OPER_SQRT:
                // Negative arguments are not rejected here; Math.sqrt returns NaN for them.
                return Math.sqrt( rvalue );

            case OPER_LOG:
                // domínio do logarítmo
                if( rvalue <= 0 )
                    throw new UndefinedOperationException( "Logaritmo indefinido!" );
                // Base-10 logarithm taken as ln(x)/ln(10), so log 100 gives 2 up to rounding.
                return Math.log( rvalue ) / Math.log( 10 );

            case OPER_ABS:
                return Math.abs( rvalue );

            case OPER_UNI_MENOS:
                // Negates the right child only; there is no left operand.
                return -rvalue;

            default:
                // Parentheses also end up here, since they have no value of their own.
                throw new OperatorException( "Operador não encontrado" );
        }
    }

    /**
     * Informa se o operador é um abre-parênteses.
     * 
     * @return True ou false, de acordo com a afirmação.
     */
    public boolean isOpenType() {
        return ( myOperator == OPEN_PAR ) ? true : false;
    }

    /**
     * Informa se o operador é um fecha-parênteses.
     * 
     * @return True ou false, de acordo com a afirmação.
     */
    public boolean isCloseType() {
        return ( myOperator == CLOSE_PAR ) ? true : false;
    }

    /**
     * Informa se o operador é unitário ou não.
     * 
     * @return True ou false, de acordo com a afirmação.
     */
    public boolean isUnitaryOperator() {
        // Anything above 2000 counts: functions, unary minus, and also both parentheses.
        return ( myOperator > 2000 ) ? true : false;
    }

    /**
     * Informa se o operador é binário ou não.
     * 
     * @return True ou false, de acordo com a afirmação.
     */
    public boolean isBinaryOperator() {
        // Codes below 2000 are exactly the binary ones. mountTree uses this to decide whether to
        // take a left operand.
        return ( myOperator < 2000 ) ? true : false;
    }

    /**
     * Informa se o operador é funcional ou não.
     * 
     * @return True ou false, de acordo com a afirmação.
     */
    public boolean isFunctionOperator() {
        // Functions only, excluding unary minus (3009) and the parentheses.
        return ( myOperator > 2000 && myOperator < 3000 ) ? true : false;
    }

    /**
     * Retorna uma descrição do operador.
     * 
     * @return Uma descrição do operador.
     */
    public String getDescription() {
        switch( myOperator ) {
            case OPER_MAIS:
                return "+";
            case OPER_MENOS:
                return "-";
            case OPER_VEZES:
                return "*";
            case OPER_DIV:
                return "/";
            case OPER_MOD: // resto
                return "%";
            case OPER_CIRCUNFLEXO :
                return "^";
            case OPER_SIN:
                return "sen";
            case OPER_COS:
                return "cos";
            case OPER_TAN:
                return "tan";
            case OPER_EXP:
                return "exp";
            case OPER_LN:
                return "ln";
            case OPER_SQRT:
                return "sqrt";
            case OPER_LOG:
                return "log";
            case OPER_ABS:
                return "abs";
            case OPER_UNI_MENOS:
                return "-";
            case OPEN_PAR:
                return "(";
            case CLOSE_PAR:
                return ")";
            default:
                throw new OperatorException( "Operador não encontrado" );
        }
    }

    /**
     * Método que converte a descrição de uma string em um operador.
     * 
     * @param name Nome do operador a ser definido.
     * @return O operador.
     */
    public final static Operator getOperator( String name ) {
        // Matching is exact and case-sensitive. "-" always maps to binary minus here; unary minus
        // comes from generateNode or from direct construction.
        if( name.equals( "+" ) )
            return new Operator( OPER_MAIS );
        else if( name.equals( "-" ) )
            return new Operator( OPER_MENOS );
        else if( name.equals( "*" ) )
            return new Operator( OPER_VEZES );
        else if( name.equals( "/" ) )
            return new Operator( OPER_DIV );
        else if( name.equals( "^" ) )
            return new Operator( OPER_CIRCUNFLEXO );
        else if( name.equals( "%" ) ) // resto
            return new Operator( OPER_MOD );
        else if( name.equals( "sen" ) )
            return new Operator( OPER_SIN );
        else if( name.equals( "cos" ) )
            return new Operator( OPER_COS );
        else if( name.equals( "tan" ) )
            return new Operator( OPER_TAN );
        else if( name.equals( "exp" ) )
            return new Operator( OPER_EXP );
        else if( name.equals( "ln" ) )
            return new Operator( OPER_LN );
        else if( name.equals( "sqrt" ) )
            return new Operator( OPER_SQRT );
        else if( name.equals( "log" ) )
            return new Operator( OPER_LOG );
        else if( name.equals( "abs" ) )
            return new Operator( OPER_ABS );
        else if( name.equals( "-" ) )
            return new Operator( OPER_UNI_MENOS );
        else if( name.equals( "(" ) )
            return new Operator( OPEN_PAR );
        else if( name.equals( ")" ) )
            return new Operator( CLOSE_PAR );
        else
            throw new OperatorException( "Operador não encontrado" );
    }

    /**
     * Este um método utilizado para comparar a precedência de dois operadores.
     * Este método faz uso o método privado 'precedenceValue'.
     * 
     * @param token Operador a ser comparado ao atual.
     * @return Retorna 0 se os operadores estão na mesma precedência de
     *         operação, Retorna -1 se o operador atual tem precedência menor
     *         que o especificado, e retorn 1 se o operador atual tem
     *         precedência maior que o especificado
     */
    public int compare( Operator token ) {
        // The result is the sign of the precedence difference. For example, * against + gives 1,
        // and "(" against ")" gives 0.
        return ( this.precedenceValue() == token.precedenceValue() ) ? 0
            : this.precedenceValue() > token.precedenceValue() ? 1 : -1;
    }

    /**
     * Método que retorna um valor que pode ser utilizado para definir a
     * precedência de operação de um operador.
     * 
     * @return O valor que pode ser utilizado para definir a precedência de
     *         operação de um operador.
     */
    private int precedenceValue() {
        // Order is parentheses 2 < + - % 4 < * / 5 < ^ 6 < functions and unary minus 7. Because
        // parentheses are lowest, any operator that arrives after "(" is pushed onto it. Since %
        // binds like + and -, 1 + 5 % 3 groups as (1 + 5) % 3 = 0.
        switch( myOperator ) {
            // menor precedência
            case OPER_MENOS:
            case OPER_MAIS:
            case OPER_MOD: // resto
                return 4;

            // maior precedência
            case OPER_CIRCUNFLEXO:
                return 6;

            // precedência intermediária
            case OPER_DIV:
            case OPER_VEZES:
                return 5;

            // Todos os operadores unitários têm a maior precedência
            case OPER_SIN:
            case OPER_COS:
            case OPER_TAN:
            case OPER_EXP:
            case OPER_LN:
            case OPER_SQRT:
            case OPER_LOG:
            case OPER_ABS:
            case OPER_UNI_MENOS:
                return 7;

            case OPEN_PAR:
            case CLOSE_PAR:
                return 2;

            default:
                throw new OperatorException( "Operador não encontrado" );
        }
    }

    public Object clone(){
        Operator node = (Operator) super.clone();
        if( getLeft() != null )
            node.setLeft( (ExpressionNode) getLeft().clone() );
        if( getRight() != null )
            node.setRight( (ExpressionNode) getRight().clone() );
        return node;
    }

}
