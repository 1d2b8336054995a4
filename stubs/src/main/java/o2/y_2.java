// Stand-in for androidx.work ListenableWorker (o2.y_2 in the first commit; work-runtime is not in
// android-deps): carries the stop reason (c, -256 until stopped) and the stop hook b() that
// DoAsyncLambda calls.
package o2;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class y_2 {
    public final AtomicInteger c = new AtomicInteger(-256);

    public void b() {
    }
}
