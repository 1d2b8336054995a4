/*
 * Prepares a chat fragment for display, and fails at once when it has no chat id.
 */
package app.chat.ui

import com.zoho.livechat.android.models.SalesIQChat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ChatInitCoroutine(
    private val chatFragment: ChatFragment
) {
    suspend operator fun invoke() {
        if (chatFragment.chatId == null) {
            throw Exception("Chat id is empty")
        } else {
            // The chat is loaded on the IO dispatcher only when the conversation id or chat is
            // missing. The conversation id is copied only if loading returned a chat.
            if (chatFragment.convId == null || chatFragment.chat == null) {
                chatFragment.chat =
                    withContext(Dispatchers.IO) { ChatLoader(chatFragment, null).invokeSuspend(Unit) as SalesIQChat? }
                chatFragment.chat?.let { chatFragment.convId = it.getConvID() }
            }

            chatFragment.loadChat()
            chatFragment.startChatSession()
        }
    }
}
