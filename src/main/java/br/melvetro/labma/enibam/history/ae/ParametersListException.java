/*
 * Checked exception raised when MakeElement state lists cannot be converted.
 */
package br.melvetro.labma.enibam.history.ae;

public class ParametersListException extends Exception {

    public ParametersListException() {

    }
    
    public ParametersListException(String msg) {
        super(msg);
    }
}
