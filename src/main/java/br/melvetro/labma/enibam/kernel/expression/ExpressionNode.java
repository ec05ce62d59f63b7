package br.melvetro.labma.enibam.kernel.expression;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;

/**
 * Esta classe representa um nó da árvore de uma expressão lógica. Essa árvore é
 * formada por nós.
 */
public abstract class ExpressionNode implements Serializable, Cloneable {

    /**
     * Children of this node. An operand built by Syntactic.mountTree has none, and a unary or
     * function operator has only a right child.
     */
    private ExpressionNode leftNode;

    private ExpressionNode rightNode;

    /**
     * Retorna o nó à esquerda.
     * 
     * @return O nó à esquerda.
     */
    public ExpressionNode getLeft() {
        return leftNode;
    }

    /**
     * Retorna o nó à direita.
     * 
     * @return O nó à direita.
     */
    public ExpressionNode getRight() {
        return rightNode;
    }

    /**
     * Define um nó à esquerda.
     * 
     * @param n Nó que será definida à esquerda.
     */
    public void setLeft( ExpressionNode n ) {
        leftNode = n;
    }

    /**
     * Define um nó à direita.
     * 
     * @param n Nó que será definida à direita.
     */
    public void setRight( ExpressionNode n ) {
        rightNode = n;
    }

    /**
     * Localiza os KernelOperand e acrescenta seus MIDs em um conjunto
     * passado.
     */
    public void getKernelOperandsMIDs( Set s ) {
        // Inner nodes visit the left subtree, then the right, skipping null children;
        // KernelOperand overrides this to add its own MID.
        if( leftNode != null )
            leftNode.getKernelOperandsMIDs( s );
        if( rightNode != null )
            rightNode.getKernelOperandsMIDs( s );
    }

    /**
     * Localiza os KernelOperand e troca os IDs para IDs da instância remota
     * passados no mapa.
     */
    public void changeKernelOperandsMIDs( Map idMap ) {
        // Each KernelOperand replaces its MID using the remote ID it stored earlier, so
        // keepKernelOperandsRemoteMIDs must have run on the same tree first.
        if( leftNode != null )
            leftNode.changeKernelOperandsMIDs( idMap );
        if( rightNode != null )
            rightNode.changeKernelOperandsMIDs( idMap );
    }

    /**
     * Localiza os KernelOperand e acrescenta seus IDs remotos no mapa.
     */
    public void keepKernelOperandsRemoteMIDs( Map idMap ) {
        if( leftNode != null )
            leftNode.keepKernelOperandsRemoteMIDs( idMap );
        if( rightNode != null )
            rightNode.keepKernelOperandsRemoteMIDs( idMap );
    }

    /**
     * Retorna uma descrição do nó.
     * 
     * @return Uma descrição do nó.
     */
    public abstract String getDescription();

    /**
     * Retorna o valor do nó.
     * 
     * @return O valor do nó.
     */
    public abstract double getValue();

    /**
     * Retonar se os kernels de todos os nodes do tipo operando estão
     * com valor definido.
     */
    public boolean hasAllKernelOperandsDefined(){
        // A missing child counts as defined, so a tree with no kernel operands returns true. The
        // right subtree is not visited once the left one fails.
        boolean ret1 = true;
        if( leftNode != null ) ret1 = leftNode.hasAllKernelOperandsDefined();
        if( !ret1 ) return false;
        boolean ret2 = true;
        if( rightNode != null ) ret2 = rightNode.hasAllKernelOperandsDefined();
        return ret2;
    }

    public Object clone(){
        try{
            // Object.clone copies only the child references, so each child is cloned too;
            // otherwise the copy and the original would share subtrees. The class is Cloneable, so
            // the catch is not expected to run.
            ExpressionNode node = (ExpressionNode) super.clone();
            if( leftNode != null )
                node.leftNode = (ExpressionNode) leftNode.clone();
            if( rightNode != null )
                node.rightNode = (ExpressionNode) rightNode.clone();
            return node;
        }catch( CloneNotSupportedException e ){
            return null;
        }
    }

    /**
     * Retorna uma descrição do nó e de seus filhos da esquerda e da direita.
     * 
     * @return Uma descrição do nó e de seus filhos.
     */
    public String toString() {
        // The first line shows this node and its children's descriptions, e.g. "+ => (5.0,*)".
        // Each child's full text follows on later lines.
        String nodes = ( leftNode != null ) ? "" + leftNode.getDescription() : "null";
        nodes += ( rightNode != null ) ? "," + rightNode.getDescription() : ",null";

        return new StringBuffer( getDescription() ).append( " => (" ).append( nodes )
                .append( ")" )
                .append( ( leftNode != null ) ? "\n" + leftNode : "" )
                .append( ( rightNode != null ) ? "\n" + rightNode : "\n" )
                .toString();
    }
}
