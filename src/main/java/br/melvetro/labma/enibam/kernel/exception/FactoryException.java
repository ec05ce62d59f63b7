package br.melvetro.labma.enibam.kernel.exception;

/**
 * FactoryException é uma RuntimeException que indica que ele deve ser
 * capturado pelo Runtime system.
 * 
 */
public class FactoryException extends RuntimeException {


	public FactoryException() {
	}

	/**
	 * The message is the only detail carried, and no cause is chained.
	 */
	public FactoryException(String s) {
		super(s);
	}
}
