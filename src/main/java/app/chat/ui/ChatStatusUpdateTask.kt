package app.chat.ui

import com.zoho.livechat.android.modules.messages.ui.ChatViewModel
import model.ChatInfo

/**
 * Updates the chat status in the local message store.
 */
internal suspend fun ChatViewModel.updateChatStatus(
    chatId: String,
    chid: String,
    chatInfo: ChatInfo
) {
    // Writes straight to the message DAO; nothing is returned or checked.
    updateChatStatusUseCase.value.repository.getMessageDao().updateChatStatus(chatId, chid, chatInfo)
}
