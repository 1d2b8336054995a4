/*
 * Builds the push handler's action log messages as a lazy () -> String, so the text is assembled
 * only when invoke runs.
 */
package richpush.log

import app.core2.PushHandler

class ActionHandlingLogger(
    val state: PushHandler,
    val kind: Int
) : () -> String {

    /**
     * Kind 3, or any value other than 0 to 2, falls through to the timer-expiry message, and
     * state.secondary is read only for kind 0.
     */
    override fun invoke(): String = when (kind) {
        LOG_HANDLE_ACTION_STATE -> "${state.tag} handleAction()" +
                ": will process ${state.secondary}"
        LOG_MPUSH_PAYLOAD -> "${state.tag} handleAction() : "
        LOG_PROGRESS_PAYLOAD -> "${state.tag} handleProgressUpdateAction() : " +
                "will update progress value in the notification"
        else -> "${state.tag} handleTimerExpiryAction() : "
    }

    companion object {
        private const val LOG_HANDLE_ACTION_STATE = 0x00
        private const val LOG_MPUSH_PAYLOAD = 0x01
        private const val LOG_PROGRESS_PAYLOAD = 0x02
    }
}
