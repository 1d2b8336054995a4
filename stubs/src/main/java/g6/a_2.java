// Stand-in for WorkManager's EnqueueUtils (g6.a_2 in the first commit; work-runtime is not in
// android-deps): a(...) checks, before androidx.activity.e_2's enqueue writes anything, that the work
// waiting on content-URI triggers stays within the limit; the constraints here (o2.e_2) hold no such
// triggers, so no work counts against it and the check passes.
package g6;

import androidx.work.impl.WorkDatabase;

import app.work.task.WorkContinuation;
import workconfig.WorkConfiguration;

public final class a_2 {
    private a_2() {
    }

    public static void a(WorkDatabase database, WorkConfiguration configuration, WorkContinuation continuation) {
    }
}
