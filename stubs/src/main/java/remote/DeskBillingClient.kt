// Stand-in for Zoho SalesIQ's messages API (Mobilisten, not served; renamed here remote.DeskBillingClient): the
// messages repository's calls to the chat service, through SalesIQService to the stand-in server: a message marked
// read, a message (or a file's name) sent in the conversation, and a page of a conversation's messages.
package remote

import com.zoho.livechat.android.utils.LiveChatUtil
import app.chat.model.MessageContentType
import chat.message.store.MessageRepository
import model.Message
import network.ApiResult
import java.io.File

class DeskBillingClient {
    /** The service's chat of a conversation (the stored chat's id, else the conversation id itself). */
    private fun chatOf(conversationId: String): String = LiveChatUtil.getChatFromConvID(conversationId)?.chid ?: conversationId

    suspend fun readMessage(screenName: String, conversationId: String, messageId: String): ApiResult<Unit> =
        ApiResult.withData(call("salesiqReadMessage", mapOf("screen_name" to screenName,
            "chat_id" to chatOf(conversationId), "message_id" to messageId)), Unit)

    /** Sends the text, or the files' names when it has none; the upload is reported whole (100) once the service has it. */
    suspend fun sendMessage(
        screenName: String, conversationId: String, clientMessageId: String, sid: String?, utsSid: String?, message: String?,
        respondedMessage: String?, files: List<File>?, fileName: String?, contentType: MessageContentType, caption: String?,
        progress: (Int) -> Unit
    ): ApiResult<Unit> {
        val text = message ?: caption ?: fileName ?: files?.joinToString { it.name }
        // the chat of the message the repository stored before sending it, else the conversation's
        val chatId = MessageRepository.getInstance().getMessageById(clientMessageId).data?.c ?: chatOf(conversationId)
        val result = call("salesiqSendMessage", mapOf("screen_name" to screenName, "chat_id" to chatId,
            "message_id" to clientMessageId, "sid" to sid, "message" to text, "type" to contentType.wireName))
        if (result.isSuccess && files != null) progress(100)
        return ApiResult.withData(result, Unit)
    }

    /** A page of the conversation's messages after fromTime and before toTime, and whether more follow. */
    suspend fun getMessages(
        screenName: String, conversationId: String, from: String?, fromTime: Long?, toTime: Long?, limit: Int
    ): ApiResult<List<Message>> {
        val result = call("salesiqMessages", mapOf("screen_name" to screenName, "chat_id" to chatOf(conversationId),
            "direction" to from, "from" to fromTime, "to" to toTime, "limit" to limit))
        val messages = result.data?.getAsJsonArray("messages")?.map { it.asJsonObject }?.map {
            Message(it.get("message_id")?.asString, it.get("message")?.asString ?: "", it.get("sender")?.asString, it.get("time")?.asLong ?: 0L)
        }
        return ApiResult(messages, result.error, result.data?.get("more")?.asBoolean ?: false)
    }

    /** The messages since the visitor's last-seen key: the stand-in service keys them by conversation, so all of the chat's. */
    suspend fun getMessagesByZldt(screenName: String, zldt: String): ApiResult<List<Message>> =
        getMessages(screenName, zldt, null, null, null, 99)
}
