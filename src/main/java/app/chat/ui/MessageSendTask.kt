package app.chat.ui

import com.zoho.livechat.android.modules.messages.ui.ChatViewModel
import model.Message

/**
 * Updates the message's conversation and, on success, notifies about the updated chat.
 */
internal suspend fun ChatViewModel.sendMessageTask(
    message: Message,
    commChannel: Boolean
) {
    // commChannel is passed to updateConversation as given.
    val result = updateConversationUseCase.value.updateConversation(message, commChannel)
    if (result.isSuccess()) {
        val globalID = message.getChatId()
        // Failures skip the notification; the message's chat id names the chat.
        ChatViewModel.notifyConversationUpdated(globalID, null, false)
    }
}
