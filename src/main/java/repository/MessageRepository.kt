/*
 * Keeps chat messages in a local message store and sends, marks as read and fetches them through a
 * remote client. It converts between stored MessageEntity rows and Message2 models with
 * ChatPushUtils and AttributeTypeResolver, always using the shared JsonConfig.gson. Its
 * collaborators (message store, remote client, sync-time store, event sender and session) are
 * created lazily on first use, and getInstance hands out one instance. Outgoing messages follow a
 * fixed order: sendMessage3 writes the row with a Sending, Uploading or Failure status, calls the
 * remote client, then marks the row Sent or Failure. uploadMessage re-enters that path for rows
 * already stored. Missing prerequisites become failures through reportError, which also sends an
 * exception event when a screen name is known.
 */
package repository

import android.app.Application
import com.google.gson.JsonObject
import com.zoho.livechat.android.modules.common.data.remote.responses.SalesIQResponse.Error.ErrorResponse
import com.zoho.livechat.android.modules.common.data.remote.responses.c_2
import com.zoho.livechat.android.modules.messages.data.local.entities.MessageEntity
import com.zoho.livechat.android.modules.messages.data.local.entities.copy
import com.zoho.livechat.android.utils.LiveChatUtil
import app.chat.state.ChatSessionManager
import contracts.MessageRepositoryContract
import conversations.ConversationsDataSource
import debugger.coroutines.DebuggerScopeHolder
import debug.ApiClient
import timing.MessageTime
import app.provider2.JsonConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import chat.message.store.MessageRepository as MessageRepositoryStore
import app.serial.ChatPushUtils
import app.chat.model.Attachment
import app.chat.model.AttachmentExtras
import app.chat.model.FormMessage
import app.chat.model.Message2
import app.chat.model.MessageContentType
import app.chat.model.MessageStatus
import app.chat.model.MessageSyncData
import app.chat.model.MessageType
import app.chat.model.RespondedMessage
import network.ApiResult as NetworkResult
import remote.DeskBillingClient
import results.ApiResponse
import session.LiveChatSession
import sync.AttachmentLocalDataSource
import upload.UploadHelper
import chat.utils.AttributeTypeResolver
import java.io.File
import kotlin.coroutines.coroutineContext

/**
 * Holds no message data of its own; every read and write goes to the store returned by
 * getMessageDao, so all callers of the shared instance see the same rows.
 */
internal class MessageRepository(
    val application: Application,
) : MessageRepositoryContract {

    private val conversationsDataSourceProvider = lazy { ConversationsDataSource() }

    /**
     * The store is built on the first getMessageDao call; Kotlin's default lazy mode synchronizes
     * that first creation across threads.
     */
    private val messageDaoProvider = lazy { MessageRepositoryStore() }

    fun getMessageDao(): MessageRepositoryStore = messageDaoProvider.value

    /**
     * Remote client used by readMessage2, sendMessage3 and fetchChatMessages.
     */
    private val networkServiceProvider = lazy { DeskBillingClient() }

    /**
     * Used here only to read and update the per-chat sync time in fetchChatMessages.
     */
    private val attachmentServiceProvider = lazy { AttachmentLocalDataSource() }

    /**
     * Sends the exception events raised by reportError.
     */
    private val threadFactoryProvider = lazy { ApiClient() }

    /**
     * Session built from the application; it supplies the screen name, visitor name and id,
     * preferences and zldt.
     */
    private val settingsProvider = lazy { LiveChatSession(application) }

    override fun getSessionStore(): LiveChatSession = settingsProvider.value

    /**
     * Keeps only the pairs whose value is null or prints as empty, then joins their labels with ",
     * " and adds a period. For example, [(null, "zldt"), ("", "screenName")] gives "zldt,
     * screenName.", and a list where nothing qualifies gives just ".".
     */
    private fun formatMissingFields(missingPrerequisiteKeys: ArrayList<Pair<Any?, String>>): String {
        return StringBuilder().append(
            missingPrerequisiteKeys.filter { it.first == null || it.first.toString().isEmpty() }
                .joinToString(", ") { it.second }
        ).append('.').toString()
    }

    /**
     * Converts each message to an entity and upserts the messages one at a time. The per-message
     * store results are not inspected, so the method returns success with Unit for any list,
     * including an empty one.
     */
    override suspend fun updateMessagesLocally(list: List<Message2>, isRead: Boolean?): ApiResponse<Unit> {
        val gson = JsonConfig.gson
        list.map { message ->
            AttributeTypeResolver.toMessageEntity(message, gson)
        }.forEach { messageEntity ->
            var mutableMessageEntity = messageEntity
            // Fetches the row the store already holds for this entity, if any, so its stored time
            // can be carried over.
            val tableMessageEntity =
                getMessageDao().getMessageById(mutableMessageEntity.c).data as MessageEntity?
            // Keep the server time already stored for this message, unless it is unset (-1)
            tableMessageEntity?.t?.let { storedTime ->
                storedTime.serverTime.takeIf { it != -1L }?.let {
                    mutableMessageEntity = mutableMessageEntity.copy(
                        t = mutableMessageEntity.t.copy(serverTime = storedTime.serverTime)
                    )
                }
            }
            // A null isRead leaves r as converted; otherwise r becomes the negation, so isRead =
            // true stores r = false.
            isRead?.let { read ->
                mutableMessageEntity = mutableMessageEntity.copy(r = !read)
            }
            getMessageDao().insertMessage(mutableMessageEntity, true)
        }

        return ApiResponse(Unit)
    }

    /**
     * Looks the message up first so its local file can be removed while the row still exists. If
     * no row is found, only the store delete runs, and its result is returned either way.
     */
    override suspend fun deleteMessageAndFiles(tuid: String?, messageId: String): ApiResponse<Unit> {
        val messageEntity =
            getMessageDao().findMessages(tuid, null, null, messageId).data as MessageEntity?
        if (messageEntity != null) {
            val chatMessage =
                ChatPushUtils.toMessage(
                    messageEntity,
                    application,
                    JsonConfig.gson,
                    false, false
                )
            // Only messages whose extras carry a localFilePath touch the file system. The Boolean
            // from File.delete is ignored here, so a missing file does not stop the row deletion.
            chatMessage.extras?.let { attachment ->
                attachment.localFilePath?.let { filePath ->
                    File(filePath).delete()
                }
            }
        }
        return getMessageDao().deleteMessage(tuid, messageId)
    }

    /**
     * Loads the video, audio, file and image messages of the chat and tries to delete each stored
     * file, then hands the collected ids to deleteMessages with tuid.
     */
    override suspend fun deleteChatFilesAndMessages(tuid: String, appChatId: String?): ApiResponse<Unit> {
        // Ids of the messages whose local file could not be deleted
        val messages = ArrayList<String?>()

        val attachmentEntities = getMessageDao().getMessagesOfTypes(
            tuid,
            appChatId,
            listOf(MessageType.Video, MessageType.Audio, MessageType.File, MessageType.Image)
        )
        val uploadChatMessages =
            ChatPushUtils.toChatMessages(attachmentEntities, application, JsonConfig.gson)

        // Messages with no extras, or with a localFileSize of 0 or less, are skipped even when
        // they have a path.
        val messagesWithFile: List<Message2> = uploadChatMessages.filter {
            (it.extras?.localFileSize ?: 0L) > 0L
        }
        messagesWithFile.forEach { msg ->
            val filePath = msg.extras?.localFilePath
            if (filePath != null) {
                // File.delete returns false both when the file is absent and when removal fails;
                // in either case the id is collected.
                if (!File(filePath).delete()) {
                    messages.add(msg.messageId)
                }
            }
        }
        return getMessageDao().deleteMessages(tuid, messages)
    }

    /**
     * Picks one of four store lookups. When appChatId is given, it looks up by acknowledgement
     * key, either the flagged message or the last one. Otherwise it uses tuid, and it fails when
     * both keys are null. Only flag == true selects a flagged lookup; null counts as false.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun getLastMessage2(appChatId: String?, tuid: String?, flag: Boolean?): ApiResponse<Message2?> {
        val response = if (appChatId == null) {
            if (tuid == null) {
                return ApiResponse.failure(
                    reportError(
                        Throwable("Both acknowledgement key and chat Id cannot be null for getLastMessage()")
                    )
                )
            }

            if (flag == true) getMessageDao().getLastFlaggedMessageByChatId(tuid)
            else getMessageDao().getMessageById(tuid)
        } else {
            if (flag == true) getMessageDao().getLastFlaggedMessageByAcknowledgementKey(appChatId)
            else getMessageDao().getLastMessageByAcknowledgementKey(appChatId)
        }
        // A failed response carries no entity, so it is passed on unchanged through an unchecked
        // cast. A successful response with a null row yields success with null data.
        return if (!response.isSuccess) {
            response as ApiResponse<Message2?>
        } else {
            response.withData(
                (response.data as MessageEntity?)?.let { entity ->
                    ChatPushUtils.toMessage(
                        entity,
                        application,
                        JsonConfig.gson, false, false
                    )
                }
            )
        }
    }

    /**
     * Converts every row the store reports as pending into Message2 models in one bulk call.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun getPendingMessages(): ApiResponse<List<Message2>> {
        val response = getMessageDao().getPendingMessages()
        return if (!response.isSuccess) {
            response as ApiResponse<List<Message2>>
        } else {
            val chatMessages = ChatPushUtils.toChatMessages(
                response.data as List<MessageEntity>,
                application,
                JsonConfig.gson
            )
            response.withData(chatMessages)
        }
    }

    /**
     * Only status 1 turns on the third argument of findLastMessage; any other value, such as 0 or
     * 2, passes false. The result is the single last matching message, not a list.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun getMessagesByStatus(tuid: String, status: Int): ApiResponse<Message2?> {
        val response = getMessageDao().findLastMessage(
            null, tuid,
            status == 1
        )
        return if (!response.isSuccess) {
            response as ApiResponse<Message2?>
        } else {
            response.withData(
                (response.data as MessageEntity?)?.let { entity ->
                    ChatPushUtils.toMessage(
                        entity,
                        application,
                        JsonConfig.gson, false, false
                    )
                }
            )
        }
    }

    /**
     * Same failure passthrough and bulk conversion as getPendingMessages, scoped to one appChatId
     * and an optional tuid.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun getMessagesInChat(appChatId: String, tuid: String?): ApiResponse<List<Message2>> {
        val response = getMessageDao().getMessagesInChat(appChatId, tuid)
        return if (!response.isSuccess) {
            response as ApiResponse<List<Message2>>
        } else {
            val chatMessages = ChatPushUtils.toChatMessages(
                response.data as List<MessageEntity>,
                application,
                JsonConfig.gson
            )
            response.withData(chatMessages)
        }
    }

    /**
     * Queries the DAO directly instead of through an ApiResponse, so any exception from the query
     * becomes a Result failure, and no match gives success with null.
     */
    override suspend fun getTemporaryChatId(appChatId: String?): Result<String?> {
        return runCatching {
            val messages = getMessageDao().getDao().getMessagesByAcknowledgementKey(appChatId)
            // The first message that still carries one of the temporary chat ids
            messages.firstOrNull { messageEntity ->
                messageEntity.c == "temp_chid" || messageEntity.c == "trigger_temp_chid" || messageEntity.c == "proactive_chid"
            }?.c
        }
    }

    /**
     * The count is read as a Number, so any numeric type works. The result is true only for a
     * count above zero: 0 gives false, 3 gives true.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun hasMessagesOfType(tuid: String, type: MessageType): ApiResponse<Boolean?> {
        val response = getMessageDao().getMessageCount(tuid, type)
        return if (!response.isSuccess) {
            response as ApiResponse<Boolean?>
        } else {
            response.withData(
                (response.data as Number).toInt() > 0
            )
        }
    }

    /**
     * Always returns the same throwable, so callers can build a failure in one expression. An
     * event is sent only when both a screen name and a throwable message exist.
     */
    override suspend fun reportError(throwable: Throwable): Throwable {
        if (getSessionStore().getScreenName() != null && throwable.message != null) {
            threadFactoryProvider.value.sendEvent(
                getSessionStore().getScreenName()!!,
                Pair("type", "exception"),
                Pair("message", throwable.message!!)
            )
        }

        return throwable
    }

    /**
     * Fails without any network call when the screen name is missing or read receipts are off. If
     * both apply, the screen-name error is the one reported.
     */
    override suspend fun readMessage2(tuid: String, messageId: String): ApiResponse<Unit> {
        val screenName =
            getSessionStore().getScreenName()
        val isReadReceiptEnabled = LiveChatUtil.isReadReceiptEnabled()
        if (screenName == null || !isReadReceiptEnabled) {
            return if (screenName == null) {
                ApiResponse.failure(reportError(Throwable("Screen Name must not be Null for readMessage()")))
            } else {
                ApiResponse.failure(
                    reportError(Throwable("Message (ID - $messageId) cannot be read as the Read receipts feature was disabled"))
                )
            }
        }
        val result = networkServiceProvider.value.readMessage(screenName, tuid, messageId)
        // The local read flag is set once the request returns, whatever the outcome of that
        // request.
        getMessageDao().updateReadStatus(null, tuid, messageId, true)
        return c_2.c(result)
    }

    /**
     * Takes the first inline-form message of the chat, rewrites it as a plain Text message and
     * saves it back. It returns success with Unit even when the chat has no such message.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun sendInlineForm(appChatId: String?): ApiResponse<Unit> {
        val response = getMessageDao().observeMessages(null, appChatId, MessageType.InlineForm)
        if (!response.isSuccess) {
            return response as ApiResponse<Unit>
        }
        var chatMessage: Message2? = null
        // firstOrNull on the Flow collects only the first emitted list, so this suspends until the
        // store emits once.
        val entities = (response.data as Flow<List<MessageEntity>?>).firstOrNull()
        if (!entities.isNullOrEmpty()) {
            val entity = entities.firstOrNull()
            val gson = JsonConfig.gson
            chatMessage = entity?.let {
                ChatPushUtils.toMessage(
                    it,
                    application,
                    gson, false, false
                )
            }
            gson.fromJson(gson.toJson(null), FormMessage::class.java)
        }
        chatMessage?.let { message ->
            // copy keeps every field but the type (bit 3) and drops the form meta
            val updatedMessage = Message2.copy(message, MessageType.Text, null, null, null, null, 0L, 0L, null, null, null, null, false, null, 0L, 268435447)
            val entity = AttributeTypeResolver.toMessageEntity(updatedMessage, JsonConfig.gson)
            // Saved with false as the second argument, whereas updateMessagesLocally and
            // sendMessage3 pass true.
            getMessageDao().saveMessage(entity, false)
        }
        return response.withData(Unit)
    }

    /**
     * Resends a message already stored under referenceId by calling sendMessage3 with
     * alreadyAddedToDB = true, so no second row is written. The Result holds whether the
     * attachment reaches 50,000,000 bytes. Exceptions thrown inside, including those from
     * sendMessage3, become a Result failure.
     */
    override suspend fun uploadMessage(tuid: String, referenceId: String): Result<Boolean> {
        var isFileTooLarge = false
        return runCatching {
            val response = getMessageDao().findMessages(tuid, null, null, referenceId)

            if (response.isSuccess) {
                val message = response.data as MessageEntity?

                val isLegacyLargeFile: Boolean = message?.s != null

                // The status is written before any network call: rows with a non-null s get
                // Uploading, all others get Sending.
                val sendStatus =
                    if (isLegacyLargeFile) MessageStatus.Uploading else MessageStatus.Sending
                getMessageDao().updateMessageStatus(tuid, referenceId, sendStatus)

                if (isLegacyLargeFile) {
                    // Registers the current coroutine's Job under "tuid_referenceId". sendMessage3
                    // removes the same key after a successful send that has an attachment.
                    UploadHelper.uploadJobs[tuid + "_" + referenceId] = coroutineContext.job
                }

                // Rows with a null b only get the status update above and are never sent.
                if (message != null && message.b != null) {
                    val chatMessage = ChatPushUtils.toMessage(
                        message,
                        application,
                        JsonConfig.gson,
                        false,
                        false
                    )
                    // The flag only affects the returned value; the send still proceeds. For
                    // example, 60,000,000 bytes returns true after sendMessage3 has run.
                    if ((chatMessage.extras?.localFileSize ?: 0L) >= 50000000L) {
                        isFileTooLarge = true
                    }
                    // conversationId is force-unwrapped, so a message without one throws, and
                    // runCatching turns that into a failure.
                    sendMessage3(
                        appChatId = chatMessage.acknowledgementKey,
                        tuid = tuid,
                        clientTag = chatMessage.conversationId!!,
                        clientMessageId = referenceId,
                        message = chatMessage.message,
                        messageType = chatMessage.messageType,
                        legacyAttachment = chatMessage.attachment,
                        attachmentExtras = chatMessage.extras,
                        respondedMessage = chatMessage.respondedMessage,
                        isUserMention = null,
                        alreadyAddedToDB = true
                    )
                }
            }
            isFileTooLarge
        }
    }

    /**
     * Writes the outgoing row unless alreadyAddedToDB is true, uploads the text and files through
     * the remote client with progress forwarded to UploadHelper, then sets Sent or Failure on the
     * row.
     */
    override suspend fun sendMessage3(
        appChatId: String, tuid: String, clientTag: String,
        clientMessageId: String, message: String?, messageType: MessageType,
        legacyAttachment: Attachment?, attachmentExtras: AttachmentExtras?,
        respondedMessage: RespondedMessage?, isUserMention: List<File>?,
        alreadyAddedToDB: Boolean
    ): ApiResponse<Unit> {
        val screenName = getSessionStore().getScreenName()
        val uploadProgressListener = { progress: Int ->
            UploadHelper.updateProgress(application, tuid, progress)
        }
        // Without a screen name, nothing is stored or sent.
        if (screenName == null) {
            return c_2.c(
                NetworkResult.a(reportError(Throwable("screenName must not be null for sendMessage()")))
            )
        }

        if (!alreadyAddedToDB) {
            // A non-empty isUserMention list counts as an attachment, just like legacyAttachment.
            // For example, an attachment of unknown size (0) gets Uploading, while a text-only
            // message gets Sending.
            val hasAttachment = legacyAttachment != null || !isUserMention.isNullOrEmpty()
            val status = if (hasAttachment) {
                // Attachments of 50,000,000 bytes or more are marked as failed
                val fileSize = attachmentExtras?.localFileSize ?: 0L
                if (fileSize >= 50000000L) MessageStatus.Failure else MessageStatus.Uploading
            } else {
                MessageStatus.Sending
            }
            // clientMessageId fills both id-like arguments, and the text is stored wrapped as a
            // JSON object with a "text" property. The server time is clientMessageId parsed as a
            // number when possible: "12345" gives 12345, while "abc" falls back to
            // ChatSessionManager.getElapsedTime().
            getMessageDao().saveMessage(
                MessageEntity(
                    appChatId, clientTag, tuid, null, messageType.apiValue, status.ordinal,
                    clientMessageId, clientMessageId,
                    message?.let { JsonObject().apply { addProperty("text", it) }.toString() },
                    getSessionStore().getVisitorName(), getSessionStore().getVisitorId(),
                    legacyAttachment?.let { JsonConfig.gson.toJson(it) }, null,
                    respondedMessage?.let { JsonConfig.gson.toJson(it) }, false,
                    attachmentExtras?.let { JsonConfig.gson.toJson(it) },
                    MessageTime(serverTime = clientMessageId.toLongOrNull() ?: ChatSessionManager.getElapsedTime())
                ),
                true
            )
        }

        // sid and utssid come from the session preferences and are null when a key is absent or
        // the preferences are unavailable.
        val sid = getSessionStore().getPreferences()?.getString("sid", null)
        val utsSid = getSessionStore().getPreferences()?.getString("utssid", null)
        // Files in isUserMention take precedence over the single file at
        // attachmentExtras.localFilePath.
        val files = isUserMention ?: attachmentExtras?.localFilePath?.let { listOf(File(it)) }
        // Sends MessageContentType.Text as the upload type when attachmentExtras gives none.
        val sendResponse = networkServiceProvider.value.sendMessage(
            screenName, clientTag, clientMessageId, sid, utsSid, message,
            respondedMessage?.let { JsonConfig.gson.toJson(it) },
            files,
            legacyAttachment?.fileName,
            attachmentExtras?.uploadFileType ?: MessageContentType.Text,
            legacyAttachment?.caption,
            uploadProgressListener
        )
        // The Job removal is launched in DebuggerScopeHolder.scope without being awaited, so it
        // may finish after this method returns.
        if (sendResponse.isSuccess) {
            if ((legacyAttachment ?: isUserMention ?: attachmentExtras?.localFilePath) != null) {
                DebuggerScopeHolder.scope.launch {
                    UploadHelper.uploadJobs.remove(tuid + "_" + clientMessageId)
                }
            }
            getMessageDao().updateMessageStatus(tuid, clientMessageId, MessageStatus.Sent)
        } else {
            if (sendResponse.error == null) {
                val errorResponse = ErrorResponse(ErrorResponse.Error(-1, "Error is null"))
                errorResponse.error?.code
                errorResponse.error?.message
            }
            // Any unsuccessful response marks the row Failure, whatever error it carries.
            getMessageDao().updateMessageStatus(tuid, clientMessageId, MessageStatus.Failure)
        }
        return c_2.c(sendResponse)
    }

    /**
     * Fetches one page of messages, either by zldt or by tuid with optional bounds. It stores the
     * page, keeps the per-chat sync time current and may fetch one more page recursively.
     */
    override suspend fun fetchChatMessages(
        appChatId: String?,
        tuid: String?,
        chatId: String,
        messageId: String?,
        minMessageId: Long?,
        maxMessageId: Long?,
        useZldt: Boolean,
        fromBottom: Boolean,
        includeSenderUser: Boolean
    ): ApiResponse<MessageSyncData> {
        val screenName = getSessionStore().getScreenName()
        // Page size sent to getMessages and reused in the isLastPage check.
        val limit = 99
        var lastSyncTime: Long? = null
        // A stored sync time is read only for bottom-anchored fetches that do not use zldt; it
        // then replaces minMessageId as the lower bound.
        if (fromBottom && !useZldt) {
            lastSyncTime = attachmentServiceProvider.value.getSyncTime(chatId).data
        }

        // For a null or empty screen name, the error also lists zldt when a zldt fetch was asked
        // for and none is stored. For example, useZldt with no zldt and a null screenName yields
        // "...: zldt, screenName.".
        val response = if (screenName.isNullOrEmpty()) {
            val missingPrerequisiteKeys = arrayListOf<Pair<Any?, String>>()
            if (useZldt && getSessionStore().zldt == null) {
                missingPrerequisiteKeys.add(Pair(null, "zldt"))
            }
            missingPrerequisiteKeys.add(Pair(screenName, "screenName"))
            NetworkResult.a(
                reportError(
                    Throwable(
                        StringBuilder("The following variable(s) must not be null for /messages (GET): ")
                            .append(formatMissingFields(missingPrerequisiteKeys)).toString()
                    )
                )
            )
        } else if (useZldt) {
            // A zldt fetch ignores tuid and both id bounds.
            getSessionStore().zldt?.let { zldt ->
                networkServiceProvider.value.getMessagesByZldt(screenName, zldt)
            } ?: NetworkResult.a(
                reportError(
                    Throwable(
                        "The following variable(s) must not be null for /messages (GET): " +
                            formatMissingFields(arrayListOf<Pair<Any?, String>>(Pair(null, "zldt")))
                    )
                )
            )
        } else {
            // "bottom" is sent only for fromBottom fetches, and lastSyncTime, when present,
            // overrides minMessageId.
            tuid?.let { conversationId ->
                networkServiceProvider.value.getMessages(
                    screenName, conversationId, if (fromBottom) "bottom" else null,
                    lastSyncTime ?: minMessageId, maxMessageId, limit
                )
            } ?: NetworkResult.a(
                reportError(
                    Throwable(
                        "The following variable(s) must not be null for /messages (GET): " +
                            formatMissingFields(arrayListOf<Pair<Any?, String>>(Pair(null, "conversationId")))
                    )
                )
            )
        }

        val messages = response.data
        if (response.isSuccess && messages != null) {
            // Rows are converted with the visitor name and tagged with chatId before insertion.
            getMessageDao().insertMessages(
                ChatPushUtils.toMessageEntities(
                    messages, application, getSessionStore().getVisitorName(), chatId, JsonConfig.gson
                )
            )
            // The sync time moves only for fetches that use neither zldt nor an upper bound. It is
            // set to the time of the last returned message, or to null when the page is empty.
            if (!useZldt && maxMessageId == null) {
                attachmentServiceProvider.value.updateSyncTime(chatId, messages.lastOrNull()?.time)
                // Both recursive calls pass includeSenderUser = true, which keeps this branch from
                // running again, so each call adds at most one extra fetch, and that fetch's
                // result is discarded.
                if (!includeSenderUser && fromBottom && response.hasMore) {
                    if (lastSyncTime != null) {
                        // More messages than one page since the last sync: drop the local ones and load again
                        attachmentServiceProvider.value.updateSyncTime(chatId, null)
                        getMessageDao().deleteMessages(chatId, null)
                        fetchChatMessages(appChatId, tuid, chatId, messageId, null, null, useZldt, true, true)
                    } else {
                        // Without a prior sync time, the next fetch uses the time of this page's
                        // first message as its minMessageId.
                        messages.firstOrNull()?.let {
                            fetchChatMessages(appChatId, tuid, chatId, messageId, it.time, null, useZldt, true, true)
                        }
                    }
                }
            }
        }

        val hasMore = response.hasMore
        // isLastPage needs a first-time bottom fetch with no bounds and no more data. For example,
        // fromBottom with no bounds, no sync time, hasMore false and 40 messages gives true.
        val isLastPage = fromBottom && minMessageId == null && maxMessageId == null && lastSyncTime == null &&
            !hasMore && messages != null && messages.size <= limit
        return c_2.c(response.withData(MessageSyncData(hasMore, isLastPage)))
    }

    companion object {
        private var instance: MessageRepository? = null
        private val instanceLock = Any()

        /**
         * Double-checked creation under instanceLock. Later calls return the first instance and
         * ignore the application they pass.
         */
        fun getInstance(application: Application): MessageRepository =
            instance ?: synchronized(instanceLock) {
                instance ?: MessageRepository(application).also { instance = it }
            }

    }

}
