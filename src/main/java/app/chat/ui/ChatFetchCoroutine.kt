/*
 * Joins a conversation when invoked, by casting the view model's repository to a conversation
 * manager and joining with the stored conversation id.
 */
package app.chat.ui

import app.livechat.session.ConversationManager
import com.zoho.livechat.android.modules.messages.ui.ChatViewModel

internal class ChatFetchCoroutine(
    private val viewModel: ChatViewModel,
    private val chatId: String,
    private val conversationId: String
) {
    suspend operator fun invoke() {
        val manager = viewModel.f.value.repository as ConversationManager
        manager.joinConversation(conversationId)
    }
}
