/*
 * Returns a fixed log string for push helper operations, selected by caseIndex. Unlike the sibling
 * classes, the prefix is a constant string rather than a tag read from a field.
 */
package app.push

class PushHelperLog(
    val pushHelper: PushHelper,
    val caseIndex: Int,
) : Function0<String> {
    override fun invoke(): String {
        // Indexes 0 and 1 return the same string, so their log lines cannot be told apart by text.
        // Index 15 and any value outside 0 to 14 fall to the last branch.
        return when (caseIndex) {
            0 -> "PushBase_9.1.0_PushHelper createMoEngageChannels() : "
            1 -> "PushBase_9.1.0_PushHelper createMoEngageChannels() : "
            2 -> "PushBase_9.1.0_PushHelper handleNotificationCancelled() : "
            3 -> "PushBase_9.1.0_PushHelper handlePushPayload(): "
            4 -> "PushBase_9.1.0_PushHelper handlePushPayload() : "
            5 -> "PushBase_9.1.0_PushHelper handlePushPayload() : MoEngage SDK is not initialised, or initialised for a different environment."
            6 -> "PushBase_9.1.0_PushHelper logNotificationClick() : Will process notification click"
            7 -> "PushBase_9.1.0_PushHelper navigateToNotificationSettings(): "
            8 -> "PushBase_9.1.0_PushHelper navigateToSettings() : "
            9 -> "PushBase_9.1.0_PushHelper requestNotificationPermission() : requesting push permission if needed"
            10 -> "PushBase_9.1.0_PushHelper requestNotificationPermission() : notification permission already granted."
            // Indexes 9 to 11 cover the permission request path. Index 11 is the message for
            // devices below Android 13, which have no runtime notification permission to request.
            11 -> "PushBase_9.1.0_PushHelper requestPushPermission() : Cannot request permission on devices below Android 13"
            12 -> "PushBase_9.1.0_PushHelper setUpNotificationChannels() : "
            13 -> "PushBase_9.1.0_PushHelper trackPushSelfHandledOptInAttempted(): "
            14 -> "PushBase_9.1.0_PushHelper trackPushSelfHandledOptInAttempted() : "
            else -> "PushBase_9.1.0_PushHelper updatePushPermissionRequestCount() : "
        }
    }
}
