// Stand-in for Zoho SalesIQ / MoEngage internal app.inapp.messages.TaskDispatcher: the first-commit
// copy (src/main/java/app/inapp/messages/TaskDispatcher.kt) needs a chain of library internals that
// exist nowhere; this carries the members the app calls (case 15, posted by app.signup.TaskRunnable
// to the chat launcher's handler: the launcher redraws). Delete it when the copy comes in.
package app.inapp.messages

import com.zoho.livechat.android.ZohoLiveChat

class TaskDispatcher(val payload: Any?, val caseId: Int) : Runnable {
    override fun run() {
        when (caseId) {
            15 -> ZohoLiveChat.getApplicationManager().refresh()
        }
    }
}
