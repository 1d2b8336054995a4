/*
 * Marks an outgoing message as sent when a receipt push arrives, while holding the secondary
 * dispatcher's lock, then broadcasts a refresh for the chat.
 */
package app.chat4

import chat.utils.buildMessageEntity
import com.zoho.livechat.android.utils.LiveChatUtil
import debugger.coroutines.DebuggerDispatchers
import validation.StringUtils
import java.util.Hashtable

internal suspend fun ChatNotificationManager.handleReadReceipt(message: Hashtable<String, Any>) {
    DebuggerDispatchers.secondaryDispatcher.lock()
    try {
        val messageBody = message["msg"] as? Hashtable<String, Any>
        // If "msg" or "chid" is absent, toString() on null yields the text "null".
        val rawChatId = messageBody?.get("chid").toString()
        val mappedChatId = LiveChatUtil.getChatid(rawChatId)
        val entity = message.buildMessageEntity(chatId = rawChatId)
        messageBody?.get("msguid")?.let {
            mappedChatId?.let { chatId ->
                messageHandler.markMessageSent(
                    chatId,
                    messageId = null,
                    tempId = StringUtils.replaceAll(it.toString(), "%", "_"),
                    isSent = true
                )
            }
        }
        broadcastChatRefresh(entity.chatId)
    } finally {
        DebuggerDispatchers.secondaryDispatcher.unlock()
    }
}
