// Stand-in for the suspend members of Zoho SalesIQ's conversation repository (app.context.ConversationRepository;
// Mobilisten, not served) that the first-commit Java copy lacks: a partial update of one conversation row
// (ConversationUpdateCoroutine) and of its queue position (QueueUpdateCoroutine), on the io dispatcher.
package app.context

import app.chat.model.Message2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The coroutine classes are SuspendLambdas (scope, continuation): suspend blocks on a scope.
@Suppress("UNCHECKED_CAST")
private suspend fun runOnIo(block: Any): Any? =
    withContext(Dispatchers.IO, block as suspend CoroutineScope.() -> Any?)

/** Writes the given fields of the conversation; null leaves a field as it is. */
suspend fun ConversationRepository.updateConversation(
    chatId: String,
    lastMessageTime: Long? = null,
    isBotAttender: Boolean? = null,
    unreadCount: Int? = null,
    attenderEmail: String? = null,
    lastMessage: Message2? = null,
    queuePosition: Long? = null,
    averageResponseTime: Long? = null,
): Any? {
    if (queuePosition != null || averageResponseTime != null) {
        updateQueuePosition(chatId, queuePosition, averageResponseTime)
    }
    return runOnIo(ConversationUpdateCoroutine(this, chatId, lastMessageTime, isBotAttender, unreadCount, null, attenderEmail, null, null, lastMessage, null, null, null))
}

suspend fun ConversationRepository.updateQueuePosition(chatId: String, queuePosition: Long?, averageResponseTime: Long?): Any? =
    runOnIo(QueueUpdateCoroutine(queuePosition, averageResponseTime, this, chatId, null))
