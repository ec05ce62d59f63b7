/*
 * Stand-in for the private br.xdev framework's BusinessException (not served by any registry).
 */
package br.xdev.framework.exception;

public class BusinessException extends Exception {

	public BusinessException(String theMessage) {
		super(theMessage);
	}
}
