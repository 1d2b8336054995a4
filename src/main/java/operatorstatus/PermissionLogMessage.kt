/*
 * Supplies fixed log messages for a push notification permission handler, chosen by an index given
 * at construction. invoke hands every index to message, which returns one string per index 0 to 10
 * and a shared fallback for anything else. The companion object keeps one ready instance for each
 * index 0 to 11, so callers can pass a stored supplier instead of building one per log call.
 */
package operatorstatus

import kotlin.jvm.internal.l_2

class PermissionLogMessage(val index: Int) : l_2(0), Function0<Any> {

    override fun invoke(): Any {
        // Every branch calls message(), so invoke returns the same string as message() for any
        // index.
        when (index) {
            0 -> {
                return message()
            }

            1 -> {
                return message()
            }

            2 -> {
                return message()
            }

            3 -> {
                return message()
            }

            4 -> {
                return message()
            }

            5 -> {
                return message()
            }

            6 -> {
                return message()
            }

            7 -> {
                return message()
            }

            8 -> {
                return message()
            }

            9 -> {
                return message()
            }

            10 -> {
                return message()
            }

            else -> {
                return message()
            }

        }
    }

    /**
     * Index 11 and any value outside 0 to 10, including negatives, fall to the else text.
     */
    fun message(): String {
        when (index) {
            0 -> {
                return "PushBase_9.1.0_PermissionHandler updateNotificationPermission() : "
            }

            1 -> {
                return "PushBase_9.1.0_PermissionHandler trackNotificationStatusChangeEvent(): "
            }

            2 -> {
                return "PushBase_9.1.0_PermissionHandler trackNotificationStatusChangeEvent(): Tracking permission change event."
            }

            3 -> {
                return "PushBase_9.1.0_PermissionHandler trackNotificationStatusChangeEvent() : "
            }

            4 -> {
                return "PushBase_9.1.0_PermissionHandler updatePermissionStateIfRequired(): Updating state."
            }

            5 -> {
                return "PushBase_9.1.0_PermissionHandler updatePermissionStateIfRequired() : "
            }

            6 -> {
                return "PushBase_9.1.0_PermissionHandler notifyListeners() : "
            }

            7 -> {
                return "PushBase_9.1.0_PermissionHandler onPermissionDenied() : "
            }

            // Same text as index 7, and index 10 repeats index 9; the pairs differ only by index.
            8 -> {
                return "PushBase_9.1.0_PermissionHandler onPermissionDenied() : "
            }

            9 -> {
                return "PushBase_9.1.0_PermissionHandler onPermissionGranted() : "
            }

            10 -> {
                return "PushBase_9.1.0_PermissionHandler onPermissionGranted() : "
            }

            else -> {
                return "PushBase_9.1.0_PermissionHandler updatePermissionStateAcrossInstances() : "
            }
        }
    }

    companion object {
        @JvmField
        val ON_PERMISSION_DENIED = PermissionLogMessage(7);
        @JvmField
        val ON_PERMISSION_DENIED_ALT = PermissionLogMessage(8);
        @JvmField
        val ON_PERMISSION_GRANTED = PermissionLogMessage(9);
        @JvmField
        val ON_PERMISSION_GRANTED_ALT = PermissionLogMessage(10);
        @JvmField
        val TRACK_STATUS_CHANGE = PermissionLogMessage(1);
        @JvmField
        val TRACK_STATUS_CHANGE_EVENT = PermissionLogMessage(2)
        @JvmField
        val TRACK_STATUS_CHANGE_SUMMARY = PermissionLogMessage(3)
        /**
         * Index 11 is the only one the message switch does not name, so this instance gets the
         * else text.
         */
        @JvmField
        val UPDATE_ACROSS_INSTANCES = PermissionLogMessage(11)
        @JvmField
        val UPDATE_NOTIFICATION_PERMISSION = PermissionLogMessage(0);
        @JvmField
        val UPDATE_STATE_IF_REQUIRED = PermissionLogMessage(4)
        @JvmField
        val UPDATE_STATE_STATUS = PermissionLogMessage(5)
        @JvmField
        val NOTIFY_LISTENERS = PermissionLogMessage(6)
    }
}
