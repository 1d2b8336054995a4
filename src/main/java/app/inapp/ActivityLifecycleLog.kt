/*
 * Builds a lifecycle log message only when invoked, naming the activity's runtime class.
 */
package app.inapp

import android.app.Activity

internal class ActivityLifecycleLog(
    val activity: Activity,
    val step: Int,
) : () -> Any {
    /**
     * Steps 0, 1 and 2 give create, destroy and resume; any other value, negatives included, gives
     * unregister.
     */
    override fun invoke(): Any = when (step) {
        0 -> "InApp_9.1.0_InAppModuleManager onCreateActivity(): ${activity.javaClass.name}"
        1 -> "InApp_9.1.0_InAppModuleManager onDestroyActivity(): ${activity.javaClass.name}"
        2 -> "InApp_9.1.0_InAppModuleManager onResume() : ${activity.javaClass.name}"
        else -> "InApp_9.1.0_InAppModuleManager unRegisterActivity() : ${activity.javaClass.name}"
    }
}
