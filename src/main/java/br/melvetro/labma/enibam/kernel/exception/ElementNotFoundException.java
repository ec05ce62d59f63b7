package br.melvetro.labma.enibam.kernel.exception;

/**
 * ElementNotFoundException indica que o Element nao foi encontrado
 *
 */
public class ElementNotFoundException extends RuntimeException {

  public ElementNotFoundException() {}

  /**
   * The message is the only detail carried, and no cause is chained.
   */
  public ElementNotFoundException(String s) {
    super(s);
  }
}
