// Stand-in for WorkManager's Operation.State.FAILURE under its R8 name app.core.RetryRunnable (androidx.work's runtime is not on this class path): a failed operation's outcome, with its cause.
package app.core

class RetryRunnable(@JvmField val throwable: Throwable) : OperationState() {
    override fun toString(): String = "FAILURE (${throwable.message})"
}
