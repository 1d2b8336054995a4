/*
 * Sends a read call for the chat's last message, but only when that message still needs marking.
 */
package app.chat.ui

import app.chat.state.UiUtils
import com.zoho.livechat.android.utils.LiveChatUtil

suspend fun refreshVisitorData(chatId: String) {
    val chat = LiveChatUtil.getChat(chatId)
    val lastMessageData2 =
        ChatActions.cacheRepository.repository.getLastMessage2(null, chatId, false).b()
    // The conditions require a visitor id, a non-bot sender not starting with "$", an isRead()
    // that is not true, this chat open on screen, and a status other than 3 or 4.
    if (chat?.visitorid != null && lastMessageData2 != null && lastMessageData2.sender?.startsWith(
            "$"
        ) == false && !lastMessageData2.isBot && lastMessageData2.isRead() != true && UiUtils.isChatOpen && UiUtils.openChatId == chat.chid && (chat == null || chat.status != 4) && (chat == null || chat.status != 3)
    ) {
        ChatActions.chatService.readMessage2(chat?.visitorid!!, lastMessageData2.messageUid)
    }
}
