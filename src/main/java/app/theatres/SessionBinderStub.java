/*
 * Abstract BaseBinder that also implements SeatUpdateListener, constructed with null, null and 0.
 */
package app.theatres;

import binder.BaseBinder;

public abstract class SessionBinderStub extends BaseBinder implements SeatUpdateListener {
  protected SessionBinderStub() {
    super(null, null, 0);
  }
}
