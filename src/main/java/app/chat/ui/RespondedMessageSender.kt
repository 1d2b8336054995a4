/*
 * Serializes the responded message to JSON with the shared Gson instance and writes it through the
 * message repository, along with the chat id and user id.
 */
package app.chat.ui

import app.provider2.JsonConfig
import app.chat.model.RespondedMessage
import chat.message.store.MessageRepository

internal class RespondedMessageSender(
    private val chatId: String,
    private val userId: String,
    private val respondedMessage: RespondedMessage
) {
    suspend operator fun invoke() {
        val dao = MessageRepository.getInstance()
        val json = JsonConfig.gson.toJson(respondedMessage)
        dao.updateMessageField(chatId, userId, json)
    }
}
