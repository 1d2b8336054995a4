/*
 * Produces a log message lazily from a component hub, choosing the text by caseIndex. The prefix
 * is the hub's quaternary value cast to String, so invoke throws ClassCastException if that value
 * holds another type.
 */
package app.push

import app.sdk.core.ComponentHub
import uj.NotificationPayload

class NotificationBuilderLog(
    val componentHub: ComponentHub,
    val caseIndex: Int,
) : Function0<String> {
    override fun invoke(): String {
        // Indexes 0 to 3 map to fixed texts. Index 4 and any other value, including negatives,
        // give the large-icon failure message.
        return when (caseIndex) {
            0 -> "${componentHub.quaternary as String} addActionButtonToNotification() : Adding action buttons"
            1 -> "${componentHub.quaternary as String} addActionButtonToNotification() : "
            // Case 2 needs tertiary to hold a NotificationPayload and tag a String when the message is
            // built.
            2 -> "${componentHub.quaternary as String} addAutoDismissIfAny() : Dismiss time: ${(componentHub.tertiary as NotificationPayload).autoDismiss.time}"
            3 -> "${componentHub.quaternary as String} applyBigTextStyle() : Applying Big Text Style for the notification"
            else -> "${componentHub.quaternary as String} setNotificationLargeIcon(): Setting Large Icon Failed."
        }
    }
}
