// Stand-in for WorkManager's Configuration as workconfig.WorkConfiguration (WorkManager; work-runtime is not in android-deps): how many pending works a scheduler takes at once.

package workconfig

class WorkConfiguration(@JvmField val maxSchedulerLimit: Int = 20)
