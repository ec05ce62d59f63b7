package br.melvetro.labma.enibam.kernel.expression;

import br.melvetro.labma.enibam.kernel.Measure;

import java.util.Map;
import java.util.Set;

/**
 * Esta classe representa um operando da expressão lógica entre colchetes. Esse
 * operando representa o ID de uma medição.
 */
public class KernelOperand extends Operand implements Cloneable{

    /** Id do objeto manipulado. */
    private Integer itsMID;

    /**
     * Set by keepKernelOperandsRemoteMIDs and read back by changeKernelOperandsMIDs.
     */
    private Long remoteID;

    /** Objeto com a última medição; fica no kernel quando o operando é gravado ou enviado. */
    private transient Measure theInstance;

    /**
     * Cria um operando com o ID de uma medição.
     * 
     * @param mid ID da medição.
     */
    public KernelOperand( Integer mid ) {
        itsMID = mid;
    }

    public KernelOperand( int mid ) {
        itsMID = new Integer( mid );
    }

    public void setInstance( Measure m ){ theInstance = m; }

    public void getKernelOperandsMIDs( Set s ){
        // Leaf behaviour: adds only its own MID and does not descend into children.
        s.add( itsMID );
    }

    public void changeKernelOperandsMIDs( Map idMap ){
        // If the map has no entry for remoteID, the MID becomes null.
        itsMID = (Integer) idMap.get( remoteID );
    }

    public void keepKernelOperandsRemoteMIDs( Map idMap ){
        remoteID = (Long) idMap.get( itsMID );
    }

    /**
     * Retorna o valor do operando. Esse valor é uma medida com o valor mais
     * atualizado do ID específicado.
     * 
     * @return O valor do operando.
     */
    public double getValue() {
        // é parse ou ligação remota
        if( theInstance == null ) return getMID().intValue();
        // Once a Measure is set, its latest value replaces the MID fallback; without one, MID 7
        // reads as 7.0.
        return theInstance.getMeasure();
    }

    /**
     * Retorna o ID do operando.
     * 
     * @return O ID do operando.
     */
    public Integer getMID() {
        return itsMID;
    }

    /**
     * Define o ID do operando.
     * 
     * @param mid Novo ID do operando.
     */
    public void setMID( Integer mid ) {
        itsMID = mid;
    }

    public boolean hasAllKernelOperandsDefined(){
        // Requires setInstance to have been called, since the answer comes from the linked
        // Measure.
        return theInstance.getDefinedStatus();
    }

    public Object clone(){
        KernelOperand node = (KernelOperand) super.clone();
        if( getLeft() != null )
            node.setLeft( (ExpressionNode) getLeft().clone() );
        if( getRight() != null )
            node.setRight( (ExpressionNode) getRight().clone() );
        return node;
    }

}
