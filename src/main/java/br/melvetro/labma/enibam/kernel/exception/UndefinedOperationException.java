package br.melvetro.labma.enibam.kernel.exception;

/**
 * UndefinedOperationException pode representar uma exceção de execução quando
 * uma determinada operação não é suportada. Ela deve ser capturada pelo Runtime
 * system.
 *
 */
public class UndefinedOperationException extends RuntimeException {

  public UndefinedOperationException() {
  }


  /**
   * The message is the only detail carried, and no cause is chained.
   */
  public UndefinedOperationException(String s) {
    super(s);
  }
}
