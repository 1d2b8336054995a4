package app.chat4

import com.zentenia.marcus.theatres.R
import com.zoho.livechat.android.ZohoLiveChat
import com.zoho.livechat.android.utils.LiveChatUtil
import app.chat.model.MessageType
import app.chat.ui.AppContextProvider
import app.context.updateConversation
import app.serial.ChatPushUtils
import app.coroutines.SyncLocks
import chat.utils.AttributeTypeResolver
import chat.utils.createMessageEntity
import java.util.Hashtable
import kotlinx.coroutines.sync.withLock

class MessageNotifier(
    val context: ChatNotificationManager,
    val requestParams: Hashtable<Any?, Any?>
) {
    suspend fun run() = SyncLocks.messageMutex.withLock {
        val params = requestParams
        val chid = (params["chid"] ?: params["r_chat_id"]).toString()
        val chatId = LiveChatUtil.getChatid(chid)
        val chat = LiveChatUtil.getChat(chatId)

        val message = createMessageEntity(params, chid, chat = chat)

        if (chat != null) {
            val unreadCount: Int? = message.k
                ?.takeIf { !it.contains("$") }
                ?.let {
                    LiveChatUtil.updateBadgeListener(ChatPushUtils.getTotalUnreadCount() + 1)
                    chat.unreadCount + 1
                }

            val preview = context.getApplication()
                ?.let { ChatPushUtils.toMessage(message, AppContextProvider.application()!!, context.getGson(), false, false) }

            chatId?.let {
                context.getChatRepository().updateConversation(
                    it,
                    lastMessageTime = message.t.a,
                    unreadCount = unreadCount,
                    lastMessage = preview
                )
            }

            val label = message.l
            if (context.shouldShowNotification(message, chat, true)) {
                val shownText = when (preview?.messageType) {
                    MessageType.Image ->
                        context.getApplication()?.getString(R.string.livechat_notification_messages_shared_image, AttributeTypeResolver.formatForDisplay(label))
                    MessageType.Video ->
                        context.getApplication()?.getString(R.string.livechat_notification_messages_shared_video, AttributeTypeResolver.formatForDisplay(label))
                    else ->
                        context.getApplication()?.getString(R.string.livechat_notification_messages_shared_file, AttributeTypeResolver.formatForDisplay(label))
                }

                context.showInAppNotification(message, shownText ?: "")
            }
            context.getMessageHandler().insertMessage(message, false)
            context.broadcastChatRefresh(chatId)
        }

        ZohoLiveChat.getApplicationManager()?.refresh()
    }
}
