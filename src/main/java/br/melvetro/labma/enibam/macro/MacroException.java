package br.melvetro.labma.enibam.macro;

/**
 * Classe que define uma exceção da classe macro.
 */
public class MacroException extends Exception
{
    
    /**
     * Exceção que provocou o erro.
     */
    private Throwable sourceException;

    /**
     * Construtor da classe.
     * 
     * @param msg
     *            texto da mensagem de erro.
     */
    public MacroException(String msg)
    {
        super(msg);
        // Every construction prints the message to standard output, even when the exception is
        // later caught.
        System.out.println(msg);
    }

    /**
     * Método que define a exceção que originou o problema.
     * 
     * @param t
     *            excessão originadora.
     */
    public void setExcecaoOrigem(Throwable t)
    {
        // Kept apart from getCause; getSource returns only what was set here, and null otherwise.
        sourceException = t;
    }

    /**
     * Método que retorna exceção que originou a exceção.
     * 
     * @return Throwable exceção que originou a excessao.
     */
    public Throwable getSource()
    {
        return sourceException;
    }
}
