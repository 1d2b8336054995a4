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

open class ChatFragment : Fragment(), CardActionListener, app.chat.listeners.CardFactory, ChatCallback, ChatMenuListener, app.chat.listeners.MessageLongClickListener {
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

    /** The chat screen's views (its message input); null until the screen has them. */
    @JvmField
    var chatViewHolder: vn.ChatViewHolder? = null

    /** Puts a draft back in the message input, the cursor at its end. */
    fun setInputText(input: android.widget.EditText, text: String?) {
        input.setText(text)
        input.setSelection(input.text.length)
    }

    /** A card's answer sent as a message: its text, card type, value and the id of the card's option. */
    fun sendTextMessage(message: String?, type: app.chat.model.MessageType?, value: Any?, id: String?) {
        sentMessages.add(app.chat.model.RespondedMessage(type, value, id))
    }

    /** The department the visitor picked for a new chat, null before any. */
    var selectedDepartment: com.zoho.livechat.android.models.Department? = null

    fun selectDepartment(department: com.zoho.livechat.android.models.Department) {
        selectedDepartment = department
    }

    /** Asks the visitor's consent to the chat's privacy terms; onConsent runs once it is given. */
    fun requestGdprConsent(message: String?, onConsent: Runnable) {
        androidx.appcompat.app.AlertDialog.Builder(requireContext())
            .setMessage(if (message.isNullOrEmpty()) getString(com.zentenia.marcus.theatres.R.string.livechat_gdpr_consent) else message)
            .setPositiveButton(android.R.string.ok) { _, _ -> onConsent.run() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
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

    /** The chat's queue timer (TaskDispatcher kind 12): the expected wait and when it began, 0 before any. */
    var timerWait = 0
    var timerStartTime = 0L

    fun startTimer(wait: Int, startTime: Long) {
        timerWait = wait
        timerStartTime = startTime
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

    /** The chat's options sheet (screenshot, camera, file; app.chat2.ClickActionHandler kind 3), while shown. */
    @JvmField
    var optionsDialog: com.google.android.material.bottomsheet.BottomSheetDialog? = null

    /** The options sheet's camera row: the camera is asked for a picture to send. */
    fun startMessageSync() {
        try {
            startActivityForResult(Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE), 1)
        } catch (e: android.content.ActivityNotFoundException) {
            android.widget.Toast.makeText(context, "No camera app is installed.", android.widget.Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        /** The first position (of the chat's pages and lists). */
        const val DEFAULT_INDEX = 0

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
