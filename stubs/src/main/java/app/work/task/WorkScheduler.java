// Stand-in for androidx.work's WorkManagerImpl as app.core.ArticleSyncHelper names it (work-runtime is not in
// android-deps): what enqueues unique work by name, replacing the name's pending run (the l0_2 stand-in).
package app.work.task;

import app.core.d0_2;

public interface WorkScheduler {
    void e(String uniqueWorkName, d0_2 request);

    /** Cancels the pending run of the work (app.work.task.SdkTaskRunner kind 0, before scheduling it again). */
    void cancel(String workSpecId);
}
