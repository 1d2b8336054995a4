/*
 * Streams one chat's messages into onChatMessagesChanged, suspending for as long as that stream is
 * collected.
 */
package app.chat.ui

import com.zoho.livechat.android.modules.messages.ui.ChatViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun chatStatusCoroutine(
    viewModel: ChatViewModel,
    chatId: String
)
{
    val flowResult = (viewModel.h.value as ChatRepository).repository.MessagesInChatFlow(chatId)
    val result = flowResult.toSalesIQResult()
    // On a failed result it returns at once; on success, collectLatest cancels any unfinished
    // onChatMessagesChanged call when a newer emission arrives, and suspends until the flow ends
    // or the caller is cancelled.
    if (result.isSuccess) {
        (result.data as Flow<*>).collectLatest { messages ->
            onChatMessagesChanged(viewModel, messages)
        }
    }


}
