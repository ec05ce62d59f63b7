package br.melvetro.labma.enibam.kernel.exception;

/**
 * InvalidParameterException é uma RuntimeException que indica que ele deve ser
 * capturado pelo Runtime system.
 *
 */
public class InvalidParameterException extends RuntimeException {

  public InvalidParameterException() {
  }

  /**
   * The message is the only detail carried, and no cause is chained.
   */
  public InvalidParameterException(String s) {
    super(s);
  }
}
