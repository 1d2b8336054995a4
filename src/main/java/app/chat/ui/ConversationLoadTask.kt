/*
 * Calls updateConversation on the value held by the view model's k, with the caller's message and
 * replace flag.
 */
package app.chat.ui

import app.chat.model.Message2
import com.zoho.livechat.android.modules.messages.ui.ChatViewModel

class ConversationLoadTask(
    private val model: ChatViewModel,
    private val message: Message2,
    private val replace: Boolean,
) {
    suspend fun run() = model.k.value.updateConversation(message, replace)
}
