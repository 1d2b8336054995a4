/*
 * Unchecked Error carrying a message and optionally a cause; the int argument of the first
 * constructor is ignored.
 */
package exceptions;

public final class EvaluationError extends Error {
  public EvaluationError(String message, int type) {
    super(message);
  }

  public EvaluationError(String message) {
    super(message);
  }

  public EvaluationError(String message, Throwable throwable) {
    super(message, throwable);
  }
}
