// Stand-in for androidx.work OneTimeWorkRequest.Builder (o2.c0_2 in the first commit; work-runtime is not
// in android-deps): a request for one run of the worker, delayed by b(duration, unit).
package o2;

import app.core.m0_2;
import java.util.concurrent.TimeUnit;

public final class c0_2 extends m0_2 {
    public c0_2(Class<?> workerClass) {
        super(workerClass);
    }

    public final m0_2 b(long duration, TimeUnit unit) {
        this.b.initialDelay = unit.toMillis(duration);
        return this;
    }
}
