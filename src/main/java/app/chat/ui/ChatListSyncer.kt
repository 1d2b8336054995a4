package app.chat.ui

import com.zoho.livechat.android.modules.messages.ui.ChatViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import torratec.MessageSender

/**
 * Fetches messages for the current chat from the repository, then pushes the list
 * into [viewModel] on the main dispatcher.
 */
internal class ChatListSyncer(
    private val viewModel: ChatViewModel,
    private val conversationId: String?,
    private val chatId: String
) {

    /**
     * A failed fetch is dropped silently. On success the list is handed over on Main, and this
     * suspends until that callback returns.
     */
    suspend fun sync() {
        (viewModel.g.value as MessageSender)
            .repository.getMessagesList(
                appid = conversationId,
                chid = chatId
            )
            .onSuccess { list ->
                withContext(Dispatchers.Main) { ChatListCallbackLambda(viewModel, list, null).invokeSuspend(Unit) }
            }
    }
}
