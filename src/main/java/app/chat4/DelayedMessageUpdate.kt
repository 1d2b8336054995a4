package app.chat4

import com.zoho.livechat.android.modules.messages.data.local.entities.MessageEntity
import kotlinx.coroutines.delay

class DelayedMessageUpdate(
    val delayMillis: Long,
    val context: ChatNotificationManager,
    val message: MessageEntity
) {
    suspend fun run() {
        delay(delayMillis)
        context.getMessageHandler().updateMessage(
            id = message.c,
            messageId = message.h,
            content = null
        )
    }
}
