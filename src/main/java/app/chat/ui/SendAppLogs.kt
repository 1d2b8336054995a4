/*
 * Joins collected log lines into a text file and sends it into the chat as an AppLogs file
 * attachment. The elapsed session time names the file and is also passed as a message argument.
 * Nothing is sent when the text or the written file is empty, and any Throwable is only logged.
 */
package app.chat.ui

import app.chat.core.ChatUtil
import app.chat.model.Attachment
import app.chat.model.AttachmentExtras
import app.chat.model.MessageContentType
import app.chat.model.MessageType
import app.chat.state.ChatSessionManager
import app.util.SdkUtils
import com.zentenia.marcus.theatres.R
import com.zoho.livechat.android.modules.messages.ui.ChatViewModel
import com.zoho.livechat.android.utils.LiveChatUtil

suspend fun sendAppLogs(
    logLines: ArrayList<String>,
    chatViewModel: ChatViewModel,
    departmentId: String,
    chatId: String,
    visitorId: String
) {
    try {
        // This single value is used for both the file name and the sendMessageWithDefaults
        // argument, so the two stay in step.
        val sessionStartTime = ChatSessionManager.getElapsedTime()
        val sb = StringBuilder()
        // Lines are appended with no separator, so they must carry their own line endings.
        for (line in logLines) {
            sb.append(line)
        }
        val context = getApplication()
        // Without a context, the name falls back to "app_logs.txt".
        val logFileName = context?.let { ctx ->
            ctx.getString(R.string.app_logs_txt_file_name)
        } ?: "app_logs.txt"
        val file = ChatViewModel.b(
            chatViewModel,
            sb,
            ChatUtil.buildFileName(
                logFileName, sessionStartTime
            )
        )
        // Both checks must pass: an empty line list or a zero-length file sends nothing.
        if (sb.isNotEmpty() && file.length() > 0) {
            val fileSize = file.length()
            chatViewModel.l.value.sendMessageWithDefaults(
                departmentId, chatId, visitorId, sessionStartTime.toString(), MessageType.File,
                Attachment(
                    mimeType = "text/plain",
                    size = fileSize,
                    fileName = logFileName,
                    contentType = "text/plain"
                ),
                AttachmentExtras(
                    localPath = file.absolutePath,
                    file = file.name,
                    displaySize = fileSize,
                    uploadFileType = MessageContentType.AppLogs
                ),
                fileList = SdkUtils.wrapSingleton(file)
            )
        }
    } catch (th: Throwable) {
        // Failures are swallowed here, so callers get no error signal.
        LiveChatUtil.log(
            th
        )
    }
}
