// Stand-in for WorkManager's WorkGenerationalId as shared.WorkGenerationalId (WorkManager; work-runtime is not in android-deps): a work spec id and its generation.

package shared

data class WorkGenerationalId(@JvmField val workSpecId: String, @JvmField val generation: Int)
