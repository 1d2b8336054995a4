/*
 * Waits two seconds, then saves and syncs chat.pendingEntity if it is set by then.
 */
package app.chat4

import kotlinx.coroutines.delay

suspend fun sendDelayedMessage(chat: ApiHelper) {
  delay(2000L)

  val entity = chat.pendingEntity ?: return

  chat.getMessageHandler().saveAndSync(entity, false)
}
