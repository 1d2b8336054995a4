/*
 * Uploads a status for chatId and reports the outcome to an optional callback.
 */
package app.chat.ui

import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.messages.ui.ChatViewModel

suspend fun updateChatStatus(
    viewModel: ChatViewModel,
    chatId: String,
    status: String,
    callback: ((Boolean) -> Unit)?
) {
    val response = viewModel.m.value.repository.uploadMessage(chatId, status)
    if (response.d()) {
        val isUpdated = response.b() as Boolean
        callback?.invoke(isUpdated)
    }
    // On this path the callback always gets false.
    if (!response.d()) {
        response.c() as SalesIQResult.Error
        callback?.invoke(false)
    }
}
