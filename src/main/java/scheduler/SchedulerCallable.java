/*
 * Maps an integer kind to a k_2 instance: 0 gives the main-thread HandlerScheduler, 2 to 4 give
 * dp.a_2.a, dp.b_2.a and dp.c_2.a, and any other value, including 1, gives dp.d_2.a.
 */
package scheduler;

import java.util.concurrent.Callable;

import ko.k_2;

public final class SchedulerCallable implements Callable {
    public final int kind;

    public SchedulerCallable(int i) {
        this.kind = i;
    }

    public final k_2 createScheduler() {
        switch(this.kind) {
            case 0:
                return MainThreadHolder.mainScheduler;

            case 2:
                return dp.a_2.a;

            case 3:
                return dp.b_2.a;

            case 4:
                return dp.c_2.a;

            default:
                return dp.d_2.a;
        }
    }

    @Override
    public final Object call() {
        switch(this.kind) {
            case 0:
                return createScheduler();

            case 2:
                return createScheduler();

            case 3:
                return createScheduler();

            case 4:
                return createScheduler();

            default:
                return createScheduler();
        }
    }
}
