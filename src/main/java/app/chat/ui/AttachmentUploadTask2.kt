/*
 * Checks the size of the file the intent points at and, when the size is accepted, opens a stream
 * on it and passes it to AttachmentUploadTask on the main thread; otherwise ChatStartCoroutine
 * runs instead.
 */
package app.chat.ui

import android.content.Intent
import app.chat.core.ChatUtil
import app.chat.core.MediaUtils
import com.zoho.livechat.android.utils.LiveChatUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AttachmentUploadTask2(
    private val intent: Intent?,
    private val chatFragment: ChatFragment,
) {
    suspend fun run() {
        val uris = intent?.data
        val mimeType = MediaUtils.getMimeType(uris)
        val filename = ChatUtil.getFileName(uris)
        try {
            val size = chatFragment.getFileSize(uris)
            // Accepted sizes are 1 to 49,999,999 bytes, so zero, a negative result or exactly
            // 50,000,000 takes this early path.
            if (size <= 0 || size >= 50000000L) {
                withContext(Dispatchers.Main) {
                    ChatStartCoroutine(chatFragment, null).invokeSuspend(Unit)
                }
                return
            }
            val stream = chatFragment.openInputStream(uris)
            withContext(Dispatchers.Main) {
                AttachmentUploadTask(chatFragment, filename, mimeType, stream, uris, null).invokeSuspend(Unit)
            }
        } catch (e: Exception) {
            LiveChatUtil.log(e)
        }
    }
}
