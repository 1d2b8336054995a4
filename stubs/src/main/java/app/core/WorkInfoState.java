// Stand-in for androidx.work's WorkInfo.State (work-runtime is not in android-deps; app.core.k0_2 in
// androidx.activity.e_2): a stored work's state, in the order of its stored number (0 ENQUEUED ... 5 CANCELLED).
package app.core;

public enum WorkInfoState {
    ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED;

    /** Whether the work has ended: SUCCEEDED, FAILED or CANCELLED. */
    public boolean isFinished() {
        return this == SUCCEEDED || this == FAILED || this == CANCELLED;
    }
}
