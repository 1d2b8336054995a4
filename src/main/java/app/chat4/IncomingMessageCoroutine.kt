/*
 * Processes one pushed chat message while holding the primary dispatcher's lock, which the finally
 * block releases on every exit, including the early return. The raw chat id is mapped to a local
 * id and its conversation is looked up. The payload becomes a message entity and, when an
 * application is available, a chat message. The "module" value picks an action that decides three
 * things: whether the entity is stored for a reopen coroutine or saved, whether its sent status is
 * set, and how the conversation row is updated. A chat refresh is broadcast at the end.
 */
package app.chat4

import app.serial.ChatPushUtils
import chat.utils.buildMessageEntity
import com.zoho.livechat.android.utils.LiveChatUtil
import debugger.coroutines.DebuggerDispatchers
import debugger.coroutines.DebuggerScopeHolder
import kotlinx.coroutines.launch
import java.util.Hashtable

internal suspend fun ChatNotificationManager.handleIncomingMessage(chatId: String?, message: Hashtable<String, Any>) {

    DebuggerDispatchers.primaryDispatcher.lock()
    try {
        // A null chat id ends the call here, and the finally block still unlocks the dispatcher.
        val rawChatId = chatId ?: return
        val mappedChatId = LiveChatUtil.getChatid(rawChatId)
        val conversation = LiveChatUtil.getChat(mappedChatId)

        val entity = message.buildMessageEntity(chatId = rawChatId)
        val chatMessage = application?.let {
            ChatPushUtils.toChatMessage(
                entity,
                it,
                gson,
                false,
                false
            )
        }
        // The action is null when "module" is missing or matches no wire name; such messages are
        // saved normally and trigger no conversation update.
        val action = ChatActionType.entries.find { it.wireName == message["module"]?.toString() }

        if (action == ChatActionType.ReOpen) {
            // Keep the entity for the reopen flow and hand it to a separate coroutine
            pendingEntity = entity
            // The pendingEntity field is assigned before the launch, so it holds this entity when
            // the launched block starts.
            DebuggerScopeHolder.scope.launch(block = BookingHistoryAdapter2(this@handleIncomingMessage))
        } else {
            // Save the incoming message
            messageHandler.saveAndSync(entity, false)
        }

        // For transfer/forward, mark sent status = true
        val isTransferOrForwardAccept = action in listOf(
            ChatActionType.AcceptTransfer,
            ChatActionType.AcceptForward
        )
        if (isTransferOrForwardAccept) {
            // The sent-status update is skipped when the raw id maps to no local chat id.
            mappedChatId?.let { chatId0 ->
                messageHandler.updateSentStatus(chatId0, entity.time.value, true)
            }
        }

        // With no application, chatMessage is null and every action-specific update below is
        // skipped.
        chatMessage?.let {
            when (action) {
                ChatActionType.ChatJoin -> {
                    handleChatJoin(conversation, it, mappedChatId)
                }

                ChatActionType.AttenderEmail, ChatActionType.AttenderEmailUpdate -> {
                    updateAttenderEmail(conversation, it, message["attenderemail"]?.toString())
                }

                ChatActionType.QueuePosition -> {
                    updateQueuePosition(mappedChatId, message, it)
                }

                ChatActionType.UnreadConversation -> {
                    // The unread count goes up by one from the stored value, for example 3 to 4;
                    // it is passed as null when the conversation or its count is missing.
                    chatRepository.updateConversation(
                        chatId = mappedChatId,
                        lastMessageTime = it.serverTime,
                        unreadCount = conversation?.unreadCount?.plus(1)
                    )
                }

                ChatActionType.ConversationNoUnread -> {
                    chatRepository.updateConversation(
                        chatId = mappedChatId,
                        lastMessageTime = it.serverTime,
                    )
                }

                ChatActionType.ConversationFalse -> {
                    chatRepository.updateConversation(
                        chatId = mappedChatId,
                        lastMessageTime = it.serverTime,
                        trigger = false,
                    )
                }

                ChatActionType.ConversationFalseUnread -> {
                    chatRepository.updateConversation(
                        chatId = mappedChatId,
                        lastMessageTime = it.serverTime,
                        trigger = false,
                        unreadCount = conversation?.unreadCount?.plus(1)
                    )
                }

                else -> {}
            }
        }

        // The unRead flag is true only for accepted transfers and forwards.
        broadcastChatRefresh(
            entity.chatId,
            entity,
            shouldNotName = true,
            unRead = isTransferOrForwardAccept
        )
    } finally {
        DebuggerDispatchers.primaryDispatcher.unlock()
    }
}
