/*
 * Writes a message's fields through the message DAO: chatId and offlineId fill the attachment and
 * thumbnail URLs, and extras become Gson JSON text, or null.
 */
package app.chat.ui

import app.chat.model.AttachmentExtras
import app.provider2.JsonConfig
import repository.MessageRepository

internal suspend fun ChatActions.updateChatMessageFields(
    chatId: String,
    offlineId: String,
    extras: AttachmentExtras?,
): Unit = (ChatActions.syncLazy.value.repository as MessageRepository)
    .getMessageDao()
    .updateMessageFields(
        attachmentUrl = chatId,
        thumbnailUrl = offlineId,
        text = extras?.let { JsonConfig.gson.toJson(it) },
    )
