/*
 * Loads a chat's stored history as a flow, converts each emitted batch to messages and collects it
 * with ChatMessagesCollector; load() suspends for as long as that collection runs.
 */
package app.chat.ui

import chat.utils.toSalesIQResult
import com.zoho.livechat.android.modules.messages.ui.ChatViewModel
import kotlinx.coroutines.flow.map
import torratec.MessageSender

/**
 * Fetches chat message history from the local data source and collects the result.
 */
internal class ChatHistoryLoader(
    private val viewModel: ChatViewModel,
    private val conversationId: String?,
    private val chatId: String
) {

    suspend fun load() {
        val repository = (viewModel.g.value as MessageSender).repository
        // runCatching guards only building the query; a failure there is dropped silently, and
        // errors during collect are not caught here.
        runCatching {
            repository.getMessageDao().getMessagesQueries().getMessageHistory(
                appid = conversationId,
                chid = chatId
            )
        }.toSalesIQResult()
            .map { history ->
                history.map { messages -> repository.toMessages(messages) }
            }.onSuccess { flow ->
                flow
                    .collect(ChatMessagesCollector(viewModel))
            }
    }
}
