package app.chat.ui

import repository.MessageRepository

/**
 * Marks the messages of a chat that are still sending as failed.
 */
internal class ChatRecordRemover(private val chatId: String) {

    /**
     * The chat id is the only filter passed to the DAO.
     */
    suspend fun remove() {
        (ChatActions.pollLazy.value.repository as MessageRepository)
            .getMessageDao()
            .markSendingAsFailed(chatId)
    }
}
