package app.remote

import app.api.ChatApiService
import app.chat.model.MessageContentType
import app.provider2.JsonConfig
import app.result.ApiResult
import app.upload.FileUploadBody
import text.StringBuilderUtils
import com.zoho.livechat.android.modules.common.data.remote.responses.ResponseUtils
import com.zoho.livechat.android.modules.common.data.remote.responses.SalesIQError
import com.zoho.livechat.android.modules.common.data.remote.responses.SalesIQResponse
import com.zoho.livechat.android.utils.LiveChatUtil
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response
import java.io.File
import kotlin.coroutines.cancellation.CancellationException

/**
 * Class Context:
 * Fetches conversations, messages and session info, and posts messages through the chat API.
 * Failures of the API calls are logged and wrapped into an [ApiResult] instead of being thrown.
 */
class ConversationRepository {

    /**
     * Built on the first API call rather than at construction, from the shared Retrofit instance.
     */
    private val apiService: ChatApiService by lazy(ApiServiceProvider)

    private val jsonMediaType = "application/json; charset=utf-8".toMediaType()

    /**
     * Function: `fetchConversations`
     *
     * Function Context:
     * Retrieves the conversations of the visitor's session.
     *
     * @return [ApiResult] carrying the HTTP status code or an error. Never throws.
     */
    suspend fun fetchConversations(
        authToken: String,
        visitorId: String,
        sessionId: String,
        fromTime: Long?,
        toTime: Long?,
        limit: Int
    ): ApiResult = execute {
        toApiResult(
            apiService.getConversations(
                authToken = authToken,
                visitorId = visitorId,
                sessionId = sessionId,
                fromTime = fromTime,
                toTime = toTime,
                pagingLimit = limit
            )
        )
    }

    /**
     * Function: `fetchMessages`
     *
     * Function Context:
     * Retrieves up to 50 messages of a chat, starting from the bottom.
     *
     * @return [ApiResult] carrying the HTTP status code or an error. Never throws.
     */
    suspend fun fetchMessages(authToken: String, chatId: String): ApiResult =
        execute {
            toApiResult(
                apiService.getMessages(
                    authToken = authToken,
                    chatId = chatId,
                    pagingLimit = 50,
                    lastSeenId = "bottom"
                )
            )
        }

    /**
     * Function: `fetchSessionInfo`
     *
     * Function Context:
     * Retrieves the details of a chat session.
     *
     * @return [ApiResult] carrying the HTTP status code or an error. Never throws.
     */
    suspend fun fetchSessionInfo(
        authToken: String,
        chatId: String,
        sessionId: String
    ): ApiResult = execute {
        toApiResult(
            apiService.getSessionInfo(
                authToken = authToken,
                chatId = chatId,
                sessionId = sessionId
            )
        )
    }

    /**
     * Function: `postMessage`
     *
     * Function Context:
     * Sends text or files into a conversation. Files are sent as a multipart upload when
     * a content type and progress listener are given; otherwise a JSON body is sent.
     *
     * @return [ApiResult] carrying the HTTP status code or an error.
     */
    suspend fun postMessage(
        authToken: String,
        chatId: String,
        clientMessageId: String,
        sessionId: String?,
        utsSessionId: String?,
        text: String?,
        meta: String?,
        files: List<File>?,
        fileName: String,
        messageContentType: MessageContentType,
        contentType: String?,
        progressListener: ((Long, Long) -> Unit)?
    ): ApiResult {
        // A missing file list, listener or content type selects the JSON body, and any given files
        // are then not sent.
        val requestBody = if (files.isNullOrEmpty() || progressListener == null || contentType == null) {
            // Plain JSON body
            JSONObject().apply {
                sessionId?.let { put("session_id", it) }
                utsSessionId?.let { put("uts_session_id", it) }
                // client_message_id is sent only together with text; a message with only meta or
                // session ids omits it.
                if (text != null) {
                    put("text", text)
                    putOpt("client_message_id", clientMessageId)
                }
                if (meta != null) putOpt("meta", meta)
            }.toString().toRequestBody(jsonMediaType)
        } else {
            // Multipart body for file uploads
            MultipartBody.Builder().apply {
                addPart(MultipartBody.Part.createFormData("client_message_id", clientMessageId))
                // AppLogs names its type under "filetype", Attachment and VoiceNote under
                // "att_type"; other content types add no type field.
                when (messageContentType) {
                    MessageContentType.AppLogs -> addPart(MultipartBody.Part.createFormData("filetype", messageContentType.wireName))
                    MessageContentType.Attachment, MessageContentType.VoiceNote -> addPart(MultipartBody.Part.createFormData("att_type", messageContentType.wireName))
                    else -> {}
                }
                // utsSessionId, text and meta never go into the multipart body.
                sessionId?.let { addPart(MultipartBody.Part.createFormData("session_id", it)) }
                // Every file uses the part name "file" and the same fileName, and each part gets
                // the same clientMessageId and progress listener.
                files.forEach { file ->
                    addPart(
                        MultipartBody.Part.createFormData(
                            "file",
                            fileName,
                            FileUploadBody(file, clientMessageId, contentType, progressListener)
                        )
                    )
                }
            }.build()
        }

        // The body is built outside execute, so an exception while building it reaches the caller
        // instead of becoming an error result.
        return execute {
            toApiResult(
                apiService.postMessage(
                    authToken = authToken,
                    chatId = chatId,
                    requestBody = requestBody
                )
            )
        }
    }

    /**
     * Runs [call]; a thrown exception, or no result at all, is logged and turned into an error result.
     */
    private inline fun execute(call: () -> ApiResult?): ApiResult {
        val result = runCatching(call)
        result.getOrNull()?.let { return it }
        result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
        // A null result without an exception comes from an error response with no body; a
        // message-less exception stands in for it.
        val exception = result.exceptionOrNull() ?: Exception()
        LiveChatUtil.log(exception)
        return errorResult(exception)
    }

    /**
     * Maps a response to a result; returns null when an unsuccessful response has no error body.
     */
    private fun toApiResult(response: Response<*>): ApiResult? {
        if (response.isSuccessful) {
            StringBuilderUtils.inspect(response.body())
            // A success carries only the status code; the body is inspected but not returned.
            return ApiResult(null, null, response.code(), false, null)
        }
        // Returning null makes execute log and report a generic error with status 0.
        val errorBody = response.errorBody() ?: return null
        val error = ResponseUtils.parseError(response, JsonConfig.gson)
        if (error != null) {
            LiveChatUtil.log(error.exception)
            // A parsed error keeps the real HTTP status code.
            return ApiResult(error, response.code())
        }
        // An error body that cannot be parsed is reported with status 0, so the HTTP code is
        // dropped.
        val exception = Exception(errorBody.toString())
        LiveChatUtil.log(exception)
        return errorResult(exception)
    }

    /**
     * Status 0 marks a failure without a usable HTTP status; the message is the trimmed exception
     * message, or null if it has none.
     */
    private fun errorResult(exception: Throwable): ApiResult =
        ApiResult(
            SalesIQError(
                SalesIQResponse.Error.ErrorResponse(
                    error = SalesIQResponse.Error.ErrorResponse.Error(null, exception.message?.trim())
                ), exception = exception
            ), 0
        )

    companion object {
        // Shared instance and its lock.
        @JvmField var instance: ConversationRepository? = null
        @JvmField val LOCK = Any()
    }
}
