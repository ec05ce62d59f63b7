/*
 * Holds a fixed numeric leaf of an expression tree: getValue returns the double given at
 * construction, toXML writes it as a constant-type operand element, and clone copies the node with
 * any child subtrees.
 */
package br.melvetro.labma.enibam.kernel.expression;

public class ConstantOperand extends Operand implements Cloneable {

    private double itsValue;

    public ConstantOperand(double value) {
        itsValue = value;
    }

    public double getValue() {
        return itsValue;
    }

    public String toXML(){
        // The value is appended in Java's double text form, so a constant built from 5 is written
        // as value="5.0".
        return new StringBuffer( "<operand type=\"" )
            .append( Syntactic.NODE_XML_OPERAND_CONST_TYPE )
            .append( "\" value=\"" ).append( getValue() ).append( "\" />" )
            .toString();
        
    }

    public Object clone() {
        ConstantOperand node = (ConstantOperand) super.clone();
        if( getLeft() != null )
            node.setLeft( (ExpressionNode) getLeft().clone() );
        if( getRight() != null )
            node.setRight( (ExpressionNode) getRight().clone() );
        return node;
    }
}
