// Stand-in for a Zoho SalesIQ chat internal (renamed here app.chat.ui.ChatFragment; Mobilisten, not
// served): the chat screen as the app's click and broadcast handlers reach it. It keeps the chat it
// shows and what it is asked to do; it sends nothing to the chat service.
package app.chat.ui

import android.content.Intent
import androidx.fragment.app.Fragment
import app.chat.listeners.CardActionListener
import callbacks.ChatCallback
import chatmenu.ChatMenuListener
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.utils.LiveChatUtil
import java.io.File

open class ChatFragment : Fragment(), CardActionListener, ChatCallback, ChatMenuListener, app.chat.listeners.MessageLongClickListener {
    @JvmField
    var chat: SalesIQChat? = null
    val chatViewModel = ChatViewModel()
    val sentMessages = ArrayList<Any?>()
    var consentConfig = 0
    var triggerChatOpened = false
    var openedFile: File? = null
    var lastBroadcast: Intent? = null
    /** The logcat chunks the chat asked for, shown for the visitor to send. */
    var requestedLogs: List<String>? = null

    val salesIQChat: SalesIQChat?
        get() = chat

    fun openChat(isTriggerChat: Boolean) {
        triggerChatOpened = isTriggerChat
    }

    fun requestChatConsent(chat: SalesIQChat?, consentConfig: Int) {
        this.chat = chat
        this.consentConfig = consentConfig
    }

    fun resumeChatById(chid: String?) {
        chat = LiveChatUtil.getChat(chid)
    }

    fun sendMessage(chat: SalesIQChat?, message: Any?, isRetry: Boolean) {
        this.chat = chat
        sentMessages.add(message)
    }

    /** The failed messages the visitor asked to send again, as chat id and message id. */
    val retriedMessages = ArrayList<Pair<String?, String?>>()

    fun loadMessageDetails(chatId: String?, messageId: String?) {
        retriedMessages.add(Pair(chatId, messageId))
    }

    /** Opens a card message's image in the image viewer. */
    fun openBotCardImage(message: app.chat.model.Message2) {
        startActivity(Intent(requireContext(), com.zoho.livechat.android.ViewBotCardImageActivity::class.java)
            .putExtra("chid", message.chatId).putExtra("image", message.attachment?.url))
    }

    /** The message last long-pressed (its actions are offered for it), null before any. */
    var longClickedMessage: app.chat.model.Message2? = null

    fun onMessageLongClick(message: app.chat.model.Message2?) {
        longClickedMessage = message
    }

    fun openFile(file: File) {
        openedFile = file
    }

    fun handleBroadcast(intent: Intent) {
        lastBroadcast = intent
    }

    fun requestLogDialog(logs: List<String>) {
        requestedLogs = logs
    }

    companion object {
        @JvmField
        var initFlag = 0

        /** The chat a proactive question was last started for. */
        @JvmField
        var proactiveChat: SalesIQChat? = null

        @JvmStatic
        fun startProactiveQuestion(chat: SalesIQChat?) {
            proactiveChat = chat
        }

        @JvmStatic
        fun startChat(chat: SalesIQChat?, fragment: ChatFragment) {
            fragment.chat = chat
        }
    }
}
