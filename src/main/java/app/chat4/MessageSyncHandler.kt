package app.chat4

import com.zoho.livechat.android.modules.messages.data.local.entities.MessageEntity

class MessageSyncHandler(
    val context: ChatNotificationManager,
    val message: MessageEntity
) {
    suspend fun run() {
        context.getMessageHandler().updateMessage(
            id = message.c,
            messageId = message.h,
            content = null
        )
    }
}
