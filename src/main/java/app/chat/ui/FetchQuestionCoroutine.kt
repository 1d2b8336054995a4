/*
 * Asks the message sender held in viewModel.g for a question-type message in one chat, and returns
 * the first message of the first list that the reply's flow emits.
 */
package app.chat.ui

import app.chat.model.MessageType
import app.chat.model.Message2
import torratec.MessageSender
import com.zoho.livechat.android.modules.messages.ui.ChatViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class FetchQuestionCoroutine(
    private val viewModel: ChatViewModel,
    private val chatId: String,
) {

    suspend fun fetch(): Message2? {
        val response = (viewModel.g.value as MessageSender)
            .sendMessage(null, chatId, MessageType.Question)

        // first() suspends until the flow emits; a null flow or an empty list gives null.
        val flow = response.data as Flow<List<Message2>>?
        val firstList = flow?.first()
        return firstList?.firstOrNull()
    }
}
