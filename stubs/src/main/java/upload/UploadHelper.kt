// Stand-in for Zoho SalesIQ's upload tracker (Mobilisten, not served; renamed here upload.UploadHelper): the running
// upload of each message (by "chatId_messageId") and its progress, as the chat shows it.
package upload

import android.content.Context
import kotlinx.coroutines.Job
import java.util.concurrent.ConcurrentHashMap

object UploadHelper {
    /** The chat's upload jobs (ChatGlobalState's, which the message cards cancel). */
    val uploadJobs: MutableMap<String, Job> get() = app.chat.core.ChatGlobalState.uploadJobs

    /** The last progress (percent) of each chat's upload. */
    @JvmField
    val progress: MutableMap<String, Int> = ConcurrentHashMap()

    @JvmStatic
    fun updateProgress(context: Context, chatId: String, percent: Int) {
        progress[chatId] = percent
    }
}
