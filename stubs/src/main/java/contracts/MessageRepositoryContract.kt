// Stand-in for Zoho SalesIQ's messages repository contract (Mobilisten, not served; renamed here
// contracts.MessageRepositoryContract): what the chat's message repository (repository.MessageRepository, the
// app.chat3.MessageRepository that the torratec repositories and torratec.MessageStatusUpdater keep) offers.
package contracts

import app.chat.model.Attachment
import app.chat.model.AttachmentExtras
import app.chat.model.Message2
import app.chat.model.MessageSyncData
import app.chat.model.MessageType
import app.chat.model.RespondedMessage
import results.ApiResponse
import session.LiveChatSession
import java.io.File

interface MessageRepositoryContract {
    fun getSessionStore(): LiveChatSession

    suspend fun updateMessagesLocally(list: List<Message2>, isRead: Boolean?): ApiResponse<Unit>

    suspend fun deleteMessageAndFiles(tuid: String?, messageId: String): ApiResponse<Unit>

    suspend fun deleteChatFilesAndMessages(tuid: String, appChatId: String?): ApiResponse<Unit>

    suspend fun getLastMessage2(appChatId: String?, tuid: String?, flag: Boolean?): ApiResponse<Message2?>

    suspend fun getPendingMessages(): ApiResponse<List<Message2>>

    suspend fun getMessagesByStatus(tuid: String, status: Int): ApiResponse<Message2?>

    suspend fun getMessagesInChat(appChatId: String, tuid: String?): ApiResponse<List<Message2>>

    suspend fun getTemporaryChatId(appChatId: String?): Result<String?>

    suspend fun hasMessagesOfType(tuid: String, type: MessageType): ApiResponse<Boolean?>

    suspend fun reportError(throwable: Throwable): Throwable

    suspend fun readMessage2(tuid: String, messageId: String): ApiResponse<Unit>

    suspend fun sendInlineForm(appChatId: String?): ApiResponse<Unit>

    suspend fun uploadMessage(tuid: String, referenceId: String): Result<Boolean>

    suspend fun sendMessage3(
        appChatId: String, tuid: String, clientTag: String, clientMessageId: String, message: String?,
        messageType: MessageType, legacyAttachment: Attachment?, attachmentExtras: AttachmentExtras?,
        respondedMessage: RespondedMessage?, isUserMention: List<File>?, alreadyAddedToDB: Boolean
    ): ApiResponse<Unit>

    suspend fun fetchChatMessages(
        appChatId: String?, tuid: String?, chatId: String, messageId: String?, minMessageId: Long?,
        maxMessageId: Long?, useZldt: Boolean, fromBottom: Boolean, includeSenderUser: Boolean
    ): ApiResponse<MessageSyncData>
}
