/*
 * Collects errors without locking in one AtomicReference. addThrowable stores the first error on
 * its own and wraps later ones, together with what is already held, in a CompositeException.
 * terminate swaps in the GeofenceController.terminated sentinel, after which adds are refused.
 */
package app.rx;

import java.util.concurrent.atomic.AtomicReference;

import app.exceptions.CompositeException;

public final class ErrorCollector extends AtomicReference<Throwable> {

    private static final long serialVersionUID = 3949248817947090603L;

    public boolean addThrowable(Throwable t) {
        // On a compareAndSet failure, another thread changed the value in between, so the loop
        // rereads it and rebuilds next.
        for (; ; ) {
            Throwable feb = get();

            if (feb == GeofenceController.terminated) {
                return false;
            }

            Throwable next;
            if (feb == null) {
                next = t;
            } else {
                next = new CompositeException(feb, t);
            }

            if (compareAndSet(feb, next)) {
                return true;
            }
        }
    }

    public Throwable terminate() {
        Throwable current = get();
        Throwable feb = GeofenceController.terminated;
        // Once terminated, the held value is already the sentinel, so it is returned without
        // another write.
        if (current != feb) {
            current = getAndSet(feb);
        }
        return current;
    }

}
