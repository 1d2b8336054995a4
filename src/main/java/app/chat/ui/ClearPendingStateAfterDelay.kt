/*
 * Calls AppInitializer.delay(5000L), then resets ChatRefreshNotifier.pendingState to null.
 */
package app.chat.ui

import app.chat5.ChatRefreshNotifier
import app.startup.AppInitializer

suspend fun clearPendingStateAfterDelay() {
    AppInitializer.delay(5000L)
    ChatRefreshNotifier.pendingState = null
}
