/*
 * Extends j_2 to run delayed tasks on one Handler, tagging each message with this worker. dispose
 * sets a volatile flag and removes every message with that tag, after which a() returns
 * c_2.INSTANCE instead of scheduling.
 */
package scheduler;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;

import ko.j_2;

import mo.b_2;

import po.c_2;

public final class HandlerWorker extends j_2 {
	public final Handler handler;
	public volatile boolean disposed;

	public HandlerWorker(Handler handler) {
		this.handler = handler;
	}

	@Override
	public final void dispose() {
		this.disposed = true;

        this.handler.removeCallbacksAndMessages(this);
	}

	@Override
	public final b_2 a(Runnable runnable, long j, TimeUnit timeUnit) {
		if(runnable == null) {
			throw new NullPointerException("run == null");
		}

        if(timeUnit == null) {
			throw new NullPointerException("unit == null");
		}

        if(this.disposed) {
			return c_2.INSTANCE;
		}

        Handler handler = this.handler;
		ScheduledRunnable scheduledRunnable = new ScheduledRunnable(handler, runnable);

		Message obtain = Message.obtain(handler, scheduledRunnable);
		// The worker set as the message obj is the token that removeCallbacksAndMessages(this)
		// matches in dispose.
		obtain.obj = this;

        this.handler.sendMessageDelayed(obtain, timeUnit.toMillis(j));

        // Checked again because dispose may run on another thread between the first check and the
        // send; the message just sent is then removed.
        if(this.disposed) {
			this.handler.removeCallbacks(scheduledRunnable);
			return c_2.INSTANCE;
		}

        return scheduledRunnable;
	}
}
