package br.melvetro.labma.enibam.kernel.exception;

/**
 * ConstructionNotFoundException é uma RuntimeException que indica que ele deve ser capturado
 * pelo Runtime system.
 *
 */
public class ConstructionNotFoundException extends RuntimeException {

  public ConstructionNotFoundException() {
  }

  /**
   * The message is the only detail carried, and no cause is chained.
   */
  public ConstructionNotFoundException(String s) {
    super(s);
  }
}
