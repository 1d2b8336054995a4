// Stand-in for MoEngage rich-push internal richpush.log.ActionHandlingLogger: the first-commit copy
// (src/main/java/richpush/log/ActionHandlingLogger.kt) reads a HandlePushActionState that exists
// nowhere, while the app passes a PushHandler; this carries the members the app calls. Delete it when
// the copy comes in.
package richpush.log

import app.core2.PushHandler

class ActionHandlingLogger(val state: PushHandler, val kind: Int) : () -> String {
    override fun invoke(): String = when (kind) {
        0 -> "${state.tag} handleAction(): will process ${state.action}"
        1 -> "${state.tag} handleAction() : "
        2 -> "${state.tag} handleProgressUpdateAction() : will update progress value in the notification"
        else -> "${state.tag} handleTimerExpiryAction() : "
    }
}
