package br.melvetro.labma.enibam.kernel.exception;

/**
 * BuilderException é uma RuntimeException que indica que ele deve ser capturado
 * pelo Runtime system.
 *
 */
public class BuilderException extends RuntimeException {

  public BuilderException() {
  }

  /**
   * The message is the only detail carried, and no cause is chained.
   */
  public BuilderException(String s) {
    super(s);
  }
}
