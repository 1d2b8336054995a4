// Stand-in for the chat SDK's (Zoho SalesIQ, not served) messages repository singleton that
// AppHelper.defaultPreferences creates, the message calls ConversationManager makes on it and the incoming
// messages ChatNotificationManager stores, over the stand-in chat store (ChatStore): a conversation's question
// (its first visitor message), its removal and its state, and one message's state (MessageStatusUpdater).
package chat.message.store

import app.chat.model.MessageStatus
import app.chat.model.MessageType
import com.zoho.livechat.android.modules.messages.data.local.ChatStore
import com.zoho.livechat.android.modules.messages.data.local.entities.MessageEntity
import com.zoho.livechat.android.utils.LiveChatUtil
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import chat.utils.AttributeTypeResolver
import network.ApiResult

class MessageRepository : contracts.MessageRepositoryContract {
    private fun chatId(conversationId: String, chatId: String?): String? =
        chatId ?: LiveChatUtil.getChatFromConvID(conversationId)?.chid

    /** The stored messages of the given type: a chat's question is its first visitor message; the stand-in keeps no others by type. */
    private fun messagesOf(chatId: String?, type: MessageType): List<ChatStore.Message> =
        if (chatId == null || type != MessageType.Question) emptyList()
        else ChatStore.messages(chatId).filter { it.sender == "visitor" }.take(1)

    fun getMessages(conversationId: String, chatId: String?, type: MessageType): ApiResult<Flow<List<MessageEntity>>> {
        val id = chatId(conversationId, chatId)
        return ApiResult(flowOf(messagesOf(id, type).map { MessageEntity(id, it.id) }))
    }

    fun deleteMessages(chatId: String) {
        ChatStore.delete(chatId)
    }

    fun updateMessageStatus(conversationId: String, type: MessageType, status: MessageStatus) {
        messagesOf(chatId(conversationId, null), type).forEach { it.status = stateOf(status) }
    }

    private fun stateOf(status: MessageStatus): String = when (status) {
        MessageStatus.Failure -> "failed"
        MessageStatus.Sent -> "sent"
        else -> "sending"
    }

    /** Writes one stored message's state (sent, failed or sending). */
    fun updateMessageStatus(chatId: String, messageId: String, status: MessageStatus) {
        ChatStore.messages(chatId).filter { it.id == messageId }.forEach { it.status = stateOf(status) }
    }

    /** Stores a message in its chat: its text, from its sender's name. */
    fun insertMessage(entity: MessageEntity, notify: Boolean) {
        val text = entity.content?.let { AttributeTypeResolver.toJsonObject(it)?.get("text")?.asString } ?: entity.content
        ChatStore.add(entity.c, ChatStore.Message(entity.h, entity.l ?: entity.k, text, "received"))
    }

    /** Puts the incoming message in the place of a pending one of the same chat. */
    fun replaceMessage(pending: MessageEntity, entity: MessageEntity): Result<Unit> = runCatching {
        ChatStore.messages(pending.c).firstOrNull { it.id == pending.h } ?: error("No pending message ${pending.h}")
        ChatStore.remove(pending.c, pending.h)
        insertMessage(entity, false)
    }

    /** Stores the visitor's answer to a card (the responded message, as JSON) on that message. */
    fun updateMessageField(chatId: String, messageId: String, respondedMessage: String) {
        ChatStore.messages(chatId).filter { it.id == messageId }.forEach { it.respondedMessage = respondedMessage }
    }

    fun hasMessage(chatId: String?, messageId: String?): ApiResult<Boolean> =
        ApiResult(chatId != null && ChatStore.messages(chatId).any { it.id == messageId })

    companion object {
        /** The shared repository, made on first use. */
        @JvmStatic
        fun getInstance(): MessageRepository = instance ?: synchronized(lock) { instance ?: MessageRepository().also { instance = it } }

        @JvmField
        var instance: MessageRepository? = null

        @JvmField
        val lock = Any()
    }
}
