/*
 * Hands a file message to MessageSendHelper, wrapping the optional file in a one-item list or
 * passing null when there is none.
 */
package app.chat.ui

import java.io.File
import app.chat.model.Attachment as AttachmentInfo
import app.chat.model.AttachmentExtras as MessageMeta
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import torratec.MessageSendHelper
import app.chat.model.MessageType

/**
 * Sends a file message, passing the file as a single-element list when present.
 */
internal suspend fun uploadFileMessage(
    convId: String,
    chatId: String,
    visitorId: String,
    clientMessageId: String,
    extraId: String?,
    messageType: MessageType,
    attachmentInfo: AttachmentInfo,
    extras: MessageMeta,
    file: File?
) {
    val chatActions = ChatActions.readStateLazy.value
    // Passes the current continuation to the helper; if it returns the suspended marker, this
    // function stays suspended until the helper resumes it, otherwise its returned value is used
    // at once.
    suspendCoroutineUninterceptedOrReturn<Any?> {
        MessageSendHelper.`sendMessageWithDefaults$default`(
            chatActions, convId, chatId, visitorId, clientMessageId, extraId, messageType, attachmentInfo, extras,
            file?.let { listOf(it) }, it, 0
        )
    }
}
