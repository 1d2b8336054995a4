package richpush.log

import app.core2.HandlePushActionState

/**
 * The tag is fixed at construction, while the payload text is read from state only when invoked.
 */
class ProgressUpdateLogger(
    val state: HandlePushActionState,
    val notificationTag: String,
    val kind: Int
) : () -> String {

    // kind 0 logs the progress update, any other value the dismissed state
    override fun invoke(): String = when (kind) {
        LOG_PROGRESS_UPDATE -> "${state.deviceAttachedPayload} handleProgressUpdateAction():" +
                " Notification Tag: $notificationTag"
        else -> "${state.deviceAttachedPayload} handleProgressUpdateAction()" +
                " : Notification Tag: $notificationTag is in dismissed state," +
                " cancelling the progress update."
    }

    companion object {
        private const val LOG_PROGRESS_UPDATE = 0x00
    }
}
