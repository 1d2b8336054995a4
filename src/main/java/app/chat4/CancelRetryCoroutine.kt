/*
 * Handles a cancellation by refetching the conversation when a session id is known, then syncing
 * the local message tables. Any other kind of error is ignored.
 */
package app.chat4

import com.zoho.livechat.android.modules.messages.data.local.entities.MessageEntity
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

suspend fun cancelRetry(
  error: Throwable,
  sessionIdRef: Ref.ObjectRef<String?>,
  chat: ApiHelper,
  messages: List<MessageEntity>,
  channelId: String,
  isFinal: Boolean,
  callbackRef: Ref.ObjectRef<() -> Unit>,
  offsetRef: Ref.IntRef
) {
  // Only a cancelled job refreshes the conversation and then syncs the local tables.
  if (error is CancellationException) {
    // The id is read once here, so the null check and the fetch use the same value.
    val sessionId = sessionIdRef.element
    if (sessionId != null) {
      // The fourth argument is the size of the local list plus the offset; for example, 20
      // messages and an offset of 5 give 25.
      chat.getChatRepository().fetchConversation(
        sessionId,
        null,
        null,
        messages.size + offsetRef.element,
        null,
        null,
        null
      )
    }
    // This runs even when the session id is null, and it passes whichever callback callbackRef
    // holds at this moment.
    chat.syncMessageTables(messages, channelId, sessionIdRef.element, isFinal, true, callbackRef.element)
  }
}
