/*
 * Checked exception whose message depends on the constructor used: a fixed null-filters text, a
 * text chosen by a code, or the caller's message.
 */
package exceptions;

import kotlin.jvm.internal.Intrinsics;

public final class FilterException extends Exception {
  public FilterException() {
    super("Provided filters are null");
  }

  public FilterException(int i) {
    // Code 5 gives the module-not-initialised message; any other value gives the invalid-key
    // message.
    super(i != 5 ? "Encryption Key is not valid" : "Module not added or initialised for evaluation");
  }

  public FilterException(String errorMessage) {
    super(errorMessage);
    Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
  }

  public FilterException(String message, int i) {
    super(message);
  }
}
