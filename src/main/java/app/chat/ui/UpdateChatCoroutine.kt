package app.chat.ui

import app.chat.model.AttachmentExtras
import app.provider2.JsonConfig

/**
 * Null extras store null text; otherwise gson serialises them. A syncLazy value of another type
 * throws.
 */
internal suspend fun ChatActions.updateChatMessageFields(
    chatId: String,
    offlineId: String,
    extras: AttachmentExtras?,
): Unit = (syncLazy.value as MessageUpdateContract)
    .repository
    .getMessageDao()
    .updateMessageFields(
        attachmentUrl = chatId,
        thumbnailUrl = offlineId,
        text = extras?.let { JsonConfig.gson.toJson(it) },
    )
