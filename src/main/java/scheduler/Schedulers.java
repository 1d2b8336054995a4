/*
 * Sets mainThread once during class initialization by calling SchedulerCallable(0), which yields
 * MainThreadHolder.mainScheduler.
 */
package scheduler;

import ko.k_2;

public abstract class Schedulers {
	public static final k_2 mainThread;

	static {
        SchedulerCallable callable = new SchedulerCallable(0);
        k_2 scheduler;
        try {
            scheduler = (k_2) callable.call();

            // The NullPointerException thrown here is itself caught below and passed through
            // bp.d_2.a, whose result is thrown.
            if(scheduler == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
        } catch(Throwable th) {
            throw bp.d_2.a(th);
        }
        mainThread = scheduler;
    }
}
