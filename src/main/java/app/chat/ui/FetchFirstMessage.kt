/*
 * Collects the message flow for chatId and returns its first element, or null when the flow is
 * null or empty.
 */
package app.chat.ui

import app.chat.model.Message2
import app.chat.model.MessageType
import kotlinx.coroutines.flow.toList

suspend fun fetchFirstMessage(chatId: String): Message2? {
    return ChatActions.formLazy.value.sendMessage(chatId, null, MessageType.Question).b()?.toList()?.takeIf { it.isNotEmpty() }?.first()
}
