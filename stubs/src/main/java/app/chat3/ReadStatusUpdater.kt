// Stand-in for a Zoho SalesIQ internal (app.chat3.ReadStatusUpdater; Mobilisten, not served): the coroutine
// torratec.MessageStatusUpdater launches to write a message's status (a MessageStatus ordinal) through the
// messages repository to its DAO; a null status writes nothing.
package app.chat3

import app.chat.model.MessageStatus
import repository.MessageRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class ReadStatusUpdater(
    private val repository: MessageRepository,
    private val chatId: String,
    private val status: Int?,
    private val messageId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        status?.let { repository.getMessageDao().updateMessageStatus(chatId, messageId, MessageStatus.values()[it]) }
        return Unit
    }
}
