package br.melvetro.labma.enibam.kernel.exception;

/**
 * OperatorException é uma RuntimeException que indica que ele deve ser capturado
 * pelo Runtime system.
 *
 */
public class OperatorException extends RuntimeException {

  public OperatorException() {
  }
  /**
   * The message is the only detail carried, and no cause is chained.
   */
  public OperatorException(String s){
    super(s);
  }

}
