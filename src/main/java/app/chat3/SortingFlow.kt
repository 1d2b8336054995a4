/*
 * Sits between flow stages and turns each raw list it receives into chat message entities, using
 * the repository's application and the shared Gson config, before passing them downstream.
 */
package app.chat3

import app.provider2.JsonConfig
import app.serial.ChatPushUtils
import kotlinx.coroutines.flow.FlowCollector

// Every kind converts and forwards the list the same way
class SortingFlow(private val upstream: FlowCollector<Any?>, private val repository: MessageRepository, kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?): Unit {
        val chatMessages: kotlin.collections.List<ChatMessageEntity> = ChatPushUtils.toChatMessages(value as kotlin.collections.List<*>, repository.application, JsonConfig.gson)
        upstream.emit(chatMessages)
    }
}
