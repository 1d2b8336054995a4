/*
 * Forwards a message's fields to fetchChatMessages on the repository behind
 * ChatActions.messageDaoLazy, filling two extra arguments with null and false.
 */
package app.chat.ui

import app.chat.ui.ChatActions
import repository.MessageRepository

suspend fun sendMessageCoroutine(
    chatId: String, message: String?, attachmentId: String,
    senderId: String?, position: Long?, isInboundMessage: Boolean,
    skipDatabaseTransaction: Boolean
)
{val dao=ChatActions.messageDaoLazy
    (dao.value.repository as MessageRepository).fetchChatMessages(
    chatId,message,attachmentId,senderId,position,null,isInboundMessage,
    skipDatabaseTransaction,false
) }
