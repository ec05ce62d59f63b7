package br.melvetro.labma.enibam.kernel.exception;

/**
 * MeasureDimensionException é uma RuntimeException que indica que ele deve ser capturado
 * pelo Runtime system.
 *
 */
public class MeasureDimensionException extends RuntimeException {

  public MeasureDimensionException() {
  }
  /**
   * The message is the only detail carried, and no cause is chained.
   */
  public MeasureDimensionException(String s){
    super(s);
  }

}
