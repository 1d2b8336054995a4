package app.chat4

import com.zentenia.marcus.theatres.R
import com.zoho.livechat.android.ZohoLiveChat
import com.zoho.livechat.android.utils.LiveChatUtil
import app.chat.model.MessageType
import app.chat.ui.AppContextProvider
import app.serial.toMessage
import app.serial.unreadChatCount
import app.sync.ChatLocks
import chat.utils.AttributeTypeResolver
import app.util.buildMessageEntity
import java.util.Hashtable
import kotlinx.coroutines.sync.withLock

class MessageNotifier(
    val context: ChatNotificationManager,
    val requestParams: Hashtable<Any?, Any?>
) {
    suspend fun run() = ChatLocks.messageMutex.withLock {
        val params = requestParams
        val chid = (params["chid"] ?: params["r_chat_id"]).toString()
        val chatId = LiveChatUtil.getChatid(chid)
        val chat = LiveChatUtil.getChat(chatId)

        val message = buildMessageEntity(params, chid, recentChat = chat)

        if (chat != null) {
            val unreadCount: Int? = message.k
                ?.takeIf { !it.contains("$") }
                ?.let {
                    LiveChatUtil.updateBadgeListener(unreadChatCount() + 1)
                    chat.unreadCount + 1
                }

            val preview = context.application
                ?.let { toMessage(message, AppContextProvider.application()!!, context.gson, isSameUser = false, isSameQueue = false) }

            chatId?.let {
                context.conversationRepository.updateConversation(
                    it,
                    lastMessageTime = message.t.a,
                    unreadCount = unreadCount,
                    lastMessage = preview,
                    lastReadTime = 0L,
                    lastSeenTime = 0L
                )
            }

            val label = message.l
            if (context.shouldShowNotification(message, chat, true)) {
                val shownText = when (preview?.messageType) {
                    MessageType.Image ->
                        context.application?.getString(R.string.livechat_notification_messages_shared_image, AttributeTypeResolver.formatForDisplay(label))
                    MessageType.Video ->
                        context.application?.getString(R.string.livechat_notification_messages_shared_video, AttributeTypeResolver.formatForDisplay(label))
                    else ->
                        context.application?.getString(R.string.livechat_notification_messages_shared_file, AttributeTypeResolver.formatForDisplay(label))
                }

                context.showNotification(message, shownText ?: "")
            }
            context.messageRepository.saveMessage(message, false)
            context.refreshChat(chatId, isNewMessage = true)
        }

        ZohoLiveChat.getApplicationManager()?.refresh()
    }
}
