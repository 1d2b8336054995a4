/*
 * Updates the status of one message type in a chat to the given payload through the DAO of the
 * repository held by ChatActions.visitorLazy.
 */
package app.chat.ui

import app.chat.model.MessageStatus
import app.chat.model.MessageType
import repository.MessageRepository

class SubmitMessageCoroutine(
    private val chatId: String,
    private val messageType: MessageType,
    private val payload: MessageStatus,
) {

    /**
     * This differs from SubmitChatCoroutine only in the DAO call, which filters by message type
     * instead of visitor id.
     */
    suspend fun submit() {
        (ChatActions.visitorLazy.value
            .repository as MessageRepository)
            .getMessageDao()
            .updateStatusForMessageType(chatId, messageType, payload)
    }
}
