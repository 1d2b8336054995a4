// Stand-in for a Zoho SalesIQ internal (the coroutine block app.chat.ui.ChatStatusUpdateJob; Mobilisten, not served)
// that ChatActions.switchChat launches: the stored messages of a chat kept under its earlier id (a temporary one)
// move to the chat's id, through the messages repository's DAO.
package app.chat.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ChatStatusUpdateJob(
    private val previousChatId: String,
    private val chatId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        ChatActions.getChatService().getMessageDao().moveMessages(previousChatId, chatId)
        return Unit
    }
}
