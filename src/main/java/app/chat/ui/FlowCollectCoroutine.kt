/*
 * Collects chatViewModel.h() and hands each value to onChatFragmentStateChanged, cancelling the
 * previous value's unfinished handling.
 */
package app.chat.ui

import kotlinx.coroutines.flow.collectLatest

internal suspend fun flowCollectCoroutine(chatFragment: ChatFragment) {
    chatFragment.chatViewModel.h().collectLatest { value ->
        onChatFragmentStateChanged(chatFragment, value)
    }
}
