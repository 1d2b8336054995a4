/*
 * Turns a Throwable into a call to cancelRetry, launched on DebuggerScopeHolder's scope. The Ref
 * holders pass the session id, callback and offset by reference, so each run reads their values
 * when it starts rather than when the handler was built.
 */
package app.chat4

import com.zoho.livechat.android.modules.messages.data.local.entities.MessageEntity
import debugger.coroutines.DebuggerScopeHolder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class CancelHandler(
  private val chat: ApiHelper,
  private val sessionIdRef: Ref.ObjectRef<String?>,
  private val messages: List<MessageEntity>,
  private val channelId: String,
  private val isFinal: Boolean,
  private val callbackRef: Ref.ObjectRef<() -> Unit>,
  private val offsetRef: Ref.IntRef
) : Function1<Throwable, Unit> {
  override fun invoke(e: Throwable) {
    // The handler returns at once and the work runs asynchronously, so the caller does not wait
    // for the fetch or the sync to finish.
    DebuggerScopeHolder.scope.launch {
      cancelRetry(e, sessionIdRef, chat, messages, channelId, isFinal, callbackRef, offsetRef)
    }
  }
}
