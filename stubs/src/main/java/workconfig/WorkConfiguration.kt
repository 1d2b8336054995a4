// Stand-in for WorkManager's Configuration as workconfig.WorkConfiguration (WorkManager; work-runtime is not in android-deps): how many pending works a scheduler takes at once, and its clock.

package workconfig

class WorkConfiguration(@JvmField val maxSchedulerLimit: Int = 20) {
    /** The clock the enqueue stamps work with (androidx.activity.e_2 reads it as d): the system's. */
    @JvmField
    val d: () -> Long = System::currentTimeMillis
}
