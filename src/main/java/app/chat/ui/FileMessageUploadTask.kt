package app.chat.ui

import java.io.File
import model.AttachmentInfo
import model.MessageMeta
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
    // A null file is passed as null, not as an empty list; other arguments go through as given.
    chatActions.sendMessageWithDefaults(
        convId, chatId, visitorId, clientMessageId, extraId, messageType, attachmentInfo, extras,
        file?.let { listOf(it) }
    )
}
