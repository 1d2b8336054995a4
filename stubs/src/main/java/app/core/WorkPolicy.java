// Stand-in for androidx.work's ExistingWorkPolicy (work-runtime is not in android-deps): what happens to a
// pending run of the same unique name; the app uses REPLACE (androidx.activity.e_2's enqueue, as
// app.core.ExistingWorkPolicy, also KEEP, APPEND and APPEND_OR_REPLACE).
package app.core;

public enum WorkPolicy {
    REPLACE, KEEP, APPEND, APPEND_OR_REPLACE
}
