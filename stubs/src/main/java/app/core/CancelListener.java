// Stand-in for the androidx.work cancel listener of executeAsync (app.core.CancelListener in the
// first commit): marks the shared flag when the future is cancelled.
package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CancelListener implements Runnable {
    private final AtomicBoolean cancelled;
    private final int kind;

    public CancelListener(AtomicBoolean cancelled, int kind) {
        this.cancelled = cancelled;
        this.kind = kind;
    }

    @Override
    public void run() {
        cancelled.set(true);
    }
}
