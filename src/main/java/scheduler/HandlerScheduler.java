/*
 * Schedules work on one Android Handler, extending k_2. a() hands out a new HandlerWorker on the
 * same handler for each call, and c() posts one delayed ScheduledRunnable and returns it so the
 * caller can cancel it.
 */
package scheduler;

import android.os.Handler;

import java.util.concurrent.TimeUnit;

import ko.j_2;
import ko.k_2;

import mo.b_2;

public final class HandlerScheduler extends k_2 {
	public final Handler handler;

	public HandlerScheduler(Handler handler) {
		this.handler = handler;
	}

    @Override
	public final j_2 a() {
		return new HandlerWorker(this.handler);
	}

	@Override
	public final b_2 c(Runnable runnable, long j, TimeUnit timeUnit) {
		if(runnable == null) {
			throw new NullPointerException("run == null");
		}

        if(timeUnit == null) {
			throw new NullPointerException("unit == null");
		}

        Handler handler = this.handler;
		ScheduledRunnable scheduledRunnable = new ScheduledRunnable(handler, runnable);

        // toMillis converts the delay, so 2 SECONDS becomes 2000 ms; the post carries no token, so
        // only the returned object's dispose removes it.
        handler.postDelayed(scheduledRunnable, timeUnit.toMillis(j));
		return scheduledRunnable;
	}
}
