/*
 * Builds deferred log messages for a permission activity's lifecycle callbacks and its
 * notification permission flow, choosing the text by index and prefixing each with a value read
 * from the activity.
 */
package app.pushbase.permission

import com.moengage.pushbase.internal.activity.PermissionActivity
import kotlin.jvm.internal.Lambda

internal class PermissionActivityLogMessage(val activity: PermissionActivity, val index: Int) :
    Lambda<Any>(0), () -> Any {

    /**
     * Since the string is built inside invoke, the activity field is read at logging time, not
     * when this object is constructed.
     */
    override operator fun invoke(): Any = when (index) {
        0 -> "${activity.p} onCreate() : "
        1 -> "${activity.p} onPause() : "
        2 -> "${activity.p} onResume() : "
        3 -> "${activity.p} onStart() : "
        4 -> "${activity.p} onStop() : "
        // Indices 5 and 6 both concern requesting permission; 7 to 9 cover the launcher result and
        // finishing the activity; any other index gets the generic text.
        5 -> "${activity.p} requestNotificationPermission() : Requesting permission"
        6 -> "${activity.p} requestNotificationPermission() : "
        7 -> "${activity.p} requestNotificationPermissionLauncher : Permission Granted."
        8 -> "${activity.p} requestNotificationPermissionLauncher : Permission Denied."
        9 -> "${activity.p} requestNotificationPermissionLauncher : Finishing activity."
        else -> "${activity.p} () : "
    }
}
