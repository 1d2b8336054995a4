/*
 * Hands an array of pending message pairs to the repository held by the view model's u property.
 */
package app.chat.ui

import com.zoho.livechat.android.modules.messages.ui.ChatViewModel
import app.prefs2.CommonRepositoryHolder

/**
 * Passes queued pending messages to the repository.
 */
internal class PendingMessagesSender(
    private val viewModel: ChatViewModel,
    private val pendingMessages: Array<Pair<*, *>>
) {

    /**
     * The repository gets a copy of the array, not the caller's array itself.
     */
    suspend fun send() {
        (viewModel.u.value as CommonRepositoryHolder)
            .repository
            .process(
                pendingMessages.copyOf().copyOf()
            )
    }
}
