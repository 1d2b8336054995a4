/*
 * Sends a message with an optional attachment file through the repository and reports failures as
 * a toast.
 */
package app.chat.ui

import app.chat.core.ChatToastHelper
import app.net.AppHelper
import app.chat.model.Attachment
import app.chat.model.AttachmentExtras
import app.chat.model.MessageType
import app.chat.model.RespondedMessage
import app.util.SdkUtils
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.messages.ui.ChatViewModel
import kotlinx.coroutines.CancellationException
import java.io.File

suspend fun sendFileMessage(
    chatViewModel: ChatViewModel,
    chatId: String,
    departmentId: String,
    visitorId: String,
    visitorName: String,
    messageId: String,
    messageType: MessageType,
    attachment: Attachment,
    attachmentProperties: AttachmentExtras?,
    respondedMessage: RespondedMessage?,
    file: File?
) {
    // The file, if given, is wrapped as a single-element collection; otherwise null is passed. The
    // final argument is always false.
    val response = chatViewModel.l.value.repository.sendMessage(
        chatId,
        departmentId,
        visitorId,
        visitorName,
        messageId,
        messageType,
        attachment,
        attachmentProperties,
        respondedMessage,
        file?.let { SdkUtils.wrapSingleton(it) },
        false
    )
    if (!response.d()) {
        val error = response.c() as SalesIQResult.Error
        // Cancelled sends fail silently; every other error is mapped through createModuleFor(4)
        // and shown.
        if (error.c !is CancellationException) {
            ChatToastHelper.show(
                AppHelper.createModuleFor(
                    error,
                    4
                ).message, 1
            )
        }
    }
}
