// Stand-in for WorkManager's Operation.State (androidx.work, whose runtime is not on this class path: stubs/ holds its WorkDatabase): an operation's outcome, which app.core.BackgroundTask kind 0 posts: SUCCESS, or a failure (app.core.RetryRunnable) with its cause.
package app.core

open class OperationState {
    object SUCCESS : OperationState() {
        override fun toString(): String = "SUCCESS"
    }
}
