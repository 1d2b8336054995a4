/*
 * Acts as a two-argument callback whose kind picks one of two jobs. Kind 0 takes a message id and
 * an optional progress count, then rewrites that conversation's progress list in the repository's
 * session store flow inside a launched coroutine. Any other kind writes a coroutine context
 * element into the next slot of a shared array and advances a shared index.
 */
package app.chat3

import app.chat.model.MessageProgress
import app.chat3.MessageRepository
import debugger.coroutines.DebuggerScopeHolder
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class MessageIdHandler(private val owner: Any?, private val captured: Any?, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(input: Any?, extra: Any?): Any? {
        when (kind) {
            0 -> {
                val messageId = input as String
                val progressCount = extra as Int?
                val repository = owner as MessageRepository
                val conversationId = captured as String
                // The update runs in a launched coroutine, so this call returns before the store
                // changes.
                DebuggerScopeHolder.scope.launch {
                    MessageRepository.instance;
                    val sessionStore = repository.sessionStore
                    // The code works on a copy of the first value the store yields instead of
                    // editing that map in place.
                    val existing = LinkedHashMap(sessionStore.first())
                    val list = existing[conversationId] as List<MessageProgress>?
                    val updated: MutableList<MessageProgress>?
                    if (list != null) {
                        updated = list.toMutableList()
                        // A matching entry is removed and, if a count is given, re-added at the
                        // end with that count; a null count deletes it. For example, [a:1, b:2]
                        // with id a and count 5 becomes [b:2, a:5].
                        val index = updated.indexOfFirst { it.messageId == messageId }
                        var progress: MessageProgress?
                        if (index > -1) {
                            val prog = updated.removeAt(index)
                            progress = if (progressCount != null) MessageProgress(prog.messageId, progressCount) else null
                        } else progress = null
                        if (progress == null && progressCount != null) progress = MessageProgress(messageId, progressCount)
                        if (progress != null) updated.add(progress)
                    } else updated = null
                    // With no list yet, a non-null count starts a one-entry list, while a null
                    // count leaves nothing to store.
                    val resultList = if (updated != null) updated else if (progressCount != null) {
                        java.util.ArrayList<MessageProgress>(java.util.Arrays.asList(MessageProgress(messageId, progressCount)))
                    } else null
                    // An empty or missing result drops the conversation key, so empty lists are
                    // never kept in the map.
                    if (resultList != null && resultList.isNotEmpty()) {
                        existing[conversationId] = resultList
                    } else {
                        existing.remove(conversationId)
                    }
                    // Assigning the copy publishes the whole edited map as the store's new value.
                    sessionStore.value = existing
                }
            }
            else -> {
                val holder = owner as Array<CoroutineContext?>
                val ref = captured as Ref.IntRef
                // The post-increment writes at the current index and then advances it, so
                // successive calls fill slots 0, 1, 2 in order, and the array must have room for
                // every element.
                holder[ref.element++] = extra as CoroutineContext.Element
            }
        }
        return Unit
    }
}
