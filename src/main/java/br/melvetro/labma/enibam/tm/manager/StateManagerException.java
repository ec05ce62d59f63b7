/*
 * Checked exception with optional message; adds nothing beyond Exception.
 */
package br.melvetro.labma.enibam.tm.manager;

public class StateManagerException extends  Exception{
	
	public StateManagerException() {
		
	}
	
	public StateManagerException(String s){
		super(s);
	}
	
	
}
