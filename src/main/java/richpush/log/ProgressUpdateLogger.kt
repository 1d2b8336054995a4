/*
 * Builds log text for progress update handling, joining the handler's tag with the notification
 * tag given at construction, and creates the message only when the instance is invoked.
 */
package richpush.log

import app.core2.PushHandler

class ProgressUpdateLogger(
    val state: PushHandler,
    val notificationTag: String,
    val kind: Int
) : () -> String {

    // kind 0 logs the progress update, any other value the dismissed state
    override fun invoke(): String = when (kind) {
        LOG_PROGRESS_UPDATE -> "${state.tag} handleProgressUpdateAction():" +
                " Notification Tag: $notificationTag"
        else -> "${state.tag} handleProgressUpdateAction()" +
                " : Notification Tag: $notificationTag is in dismissed state," +
                " cancelling the progress update."
    }

    companion object {
        private const val LOG_PROGRESS_UPDATE = 0x00
    }
}
