/*
 * Opens a conversation through the repository reached from the view model, then acts on the
 * outcome. When response.d() is true, it sends a local "receivelivechat" broadcast that asks
 * listeners to refresh the chat. Otherwise it shows the mapped error as a toast.
 */
package app.chat.ui

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.chat.core.ChatToastHelper
import app.net.AppHelper
import app.departments.DepartmentRepository
import com.zoho.livechat.android.ZohoLiveChat
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.messages.ui.ChatViewModel
import com.zoho.livechat.android.utils.LiveChatUtil

suspend fun broadcastChatRefresh(
    viewModel: ChatViewModel,
    chatId: String,
    departmentId: String,
    chatStatus: Int,
    isCliqChat: Boolean,
    customMessageLabel: String,
    customMessageText: String
) {
    val chatSyncer = viewModel.d.value
    val departmentManager = DepartmentRepository
    // Only statuses 5 and 6 set the open flag; status 4, for example, passes false.
    val isStatusOpen = chatStatus == 5 || chatStatus == 6
    val response = chatSyncer.repository.openConversation(
        chatId,
        departmentId,
        isStatusOpen,
        isCliqChat,
        departmentManager.resolveId(ZohoLiveChat.getApplicationManager()?.departmentId),
        customMessageText,
        null
    )
    if (response.d()) {
        val context = getApplication()!!
        val localBroadcastManager = LocalBroadcastManager.getInstance(context)
        val intent = Intent("receivelivechat")
        intent.putExtra("message", "refreshchat")
        val loadedChat: SalesIQChat? = LiveChatUtil.getChatFromConvID(chatId)
        // The timer flag is added only for a cached chat whose canShowQueue() is false; if no chat
        // is found, no flag is added.
        if (loadedChat != null && !loadedChat.canShowQueue()) {
            intent.putExtra("StartWaitingTimer", true)
        }
        // This is put even when the lookup finds nothing, in which case chid is null.
        intent.putExtra("chid", loadedChat?.chid)
        intent.putExtra("conversation_id", chatId)
        localBroadcastManager.sendBroadcast(intent)
    }
    // The error is mapped through AppHelper.createModuleFor with 4, and its message is shown with
    // display argument 1.
    if (!response.d()) {
        (response.c() as SalesIQResult.Error).let {
            ChatToastHelper.show(AppHelper.createModuleFor(it, 4).message, 1)
        }
    }
}
