package br.melvetro.labma.enibam.history.exception;

/**
 * Thrown to indicate that a bad operation on a given set of objects.
 */
public class RelationshipException extends java.lang.Exception {
    /**
     * Constructs a <code>RelationshipException</code> with no specified detail message.
     */
    public RelationshipException() {
    }

    /**
     * Constructs a <code>RelationshipException</code> with the specified detail message.
     * 
     * @param detailMessage the detail message.
     */
    public RelationshipException(String detailMessage) {
        // The message is passed to Exception, so getMessage returns it; the no-argument
        // constructor leaves the message null.
        super(detailMessage);
    }
}
