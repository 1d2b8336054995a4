// Stand-in for MoEngage rich-push internal richpush.log.ProgressUpdateLogger: the first-commit copy
// (src/main/java/richpush/log/ProgressUpdateLogger.kt) reads a HandlePushActionState that exists
// nowhere, while the app passes a PushHandler; this carries the members the app calls. Delete it when
// the copy comes in.
package richpush.log

import app.core2.PushHandler

class ProgressUpdateLogger(val state: PushHandler, val notificationTag: String, val kind: Int) : () -> String {
    override fun invoke(): String = when (kind) {
        0 -> "${state.tag} handleProgressUpdateAction(): Notification Tag: $notificationTag"
        else -> "${state.tag} handleProgressUpdateAction() : Notification Tag: $notificationTag is in dismissed state," +
                " cancelling the progress update."
    }
}
