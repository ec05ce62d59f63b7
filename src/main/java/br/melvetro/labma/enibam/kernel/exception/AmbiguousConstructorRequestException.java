/*
 * Unchecked exception with an optional message; callers need not declare or catch it.
 */
package br.melvetro.labma.enibam.kernel.exception;

public class AmbiguousConstructorRequestException extends RuntimeException {
  public AmbiguousConstructorRequestException() {
  }

  public AmbiguousConstructorRequestException(String s) {
    super(s);
  }
}
