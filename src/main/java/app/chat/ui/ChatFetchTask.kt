/*
 * Passes the message to the lazy chat service's updateConversation with the flag false.
 */
package app.chat.ui

import app.chat.model.Message2

class ChatFetchTask(
    private val message: Message2,
) {
    suspend fun run() = ChatActions.chatServiceLazy.value.updateConversation(message, false)
}
