package br.melvetro.labma.enibam.kernel.exception;

/**
 * StateNotFoundException pode representar uma exceção de execução quando
 * a operações em um estado de um objeto não existe. Ela deve
 * ser capturada pelo Runtime system.
 *
 */
public class StateNotFoundException extends RuntimeException {
  public StateNotFoundException() {

  }

  /**
   * The message is the only detail carried, and no cause is chained.
   */
  public StateNotFoundException(String s) {
    super(s);
  }
}
