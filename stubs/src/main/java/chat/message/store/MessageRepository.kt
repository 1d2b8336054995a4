// Stand-in for the chat SDK's (Zoho SalesIQ, not served) messages DAO singleton that AppHelper.defaultPreferences
// creates and the messages repository (repository.MessageRepository) reads and writes (its getMessageDao), over the
// stand-in chat store (ChatStore): a stored row keeps the whole entity; the screens' own messages read as text rows.
// It serves the message calls ConversationManager makes, the incoming messages ChatNotificationManager stores, a
// conversation's question (its first visitor message), its removal and its state, and one message's state.
package chat.message.store

import app.chat.model.MessageStatus
import app.chat.model.MessageType
import com.google.gson.JsonObject
import com.zoho.livechat.android.api.SalesIQService
import com.zoho.livechat.android.modules.messages.data.local.ChatStore
import com.zoho.livechat.android.modules.messages.data.local.entities.MessageEntity
import com.zoho.livechat.android.modules.messages.data.local.entities.copy
import com.zoho.livechat.android.utils.LiveChatUtil
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import chat.utils.AttributeTypeResolver
import network.ApiResult
import results.ApiResponse
import timing.MessageTime

class MessageRepository {
    private fun chatId(conversationId: String, chatId: String?): String? =
        chatId ?: LiveChatUtil.getChatFromConvID(conversationId)?.chid

    /** The stored messages of the given type: a chat's question is its first visitor message; the stand-in keeps no others by type. */
    private fun messagesOf(chatId: String?, type: MessageType): List<ChatStore.Message> =
        if (chatId == null || type != MessageType.Question) emptyList()
        else ChatStore.messages(chatId).filter { it.sender == "visitor" }.take(1)

    private fun ordinalOf(state: String?): Int = when (state) {
        "sending" -> MessageStatus.Sending.ordinal
        "uploading" -> MessageStatus.Uploading.ordinal
        "failed" -> MessageStatus.Failure.ordinal
        else -> MessageStatus.Sent.ordinal
    }

    /** A stored message as its row: the row it was stored with, its state kept up to date, or a text row. */
    private fun rowOf(chatId: String, message: ChatStore.Message): MessageEntity {
        val stored = message.entity as MessageEntity?
        val status = ordinalOf(message.status)
        return if (stored != null) {
            if (stored.status == status) stored
            else MessageEntity(stored.a, stored.b, stored.c, stored.rChatId, stored.type, status, stored.h, stored.h, stored.content,
                stored.k, stored.l, stored.s, stored.meta, stored.respondedMessage, stored.p, stored.extras, stored.t, stored.r)
        } else MessageEntity(null, LiveChatUtil.getChat(chatId)?.convID, chatId, null, MessageType.Text.apiValue, status, message.id,
            message.id, JsonObject().apply { addProperty("text", message.text) }.toString(), message.sender, message.sender,
            null, null, null, false, null, MessageTime(message.time))
    }

    /** The rows of a chat, or of every chat for null, in the order they came. */
    private fun rows(chatId: String?): List<MessageEntity> =
        if (chatId != null) ChatStore.messages(chatId).map { rowOf(chatId, it) }
        else ChatStore.chats().flatMap { rows(it.chid) }

    fun getMessages(conversationId: String, chatId: String?, type: MessageType): ApiResult<Flow<List<MessageEntity>>> {
        val id = chatId(conversationId, chatId)
        return ApiResult(flowOf(messagesOf(id, type).map { MessageEntity(id, it.id) }))
    }

    fun deleteMessages(chatId: String) {
        ChatStore.delete(chatId)
    }

    /** Removes the given messages of a chat, or all of them for null ids. */
    fun deleteMessages(chatId: String?, messageIds: List<String?>?): ApiResponse<Unit> {
        if (chatId != null) {
            if (messageIds == null) ChatStore.delete(chatId) else messageIds.forEach { ChatStore.remove(chatId, it) }
        }
        return ApiResponse(Unit)
    }

    fun deleteMessage(chatId: String?, messageId: String): ApiResponse<Unit> =
        deleteMessages(chatId, listOf(messageId))

    fun updateMessageStatus(conversationId: String, type: MessageType, status: MessageStatus) {
        messagesOf(chatId(conversationId, null), type).forEach { it.status = stateOf(status) }
    }

    private fun stateOf(status: MessageStatus): String = when (status) {
        MessageStatus.Failure -> "failed"
        MessageStatus.Sent -> "sent"
        MessageStatus.Uploading -> "uploading"
        else -> "sending"
    }

    /** Writes one stored message's state (sent, failed, uploading or sending). */
    fun updateMessageStatus(chatId: String, messageId: String, status: MessageStatus): ApiResponse<Unit> {
        ChatStore.messages(chatId).filter { it.id == messageId }.forEach { it.status = stateOf(status) }
        return ApiResponse(Unit)
    }

    /** Stores a message in its chat (its text, from its sender's name; an image's address and size), in the place of a stored one of the same id. */
    fun insertMessage(entity: MessageEntity, notify: Boolean) {
        val text = entity.content?.let { AttributeTypeResolver.toJsonObject(it)?.get("text")?.asString } ?: entity.content
        val sender = if (entity.k == "visitor") entity.k else entity.l ?: entity.k
        val stored = ChatStore.messages(entity.c).firstOrNull { it.id == entity.h }
        val state = if (stored != null || entity.k == "visitor") stateOf(MessageStatus.values()[entity.status]) else "received"
        if (stored != null) ChatStore.remove(entity.c, entity.h)
        ChatStore.add(entity.c, ChatStore.Message(entity.h, sender, text, state).also {
            it.entity = entity
            // an image shared in the chat (a push's mtype image): its file (msg) and size as the chat service serves it,
            // so the first-commit ImageViewHolder offers its download until it is downloaded
            if (entity.type == MessageType.Image.apiValue) {
                it.image = SalesIQService.url("salesiqFiles/$text")
                it.imageSize = SalesIQService.size("salesiqFiles/$text")
            }
        })
    }

    fun insertMessages(entities: List<MessageEntity>): ApiResponse<Unit> {
        entities.forEach { insertMessage(it, false) }
        return ApiResponse(Unit)
    }

    fun saveMessage(entity: MessageEntity, notify: Boolean): ApiResponse<Unit> {
        insertMessage(entity, notify)
        return ApiResponse(Unit)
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

    /** The row of the given message id, in any chat. */
    fun getMessageById(messageId: String?): ApiResponse<MessageEntity?> =
        ApiResponse(rows(null).firstOrNull { it.h == messageId })

    /** The message of the given id in a chat (or in the chat of an acknowledgement key). */
    fun findMessages(chatId: String?, acknowledgementKey: String?, conversationId: String?, messageId: String?): ApiResponse<MessageEntity?> =
        ApiResponse(rows(chatId).firstOrNull {
            it.h == messageId && (acknowledgementKey == null || it.a == acknowledgementKey) && (conversationId == null || it.b == conversationId)
        })

    /** The last message of a chat (or of an acknowledgement key), flagged (unread) or not. */
    fun findLastMessage(acknowledgementKey: String?, chatId: String?, flagged: Boolean): ApiResponse<MessageEntity?> =
        ApiResponse(rows(chatId).lastOrNull { (acknowledgementKey == null || it.a == acknowledgementKey) && it.r == flagged })

    fun getLastFlaggedMessageByChatId(chatId: String): ApiResponse<MessageEntity?> = findLastMessage(null, chatId, true)

    fun getLastFlaggedMessageByAcknowledgementKey(acknowledgementKey: String): ApiResponse<MessageEntity?> =
        findLastMessage(acknowledgementKey, null, true)

    fun getLastMessageByAcknowledgementKey(acknowledgementKey: String): ApiResponse<MessageEntity?> =
        ApiResponse(rows(null).lastOrNull { it.a == acknowledgementKey })

    /** The stand-in is its own DAO. */
    fun getDao(): MessageRepository = this

    fun getMessagesByAcknowledgementKey(acknowledgementKey: String?): List<MessageEntity> =
        rows(null).filter { it.a == acknowledgementKey }

    fun getMessagesOfTypes(chatId: String, acknowledgementKey: String?, types: List<MessageType>): List<MessageEntity> =
        rows(chatId).filter { row -> (acknowledgementKey == null || row.a == acknowledgementKey) && types.any { it.apiValue == row.type } }

    /** The messages still sending or uploading, in every chat. */
    fun getPendingMessages(): ApiResponse<List<MessageEntity>> =
        ApiResponse(rows(null).filter { it.status == MessageStatus.Sending.ordinal || it.status == MessageStatus.Uploading.ordinal })

    fun getMessagesInChat(acknowledgementKey: String, chatId: String?): ApiResponse<List<MessageEntity>> =
        ApiResponse(rows(chatId).filter { chatId != null || it.a == acknowledgementKey })

    fun getMessageCount(chatId: String, type: MessageType): ApiResponse<Int> =
        ApiResponse(rows(chatId).count { it.type == type.apiValue })

    /** Marks a message read (or unread). */
    fun updateReadStatus(acknowledgementKey: String?, chatId: String, messageId: String, read: Boolean): ApiResponse<Unit> {
        ChatStore.messages(chatId).filter { it.id == messageId }.forEach { message ->
            message.entity = rowOf(chatId, message).copy(r = !read)
        }
        return ApiResponse(Unit)
    }

    /** A chat's (or an acknowledgement key's) messages of a type, as a flow of one list. */
    fun observeMessages(chatId: String?, acknowledgementKey: String?, type: MessageType): ApiResponse<Flow<List<MessageEntity>?>> =
        ApiResponse(flowOf(rows(chatId).filter { (acknowledgementKey == null || it.a == acknowledgementKey) && it.type == type.apiValue }))

    /** Marks a chat's messages still sending or uploading as failed. */
    fun markSendingAsFailed(chatId: String): ApiResponse<Unit> {
        ChatStore.messages(chatId).filter { it.status == "sending" || it.status == "uploading" }.forEach { it.status = "failed" }
        return ApiResponse(Unit)
    }

    /** Writes the status of a chat's message. */
    fun updateStatusByChat(chatId: String, messageId: String, status: MessageStatus): ApiResponse<Unit> =
        updateMessageStatus(chatId, messageId, status)

    /** Writes a chat's message's attachment extras (JSON; null clears them): attachmentUrl is the chat, thumbnailUrl the message. */
    fun updateMessageFields(attachmentUrl: String, thumbnailUrl: String, text: String?) {
        ChatStore.messages(attachmentUrl).filter { it.id == thumbnailUrl }.forEach { message ->
            val row = rowOf(attachmentUrl, message)
            message.entity = MessageEntity(row.a, row.b, row.c, row.rChatId, row.type, row.status, row.h, row.h, row.content, row.k, row.l,
                row.s, row.meta, row.respondedMessage, row.p, text, row.t, row.r)
        }
    }

    /** Stores a message, as updated (ChatActions' conversation update; fromRemote says whether the service sent it). */
    suspend fun updateMessage(entity: MessageEntity, fromRemote: Boolean): ApiResponse<Unit> = saveMessage(entity, false)

    /** The messages of a type in a chat (a chat's question is its first visitor message), optionally only the one of messageUid. */
    fun sendMessage(chatId: String, messageUid: String?, type: MessageType): ApiResponse<Flow<List<MessageEntity>>> {
        val rows = if (type == MessageType.Question) messagesOf(chatId, type).map { rowOf(chatId, it) }
        else rows(chatId).filter { it.type == type.apiValue }
        return ApiResponse(flowOf(rows.filter { messageUid == null || it.h == messageUid }))
    }

    /** Moves a chat's stored messages from an earlier id to its id. */
    fun moveMessages(previousChatId: String, chatId: String) {
        if (previousChatId == chatId) return
        ChatStore.messages(previousChatId).forEach { ChatStore.add(chatId, it) }
        ChatStore.delete(previousChatId)
    }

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
