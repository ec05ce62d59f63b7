package br.melvetro.labma.enibam.kernel.exception;

/**
 * KernelOperandException pode representar uma exceção de execução quando
 * a operação está fora da escala ou utilizando uma operação inválida. Ela deve
 * ser capturada pelo Runtime system.
 *
 */
public class KernelOperandException extends RuntimeException {
  public KernelOperandException() {

  }

  /**
   * The message is the only detail carried, and no cause is chained.
   */
  public KernelOperandException(String s) {
    super(s);
  }
}
