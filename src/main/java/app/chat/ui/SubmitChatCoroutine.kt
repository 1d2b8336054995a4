/*
 * Updates the status of a visitor's messages in one chat to the given payload through the DAO of
 * the repository held by ChatActions.visitorLazy.
 */
package app.chat.ui

import app.chat.model.MessageStatus
import repository.MessageRepository

internal class SubmitChatCoroutine(
    private val chatId: String,
    private val visitorId: String,
    private val payload: MessageStatus,
) {

    /**
     * The cast throws a ClassCastException if that repository is not a MessageRepository.
     */
    suspend fun submit() {
        (ChatActions.visitorLazy.value
            .repository as MessageRepository)
            .getMessageDao()
            .updateStatusByChat(chatId, visitorId, payload)
    }
}
