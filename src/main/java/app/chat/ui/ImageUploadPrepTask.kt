/*
 * Prepares an image attachment from a file and starts its upload in the background. The image
 * bounds are read first, for files under 50,000,000 bytes only. Then, only if the chat has a
 * visible id, visitor id and rchat id, an attachment and extras are built. Smaller files are
 * uploaded in a launched job that is stored in ChatGlobalState.uploadJobs, and larger files go to
 * handleOversizedFile on the main thread.
 */
package app.chat.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.zoho.livechat.android.models.SalesIQChat
import debugger.coroutines.DebuggerScopeHolder
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.chat.model.Attachment as AttachmentInfo
import app.chat.model.MessageType
import app.chat.state.ChatSessionManager
import app.chat.core.ChatGlobalState
import app.chat.core.ChatUtil

/**
 * Builds an image message from a file and launches its upload, keeping the upload job by
 * chat and client message id. Files of 50 MB or more are handed to the main thread instead.
 */
internal suspend fun uploadImageMessage(
    imageId: Long?,
    fileDir: File,
    chat: SalesIQChat,
    contentType: String
) {
    // Falls back to the session's elapsed time when no image id is given; this value becomes the
    // client message id.
    val state = imageId ?: ChatSessionManager.getElapsedTime()
    val length = fileDir.length()
    val dimensions = if (length < 50000000L && "image/jpg".startsWith("image")) {
        // Reads only the image bounds, without decoding the pixels
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        options.inInputShareable = false
        options.inPurgeable = true
        options.inPreferredConfig = Bitmap.Config.ALPHA_8
        options.inDither = true
        BitmapFactory.decodeFile(fileDir.absolutePath, options)
        ChatUtil.getImageDimensions(options.outWidth, options.outHeight)
    } else {
        null
    }
    // If any of these three is null, nothing is sent and the dimensions read above go unused.
    if (chat.getChid() != null && chat.getVisitorid() != null && chat.getRchatid() != null) {
        val chatConversationId = chat.getConvID()
        val chatVisibleId = chat.getChid()!!
        val visitorId = chat.getVisitorid()!!
        val messageType = MessageType.Image
        val chatId = state.toString()
        val fileAttachmentInfo = AttachmentInfo("image/jpg", length, contentType, fileDir.absolutePath, dimensions, "image/jpg", 1571887)
        val extras = ChatActions.buildFileAttachment(fileDir.name)
        if (length >= 50000000L) {
            withContext(Dispatchers.Main) {
                handleOversizedFile()
            }
        } else {
            val job = DebuggerScopeHolder.scope.launch {
                uploadFileMessage(
                    chatConversationId,
                    chatVisibleId,
                    visitorId,
                    chatId,
                    null,
                    messageType,
                    fileAttachmentInfo,
                    extras,
                    fileDir
                )
            }
            // Keyed by visible chat id and client message id, so chid "c1" and id 42 give "c1_42".
            ChatGlobalState.uploadJobs.put("${chatVisibleId}_$chatId", job)
        }
    }
}
