/*
 * Unchecked exception that Matrix throws for invalid sizes, shapes or indexes.
 */
package br.melvetro.labma.enibam.kernel.operations;

public class MatrixException extends RuntimeException {

	public MatrixException() {
		super();
	}

	public MatrixException(String message) {
		super(message);
	}

}
