// Stand-in for androidx.work's WorkContinuationImpl (work-runtime is not in android-deps): the requests that
// ArticleSyncHelper.enqueueUniqueWork hands on under one unique name, enqueued on its scheduler;
// androidx.activity.e_2 (as WorkContinuationImpl) stores them in the work manager's database.
package app.work.task;

import app.core.WorkPolicy;
import app.core.d0_2;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class WorkContinuation {
    public static final String j = "WM-WorkContinuationImpl";

    public final WorkScheduler scheduler;
    public final String uniqueWorkName;
    public final WorkPolicy policy;
    public final List<d0_2> requests;
    /** Set once androidx.activity.e_2's enqueue has stored the requests. */
    public boolean h;

    public WorkContinuation(WorkScheduler scheduler, String uniqueWorkName, WorkPolicy policy, List<d0_2> requests) {
        this.scheduler = scheduler;
        this.uniqueWorkName = uniqueWorkName;
        this.policy = policy;
        this.requests = requests;
    }

    /** The ids the requests wait for: those of the continuations before this one; one built here has none. */
    public Set<String> m(WorkContinuation continuation) {
        return new HashSet<>();
    }

    /** Whether the continuation waits on one of its own (or already visited) requests. */
    public static boolean l(WorkContinuation continuation, Set<String> visited) {
        for (d0_2 request : continuation.requests) {
            visited.add(request.a.toString());
        }
        for (String prerequisite : continuation.m(continuation)) {
            if (visited.contains(prerequisite)) {
                return true;
            }
        }
        return false;
    }

    /** Enqueues each request under the unique name; REPLACE drops the name's pending run first. */
    public void enqueue() {
        for (d0_2 request : requests) {
            scheduler.e(uniqueWorkName, request);
        }
    }
}
