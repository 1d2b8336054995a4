/*
 * Routes one callback value to a ChatFragment by its kind code: kind 0 carries messages, kind 2 a
 * success flag, and any other kind a job completion cause.
 */
package app.chat.ui

import com.zentenia.marcus.theatres.R
import com.zoho.livechat.android.utils.LiveChatUtil

internal class ChatMessageObserver(
    private val kind: Int,
    private val fragment: ChatFragment,
) : Function1<Any?, Unit> {
    override fun invoke(p: Any?) {
        when (kind) {
            0 -> {
                // The cast is unchecked, so kind 0 callers must pass a List.
                val items = p as List<CliqUser>
                if (fragment.salesIQChat != null) fragment.updateMessages(items = items, isNewChat = false)
            }
            2 -> {
                val requestSucceeded = p as Boolean
                if (requestSucceeded) fragment.showFileSizeError(null)
            }
            else -> {
                // Kinds other than 0 and 2 land here; a null cause means normal completion, the
                // only case that shows the toast for a pending chat.
                val cause = p as Throwable?
                LiveChatUtil.log("Waiting for trigger in ChatFragment invokeOnCompletion $cause")
                if (cause == null) {
                    ChatRefreshNotifier.pendingChats?.let { chats ->
                        if (chats.chat != null) {
                            ChatToastHelper.show(R.string.obrenex_general_failure_error, 0)
                        }
                    }
                }
                ChatRefreshNotifier.pendingChats = null
                if (fragment.salesIQChat == null) fragment.updateMessages(items = emptyList(), isNewChat = false)
            }
        }
    }
}
