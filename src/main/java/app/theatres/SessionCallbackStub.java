/*
 * Abstract BaseBinder that also implements ConfigChangeHandler, constructed with null, null and 0.
 */
package app.theatres;

import binder.BaseBinder;

public abstract class SessionCallbackStub extends BaseBinder implements ConfigChangeHandler {
  protected SessionCallbackStub() {
    super(null, null, 0);
  }
}
