/*
 * Wraps a task for one Handler so it can be cancelled and its failures contained: run passes any
 * Throwable to SdkUtils.deliverError, and dispose removes pending posts of this wrapper.
 */
package scheduler;

import android.os.Handler;

import mo.b_2;

import app.theme.SdkUtils;

public final class ScheduledRunnable implements Runnable, b_2 {
    public final Handler handler;
    public final Runnable runnable;

    public ScheduledRunnable(Handler handler, Runnable runnable) {
        this.handler = handler;
        this.runnable = runnable;
    }

    @Override
    public final void dispose() {
        this.handler.removeCallbacks(this);
    }

    @Override
    public final void run() {
        try {
            this.runnable.run();
        } catch(Throwable th) {
            SdkUtils.deliverError(th);
        }
    }
}
