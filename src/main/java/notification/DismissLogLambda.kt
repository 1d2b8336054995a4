/*
 * Picks a log message by index, prefixed with the handler's tag: 0 to 3 label
 * dismissNotificationAfterClick, 4 getClickIntentFlags, anything else onClick.
 */
package notification

import app.device.ConfigHandler

class DismissLogLambda(
    val config: ConfigHandler,
    val caseIndex: Int,
) : Function0<String> {
    override fun invoke(): String {
        return when (caseIndex) {
            0 -> config.tag + " dismissNotificationAfterClick() : "
            1 -> config.tag + " dismissNotificationAfterClick() : Notification dismiss is disabled, will not dismiss"
            2 -> config.tag + " dismissNotificationAfterClick() : Persistent notification, will not dismiss."
            // Same text as case 0, so logs cannot tell these two indices apart.
            3 -> config.tag + " dismissNotificationAfterClick() : "
            4 -> config.tag + " getClickIntentFlags() : "
            else -> config.tag + " onClick() : "
        }
    }
}
