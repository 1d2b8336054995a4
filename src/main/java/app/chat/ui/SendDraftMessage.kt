/*
 * Sends the text typed in the chat fragment and clears the draft and the input field. In
 * department mode, when the suggestions are only departments, the typed text becomes a local
 * message, and the department name is sent in its place with the send flag off. A save task then
 * runs on the IO dispatcher before anything is sent.
 */
package app.chat.ui

import android.widget.Toast
import app.chat.core.ChatGlobalState
import chat.utils.AttributeTypeResolver
import com.zoho.livechat.android.modules.messages.ui.ChatViewModel
import com.zoho.livechat.android.utils.LiveChatUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun sendDraftMessage(
    canSend: Boolean,
    fragment: ChatFragment,
    isDepartmentMode: Boolean,
    message: String?,
    errorMessage: String
) {
    var messageText = message
    // If sending is not allowed, it returns before the draft or input is touched.
    if (!canSend) {
        Toast.makeText(fragment.context, errorMessage, Toast.LENGTH_SHORT).show()
        return
    }
    var temporaryCliqId: Long? = null
    fragment.chat?.setDraft("")
    var shouldSendMessage = true
    // This path applies only when a non-empty department name exists; otherwise the typed text is
    // sent as is.
    if (isDepartmentMode && LiveChatUtil.hasOnlyDepartmentsSuggestions(ChatGlobalState.suggestions)) {
        if (fragment.chat?.departmentName != null && (fragment.chat?.departmentName?.length ?: 0) > 0) {
            val messageItem: app.chat.model.Message2? =
                fragment.createMessage(fragment.chat, messageText)
            if (messageItem != null) {
                // A messageId that does not parse falls back to -1.
                temporaryCliqId =
                    AttributeTypeResolver.toLongOrDefault(messageItem.messageId, -1L)
                ChatViewModel.c(fragment.chatViewModel, messageItem)
            }
            messageText = fragment.chat?.departmentName
            shouldSendMessage = false
        }
    }
    // This waits for the save task to be started on IO before the input is cleared and the message
    // is sent.
    withContext(kotlinx.coroutines.Dispatchers.IO) {
        ChatSaveTask(fragment).execute(*arrayOfNulls(0))
    }
    fragment.chatViewHolder.inputEditText.setText("")
    // A null message text sends nothing, although the draft and input are already cleared.
    messageText?.let {
        if (isDepartmentMode) {
            fragment.sendVisitorMessage(it, shouldSendMessage, temporaryCliqId)
        } else {
            fragment.sendMessageWithCard(it, null)
        }
    }
}
