/*
 * Unchecked; MakeElement throws it when object-ID access finds no State set.
 */
package br.melvetro.labma.enibam.history.ae;

public class StateNotInitializedException extends RuntimeException {

    public StateNotInitializedException() {
        
    }
    
    public StateNotInitializedException(String msg) {
        super(msg);
    }
    
}
