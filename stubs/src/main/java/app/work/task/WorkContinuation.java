// Stand-in for androidx.work's WorkContinuationImpl (work-runtime is not in android-deps): the requests that
// ArticleSyncHelper.enqueueUniqueWork hands on under one unique name, enqueued on its scheduler.
package app.work.task;

import app.core.WorkPolicy;
import app.core.d0_2;

import java.util.List;

public final class WorkContinuation {
    private final WorkScheduler scheduler;
    private final String uniqueWorkName;
    private final WorkPolicy policy;
    private final List<d0_2> requests;

    public WorkContinuation(WorkScheduler scheduler, String uniqueWorkName, WorkPolicy policy, List<d0_2> requests) {
        this.scheduler = scheduler;
        this.uniqueWorkName = uniqueWorkName;
        this.policy = policy;
        this.requests = requests;
    }

    /** Enqueues each request under the unique name; REPLACE drops the name's pending run first. */
    public void enqueue() {
        for (d0_2 request : requests) {
            scheduler.e(uniqueWorkName, request);
        }
    }
}
