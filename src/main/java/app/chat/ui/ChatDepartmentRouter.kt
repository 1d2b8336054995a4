/*
 * Decides what happens to a chat after its input is cleared. route() may update a new
 * conversation, then checks in order: an unavailable department with an embed waiting time resumes
 * the chat; a chat with no department goes to temp-chat handling or a form-config sync; otherwise
 * the chat starts unless its last message failed. Each branch ends the method.
 */
package app.chat.ui

import app.chat.core.ChatGlobalState
import app.chat.model.Message2
import app.chat.model.MessageStatus
import app.callbacks2.DispatchingCallback
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.utils.LiveChatUtil
import departments.DepartmentRepository
import torratec.ConversationUpdater

/**
 * Clears the input field and decides, from the chat's department and last message,
 * whether to resume the chat, handle a temporary chat, sync the form or start the chat.
 */
internal class ChatDepartmentRouter(
    private val chatFragment: ChatFragment,
    private val chat: SalesIQChat?,
    private val conversation: Message2?,
    private val isNewChat: Boolean
) {

    suspend fun route() {
        // Input is cleared before the null check, so it happens even when chat is null.
        chatFragment.chatViewHolder.inputField.setText("")
        chat ?: return
        var lastConversation = conversation
        if (isNewChat && conversation != null) {
            (chatFragment.chatViewModel.k.value as ConversationUpdater).updateConversation(
                conversation,
                true
            )
        }
        val deptToCheck = DepartmentRepository.findDepartment(chat.deptid)
        if (lastConversation == null) {
            lastConversation = chatFragment.chatViewModel.f(chat.chid)
        }
        // This runs before the lastConversation null check, so the chat resumes even when no
        // conversation is found.
        if (deptToCheck != null && !deptToCheck.isAvailable && LiveChatUtil.getEmbedWaitingTime() > 0) {
            LiveChatUtil.setFormContextCompleted()
            val chatid = chat.chid
            chatFragment.resumeChatById(chatid)
            return
        }
        if (lastConversation == null) {
            return
        }
        if (chat.deptid == null) {
            if (ChatGlobalState.tempChatState != null) {
                // The flag passed on is true only when chid equals "trigger_temp_chid", case
                // ignored.
                val chatid = "trigger_temp_chid".equals(chat.chid, ignoreCase = true)
                chatFragment.handleTempChat(chatid)
                return
            }
            // With no temp state and forms disabled, nothing more happens for a chat without a
            // department.
            if (LiveChatUtil.isFormEnabled()) {
                LiveChatUtil.syncFormConfiguration(
                    DispatchingCallback(
                        18,
                        chatFragment,
                        chat
                    )
                )
            }
            return
        }
        val lastMessage = chatFragment.chatViewModel.g(chat.chid)
        // A null last message counts as not failed, so the chat still starts.
        if (lastMessage?.status != MessageStatus.Failure) {
            LiveChatUtil.setFormContextCompleted()
            ChatFragment.startChat(chat, chatFragment)
        }
    }
}
