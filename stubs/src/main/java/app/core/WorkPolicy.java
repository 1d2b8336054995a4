// Stand-in for androidx.work's ExistingWorkPolicy (work-runtime is not in android-deps): what happens to a
// pending run of the same unique name; the app uses REPLACE.
package app.core;

public enum WorkPolicy {
    REPLACE
}
