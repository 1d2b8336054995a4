/*
 * Sends a leave-message request through the conversation manager and acts on the result. On
 * success it reads the response and starts a pinger with the app id if the conversation has
 * started. It then passes the response's chat id, the conversation id and a start-chat flag to
 * ChatViewModel.n. On any failure except error code 1420, it sends a local "receivelivechat"
 * broadcast carrying "onInvalidOperation", but only if an application context is held.
 */
package app.chat.ui

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.livechat.session.ConversationManager
import com.zoho.livechat.android.modules.messages.ui.ChatViewModel
import com.zoho.livechat.android.utils.LiveChatUtil
import dorveno.form.ChatPinger

internal class ChatStatusUpdater(
    private val viewModel: ChatViewModel,
    private val chatId: String,
    private val conversationId: String,
    private val visitorId: String,
    private val departmentId: String,
    private val messageId: String
) {
    suspend operator fun invoke() {
        val manager = viewModel.e.value.repository as ConversationManager
        val response = manager.leaveMessage(chatId, conversationId, visitorId, departmentId, messageId)
        if (response.isSuccess) {
            val leaveMessageResponse = response.data() as app.chat.model2.LeaveMessageResponse
            // The flag stays false unless three things hold: the conversation has started, a chat
            // exists for this conversation id, and that chat cannot show the queue.
            var shouldStartChatFlow = false
            val chat = LiveChatUtil.getChatFromConvID(conversationId)
            if (leaveMessageResponse.isConversationStarted) {
                ChatPinger(LiveChatUtil.getAppID()).start()
                if (chat != null && !chat.canShowQueue()) {
                    shouldStartChatFlow = true
                }
            }
            ChatViewModel.n(leaveMessageResponse.chatId, conversationId, shouldStartChatFlow)
        }
        if (!response.isSuccess && response.error().errorCode != 1420) {
            val context = AppContextHolder.application()
            if (context != null) {
                LocalBroadcastManager.getInstance(context)
                    .sendBroadcast(Intent("receivelivechat").apply {
                        putExtra("message", "onInvalidOperation")
                    })
            }
        }
    }
}
