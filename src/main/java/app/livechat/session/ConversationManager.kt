/*
 * Runs the visitor-side conversation flows: joining a conversation, opening it with its stored
 * question, leaving a message, and sending failures as analytics events. Each flow reads the
 * screen name, visitor id and preference values through LiveChatSession and checks them. If any is
 * missing, it returns a failure that names the missing fields; otherwise it calls ConversationApi.
 * ChatGlobalState.openingChatId is shared state: openConversation sets it before its network call
 * and resets it afterwards, and leaveMessage clears it on each of its return paths. Joined
 * conversation ids are kept in the shared state, and the companion's getInstance hands out a
 * single manager.
 */
package app.livechat.session

import app.network.api.ChatInstance
import android.app.Application
import android.content.ContentValues
import com.zoho.livechat.android.modules.common.data.remote.responses.SalesIQResponse
import com.zoho.livechat.android.modules.common.data.remote.responses.b_2
import com.zoho.livechat.android.modules.common.data.remote.responses.c_2
import com.zoho.livechat.android.modules.messages.data.local.entities.MessageEntity
import com.zoho.livechat.android.utils.LiveChatUtil
import contracts.ConversationOperations
import app.chat.core.ChatGlobalState
import app.provider2.JsonConfig
import keys.PreferenceKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock
import locks.ConversationLocks
import mappers.toMessage
import chat.message.store.MessageRepository
import model.Message
import app.chat.model.MessageStatus
import app.chat.model.MessageType
import network.ApiResult
import app.chat.model2.LeaveMessageResponse
import provider.ChatContract
import remote.ConversationApi
import results.ApiResponse
import session.LiveChatSession
import startup.StartupCheck
import app.state.SharedState
import app.messages2.Database
import app.net.AppHelper

/**
 * Handles the conversation lifecycle: join, open, leave message and exception reporting.
 */
class ConversationManager(val context: Application) : ConversationOperations, repository.ConversationsRepository {

    private val conversationApi   by lazy { ConversationApi() }
    private val analyticsTracker  by lazy { ChatInstance() }
    private val chatStore         by lazy { Database() }
    val router                    by lazy { LiveChatSession(context) }
    val messageRepository         by lazy { MessageRepository() }
    /**
     * The `!!` throws if AppHelper.eventRecorder is null, but only when this property is first
     * read, not when the manager is constructed.
     */
    val conversationState: SharedState by lazy { AppHelper.eventRecorder!! }

    // ── Question lookup ──────────────────────────────────────────────────────

    suspend fun getQuestion(conversationId: String, chatId: String?): Message? {
        // Looks up the stored Question message for the conversation; a null chatId is passed
        // through to the repository as is.
        val messagesResult = messageRepository.getMessages(conversationId, chatId, MessageType.Question)
        val questionResult = if (messagesResult.isSuccess) {
            // `data!!` assumes a successful result carries data; `first()` waits for the first
            // emission and `firstOrNull` takes its first entity, so an empty list gives a null
            // question.
            val entity = messagesResult.data!!.first().firstOrNull()
            messagesResult.withData(entity?.toMessage(context, JsonConfig.gson, false, false))
        } else {
            // A failed result is passed through unchanged, and its data is then cast to Message?
            // below.
            messagesResult
        }
        return questionResult.data as Message?
    }

    // ── Conversation join ────────────────────────────────────────────────────

    suspend fun joinConversation(conversationId: String): ApiResponse<Unit> {
        val authState   = router.getScreenName()
        val visitorId   = router.getVisitorWmsId()
        val deviceToken = router.getPreferences()?.getString("sid", null)
        // A conversation id already recorded in joinedConversationIds is treated as joined, and no
        // new request is made for it.
        val needsJoin   = !conversationState.joinedConversationIds.contains(conversationId)

        // Both cases fail locally without a network call, but only the missing-value case goes to
        // reportException, so a repeated join sends no event. For example, a null screen name with
        // the other two set gives "...for /join: screenName."
        if (authState == null || visitorId == null || deviceToken == null || !needsJoin) {
            val ex = Throwable(
                if (needsJoin)
                    "The following variable(s) must not be null for /join: ${
                        formatMissingFields(listOf(authState to "screenName", visitorId to "visitorWmsId", deviceToken to "sessionId"))}"
                else
                    "Conversation already joined (ID: $conversationId)"
            )
            if (needsJoin) reportException(ex)
            return ApiResponse.failure(ex)
        }

        val result = conversationApi.join(authState, conversationId, deviceToken, visitorId)
        // The id is recorded only after a successful join, so a failed join can be tried again
        // later.
        if (result.isSuccess) conversationState.joinedConversationIds.add(conversationId)
        return c_2.c(result)
    }

    // ── Leave message ────────────────────────────────────────────────────────

    suspend fun leaveMessage(
        chatId: String,
        conversationId: String,
        visitorMessage: String?,
        attenderId: String?,
        departmentId: String?
    ): ApiResponse<LeaveMessageResponse> {
        val screenName = router.getScreenName()
        val visitorWmsId = router.getVisitorWmsId()

        // Try the reopen question first
        var question: MessageEntity? = messageRepository
            .getMessages(conversationId, chatId, MessageType.ReopenQuestion)
            .data
            ?.first()
            ?.firstOrNull()

        // Fallback: the original question
        if (question == null)
            question = messageRepository
                .getMessages(conversationId, chatId, MessageType.Question)
                .data
                ?.first()
                ?.firstOrNull()

        // A question that is absent or has a null or empty h counts as missing. Such a request
        // fails here after clearing openingChatId and logging the error, without calling the API.
        if (screenName == null || visitorWmsId == null || question?.h.isNullOrEmpty()) {
            ChatGlobalState.openingChatId = null
            val missingKeys = buildString {
                append("The following variable(s) must not be null for /leavemessage: ")
                // For example, a null screen name and no question give "screenName, messageId."
                append(formatMissingFields(listOf(screenName to "screenName", visitorWmsId to "visitorWmsId", question?.h to "messageId")))
            }
            val error = Throwable(missingKeys).also { LiveChatUtil.log(it) }
            return ApiResponse(Error(error.message?.trim(), error))
        }

        val prefs = router.getPreferences()
        // The shared customInfo map is sent as a Gson JSON string.
        val chatState = conversationState.customInfo
        val response = conversationApi.leaveMessage(
            screenName,
            visitorWmsId,
            router.getVisitorName(),
            prefs?.getString("livechatemail", null),
            prefs?.getString("livechatphone", null),
            prefs?.getString("avuid", null),
            prefs?.getString("cvuid", null),
            departmentId,
            JsonConfig.gson.toJson(chatState),
            attenderId,
            visitorMessage,
            conversationId
        )

        var isReopened = false
        var newChatId: String? = chatId
        // On success the opening guard is released at once; the failure branch below releases it
        // after its reopen attempt.
        if (response.isSuccess) {
            ChatGlobalState.openingChatId = null
        }
        if (!response.isSuccess) {
            // When the failed response carries no error, a placeholder error is built so the code
            // check below still has an error object to read.
            val error = response.error
                ?: b_2(SalesIQResponse.Error.ErrorResponse(SalesIQResponse.Error.ErrorResponse.Error(-1, "Error is null")))
            // Error 1420: move the conversation to a temporary chat and open it again
            if (error.d == 1420) {
                // Points the conversation's row in the chats provider to the chat id "temp_chid",
                // then reads that chat back to get the attender email to reopen with.
                context.contentResolver?.let { resolver ->
                    val values = ContentValues()
                    values.put("CHATID", "temp_chid")
                    resolver.update(ChatContract.chatsUri, values, "CONVID=?", arrayOf(conversationId))
                }
                val chat = LiveChatUtil.getChat("temp_chid")
                if (chat != null) {
                    // Reopens as neither triggered nor proactive. The callback runs only when the
                    // open succeeds: it sets isReopened and replaces newChatId when the response
                    // data is a String.
                    openConversation(
                        conversationId,
                        visitorMessage,
                        false,
                        false,
                        chat.attenderEmail,
                        departmentId
                    ) { openedChatId ->
                        newChatId = openedChatId as? String ?: newChatId
                        isReopened = true
                    }
                }
            }
            // Runs on every failed leave, whether or not the reopen was attempted or succeeded.
            ChatGlobalState.openingChatId = null
        }

        val result = LeaveMessageResponse(newChatId, isReopened, response.isSuccess)
        // A success returns the original chatId with isReopened false. A failure that reopened
        // still returns a LeaveMessageResponse, with the new chat id, isReopened true and a false
        // success flag. A failure without a reopen becomes an error response.
        return if (!isReopened && !response.isSuccess) {
            val cause = response.error?.c ?: Throwable("Leave message failed and cause is null")
            LiveChatUtil.log(cause)
            ApiResponse(Error(cause.message?.trim(), cause))
        } else {
            ApiResponse(result)
        }
    }

    // ── Exception reporting ──────────────────────────────────────────────────

    suspend fun reportException(throwable: Throwable): Throwable {
        val authState = router.getScreenName()
        val message = throwable.message
        // Nothing is sent without a screen name or a message. The same throwable is returned in
        // every case, so callers can wrap it straight into a failure, as openConversation does.
        if (authState == null || message == null) return throwable
        analyticsTracker.sendEvent(
            authState,
            "type" to "exception",
            "message" to message
        )
        return throwable
    }

    // ── Post-open cleanup ────────────────────────────────────────────────────

    suspend fun onConversationOpened(conversationId: String, isChatTriggered: Boolean) {
        // Holds ConversationLocks.mutex, so this cleanup runs one at a time with any other code
        // that takes the same lock.
        ConversationLocks.mutex.withLock {
            // Messages of a trigger chat are kept under a temporary chat id until the chat is opened
            if (LiveChatUtil.getChatFromConvID(conversationId).chid == "trigger_temp_chid") {
                messageRepository.deleteMessages("trigger_temp_chid")
            }
            // When only one chat is allowed, a remaining trigger chat is deleted once a
            // conversation has opened.
            if (LiveChatUtil.isMultipleChatsDisabled() && LiveChatUtil.isTriggerChatAvailable()) {
                LiveChatUtil.deleteTriggerChat()
            }
        }
    }

    // ── Conversation open ────────────────────────────────────────────────────

    suspend fun openConversation(
        conversationId: String,
        visitorMessage: String?,
        isChatTriggered: Boolean,
        isProactive: Boolean,
        attenderEmail: String?,
        departmentId: String?,
        onOpened: ((Any?) -> Unit)?
    ): ApiResponse<Unit> {
        StartupCheck.run()
        val screenName = router.getScreenName()
        val visitorWmsId = router.getVisitorWmsId()
        val appId = router.getPreferences()?.getString("app_id", null)
        val question = getQuestion(conversationId, null)

        // Only one conversation may be opened at a time
        if (ChatGlobalState.openingChatId != null || screenName == null || visitorWmsId == null || appId == null ||
            question?.messageId == null || question.content.isEmpty()
        ) {
            // Only these four values are checked for the message. A busy openingChatId, or a
            // question with empty content, can therefore give a list with no names, which
            // formatMissingFields returns as just ".".
            val missingFields = formatMissingFields(
                listOf(screenName to "screenName", visitorWmsId to "visitorWmsId", question to "question", appId to "appId")
            )
            val error = reportException(
                Throwable("The following variable(s) must not be null for open conversation: $missingFields")
            )
            return ApiResponse.failure(error)
        }

        // Set before the network call so that another open started meanwhile fails the guard
        // above; it is reset after the response has been handled.
        ChatGlobalState.openingChatId = conversationId
        // Logging counts as enabled when the stored preference value is null.
        val isLoggerEnabled = router.getPreference(PreferenceKey.IsLoggerEnabled).data as Boolean? ?: true
        val prefs = router.getPreferences()
        val sessionId = prefs?.getString("sid", null)
        val avuid = prefs?.getString("avuid", null)
        val cvuid = prefs?.getString("cvuid", null)
        val visitorName = router.getVisitorName()
        val email = prefs?.getString("livechatemail", null)
        val phone = prefs?.getString("livechatphone", null)
        val zldp = prefs?.getString("zldp", null)
        val visitorData = router.getVisitorData()
        // An empty customInfo map is sent as null instead of "{}".
        val customInfo = if (conversationState.customInfo.isNotEmpty()) JsonConfig.gson.toJson(conversationState.customInfo) else null

        // The department id is sent only for triggered chats; otherwise null is passed in its
        // place.
        val response = conversationApi.open(
            screenName,
            appId,
            visitorWmsId,
            question.messageId,
            conversationId,
            question.content,
            visitorMessage,
            isLoggerEnabled,
            isChatTriggered,
            isProactive,
            sessionId,
            avuid,
            cvuid,
            visitorName,
            email,
            phone,
            if (isChatTriggered) departmentId else null,
            zldp,
            visitorData,
            attenderEmail,
            customInfo
        )

        if (response.isSuccess) {
            // The caller's callback runs before the trigger-chat cleanup, and only on success;
            // leaveMessage relies on this to learn the reopened chat id.
            onOpened?.invoke(response.data)
            onConversationOpened(conversationId, isChatTriggered)
        }
        if (!response.isSuccess) {
            // Mark the question as failed
            messageRepository.updateMessageStatus(conversationId, MessageType.Question, MessageStatus.Failure)
        }
        // The response's data is replaced with Unit, since this function returns no payload.
        val result = c_2.c(ApiResult.withData(response, Unit))
        ChatGlobalState.openingChatId = null
        return result
    }

    companion object {
        @JvmField var instance: ConversationManager? = null
        @JvmField val lock = Any()

        /**
         * Reads instance without the lock, then checks it again inside synchronized(lock), so
         * concurrent first calls create only one manager. Later calls return the existing manager
         * and ignore their context argument.
         */
        fun getInstance(context: Application): ConversationManager =
            instance ?: synchronized(lock) { getInstanceLocked(context) }

        private fun getInstanceLocked(context: Application): ConversationManager =
            instance ?: ConversationManager(context).also { instance = it }

        /**
         * Keeps the labels whose value is null or whose toString() is empty, joins them with ", "
         * and adds a final period. For example, [(null,"screenName"), ("42","visitorWmsId"),
         * ("","sessionId")] gives "screenName, sessionId.", and a list with every value present
         * gives ".".
         */
        @JvmStatic
        fun formatMissingFields(fields: List<Pair<Any?, String>>): String =
            fields
                .filter { it.first == null || it.first.toString().isEmpty() }
                .joinToString(", ", prefix = "", postfix = '.'.toString()) { it.second }
    }
}
