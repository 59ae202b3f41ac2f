/*
 * Unchecked base exception that passes its message straight to RuntimeException;
 * FallbackRuntimeException extends it.
 */
package app.net.errors;

public class InternalRuntimeException extends RuntimeException {
  public InternalRuntimeException(String s) {
    super(s);
  }
}
