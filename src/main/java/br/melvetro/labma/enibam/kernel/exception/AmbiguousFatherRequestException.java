/*
 * Unchecked, so it propagates without throws clauses; the message goes to RuntimeException.
 */
package br.melvetro.labma.enibam.kernel.exception;

public class AmbiguousFatherRequestException extends RuntimeException {
  public AmbiguousFatherRequestException() {
  }

  public AmbiguousFatherRequestException(String s) {
    super(s);
  }
}
