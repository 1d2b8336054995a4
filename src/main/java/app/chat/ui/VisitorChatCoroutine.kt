/*
 * Picks the first message that the visitor did not send, that is not read, not from a bot and has
 * a uid starting with an underscore, then passes its uid and the visitor id to chatViewModel.l.
 */
package app.chat.ui

import app.chat.state.UiUtils
import com.zoho.livechat.android.utils.LiveChatUtil

class VisitorChatCoroutine(private val fragment: ChatFragment) {

    suspend fun run() {
        val messages = fragment.chatViewModel.h().value

        // isRead() != true treats a null result as unread.
        val targetMsg = messages?.firstOrNull { msg ->
            msg != null &&
                    msg.sender != LiveChatUtil.getAnnonID() &&
                    msg.isRead() != true &&
                    !msg.isBot() &&
                    msg.messageUid?.startsWith("_") == true
        }

        val chat = fragment.chat

        // Nothing happens unless the chat has status 2, a visitor id and UiUtils.chatLoaded is
        // set; a null list or no matching message also skips the call.
        if (targetMsg != null
            && chat != null
            && chat.status == 2
            && chat.visitorid != null
            && UiUtils.chatLoaded
        ) {
            fragment.chatViewModel.l(
                chat.visitorid!!,
                targetMsg.messageUid
            )
        }
    }
}
