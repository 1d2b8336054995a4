package app.chat4

import com.zoho.livechat.android.utils.LiveChatUtil
import app.chat.model.MessageType
import app.chat.ui.AppContextProvider
import app.chat.state.ChatSessionManager
import app.prefs.PreferenceKey
import app.serial.toMessage
import app.serial.unreadChatCount
import app.prefs2.CommonPreferencesHolder
import app.util.buildMessageEntity
import java.util.Hashtable

class RequestLogHandler(
    val context: ChatNotificationManager,
    val requestParams: Hashtable<Any?, Any?>
) {
    suspend fun run() {
        val params = requestParams
        val id = params["id"]?.toString()
        params["time"] = ChatSessionManager.currentTime()

        if (id == null || params["type"] != MessageType.RequestLog.apiValue) return

        if (CommonPreferencesHolder.preferencesRepository.getBoolean(PreferenceKey.IsLoggerEnabled) != true) return

        val localChatId = LiveChatUtil.getChatidfromVisitorID(id)
        val chat = LiveChatUtil.getChat(localChatId) ?: return

        if (params["user_id"] == null) {
            params["sender"] = chat.attenderid
        }

        if (params["dname"] == null) {
            params["dname"] = chat.attenderName
        }

        val message = buildMessageEntity(
            hash = params,
            id = chat.rchatid,
            time = ChatSessionManager.currentTime().toString(),
            recentChat = chat
        )

        val pipeline = context
        pipeline.conversationRepository.updateConversation(
            localChatId,
            lastMessageTime = message.t.a,
            unreadCount = chat.unreadCount + 1,
            lastMessage = AppContextProvider.application()
                ?.let { toMessage(message, it, pipeline.gson, isSameUser = false, isSameQueue = false) }
        )

        pipeline.messageRepository.saveMessage(message, true)

        LiveChatUtil.updateBadgeListener(unreadChatCount() + 1)
        context.refreshChat(chat.chid)
    }
}
