/*
 * Holds the shared ChatLock mutex for the whole run, including the wait, then acts only when the
 * chat has no Feedback message yet. If feedback or rating display is enabled, it picks the agent
 * from the chat's last message, falling back to the chat's attender. It then stores the message
 * time in preferences and sends a Feedback message. If that chat is open in ChatActivity, it also
 * posts TaskDispatcher to the handler. In every no-feedback case it builds an end-chat payload and
 * broadcasts a refresh for the chat.
 */
package app.chat.ui

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.chat.model.EndChatPayload
import app.chat.model.Message2
import app.chat.model.MessageStatus
import app.chat.model.MessageType
import app.chat.state.UiUtils
import app.chat.sync.ChatLock
import app.chat3.MessageRepository
import app.inapp.messages.TaskDispatcher
import app.provider2.JsonConfig
import text.StringBuilderUtils
import app.util.SdkUtils
import com.google.gson.JsonObject
import com.zoho.livechat.android.ZohoLiveChat
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.ui.activities.ChatActivity
import com.zoho.livechat.android.utils.LiveChatUtil
import kotlinx.coroutines.delay

class EndChatFeedbackTask(
    private val delaySeconds: Long,
    private val context: Context?,
    private val chat: SalesIQChat?,
    private val messageTime: Long,
) {
    suspend fun run() {
        val mutex = ChatLock.mutex
        mutex.lock()
        try {
            // delay takes milliseconds, so 3 seconds becomes 3000 ms, and other users of the mutex
            // wait this long as well.
            delay(delaySeconds * 1000)
            if (context != null && chat != null) {
                val currentChatID = chat.chid
                val hasFeedback = (ChatActions.tokenLazy.value.repository as MessageRepository).hasMessagesOfType(currentChatID, MessageType.Feedback).data
                // Comparing with false means a null data result skips all the work, just as true
                // does.
                if (hasFeedback == false) {
                    val rateDelayEnabled = LiveChatUtil.canShowFeedback() || LiveChatUtil.canShowRating()
                    if (rateDelayEnabled) {
                        val currentChatAgentId: String?
                        var currentChatAgentName: String?

                        val lastMessage = (ChatActions.cacheRepository.repository as MessageRepository).getLastMessage(chat.convID, currentChatID, true).data as Message2?
                        if (lastMessage != null) {
                            currentChatAgentId = lastMessage.sender
                            currentChatAgentName = lastMessage.senderName
                        } else {
                            currentChatAgentId = chat.attenderid
                            currentChatAgentName = chat.attenderName
                        }
                        // Only the name falls back to the attender here; the sender ID taken from
                        // the last message is kept.
                        if (currentChatAgentName == null || currentChatAgentName == "") {
                            currentChatAgentName = chat.attenderName
                        }

                        if (UiUtils.preferences != null) {
                            val editor = UiUtils.preferences?.edit()
                            editor?.putLong("feedback_message_time", messageTime)
                            editor?.apply()
                        }

                        val rateMsg = ChatActions.createMessage(chat, null, messageTime, currentChatAgentId, currentChatAgentName, null, MessageType.Feedback, MessageStatus.Sent)
                        if (rateMsg != null) ChatActions.sendMessage(rateMsg, true)

                        val currentActivity = ZohoLiveChat.getApplicationManager()?.currentActivity
                        if (currentActivity != null) {
                            if (UiUtils.currentChatId == currentChatID) {
                                if (currentActivity is ChatActivity) {
                                    ZohoLiveChat.getApplicationManager()?.handler?.post(TaskDispatcher(chat, 14))
                                }
                            }
                        }
                    }

                    // Gives the end-chat entry a time one above messageTime, so 1000 becomes 1001
                    // and it does not share the feedback message's time.
                    val endChatMessageTime = messageTime + 1
                    val msg = ChatActions.createMessage(chat, null, endChatMessageTime, LiveChatUtil.getAnnonID(), LiveChatUtil.getVisitorName(), null, MessageType.InfoMessage, MessageStatus.Sent)
                    val json = JsonObject()
                    json.addProperty("mode", "END_CHAT")
                    json.addProperty("time", endChatMessageTime)
                    // msg is used only as a check; the payload passed on is parsed from the JSON
                    // with mode END_CHAT and the shifted time.
                    if (msg != null) {
                        StringBuilderUtils.updateEndChatMessage(SdkUtils.fromJsonString(JsonConfig.gson, json, EndChatPayload::class.java))
                    }

                    ApplicationHolder.application?.let {
                        // Sent whether or not a Feedback message was created, and skipped only
                        // when there is no application.
                        LocalBroadcastManager.getInstance(it).sendBroadcast(Intent("receivelivechat").putExtra("message", "refreshchat").putExtra("chid", currentChatID))
                    }
                }
            }
        } finally {
            // Releases the lock even when the delay is cancelled or a lookup throws.
            mutex.unlock()
        }
    }
}
