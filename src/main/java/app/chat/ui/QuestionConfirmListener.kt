package app.chat.ui

import android.content.DialogInterface
import app.chat.model.Message2
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.messages.ui.ChatViewModel
import com.zoho.livechat.android.utils.LiveChatUtil
import kotlin.jvm.internal.Ref

/**
 * Confirm listener for the question consent dialog: accepts the consent, hands the
 * question to the view model, updates the chat and either resumes the chat by its id or
 * sends the question, then refreshes the queue layout.
 */
internal class QuestionConfirmListener(
    private val chatFragment: ChatFragment,
    private val questionMessageHolder: Ref.ObjectRef<Message2?>,
    private val chatForUpdate: SalesIQChat,
    private val chatForSend: SalesIQChat?,
    private val isEmbedWaitingAllowed: Boolean
) : DialogInterface.OnClickListener {
    override fun onClick(dilaog: DialogInterface?, which: Int) {
        chatFragment.acceptGdprConsent()
        ChatViewModel.c(chatFragment.getChatViewModel(), questionMessageHolder.element)
        // chatForUpdate is saved even when there is no chat to send.
        ChatRepository.updateChat(chatForUpdate, false)
        if (chatForSend != null) {
            // With embed waiting not allowed and a positive waiting time, the chat is resumed by
            // id instead of sending the question now.
            if (!isEmbedWaitingAllowed && LiveChatUtil.getEmbedWaitingTime() > 0) {
                chatFragment.resumeChatById(chatForSend.chid)
            } else {
                chatFragment.sendMessage(chatForSend, questionMessageHolder.element, false)
            }
        }
        // The queue layout refreshes on every confirm, including when nothing was sent.
        chatFragment.updateQueueLayout()
    }
}
