// Stand-in for Zoho SalesIQ's conversations API (Mobilisten, not served; renamed here remote.ConversationApi):
// joins, opens and leave-messages go to the stand-in chat service through SalesIQService; opening or leaving a
// message starts a conversation there with the visitor's text (opening: under the conversation's id), whose chat id comes back as the data.
package remote

import com.google.gson.JsonObject
import com.zoho.livechat.android.api.SalesIQService
import com.zoho.livechat.android.modules.common.data.remote.responses.SalesIQResponse
import com.zoho.livechat.android.modules.common.data.remote.responses.b_2
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import network.ApiResult

/** One call to the stand-in chat service; its data, or a failure naming the call. */
internal suspend fun call(name: String, fields: Map<String, Any?>): ApiResult<JsonObject> {
    val body = JsonObject()
    fields.forEach { (key, value) -> if (value != null) body.addProperty(key, value.toString()) }
    return suspendCancellableCoroutine { continuation ->
        SalesIQService.call(name, body) { data ->
            continuation.resume(
                if (data != null) ApiResult(data)
                else ApiResult(null, b_2(SalesIQResponse.Error.ErrorResponse(SalesIQResponse.Error.ErrorResponse.Error(-1, "$name failed"))))
            )
        }
    }
}

class ConversationApi {
    suspend fun join(screenName: String, conversationId: String, sessionId: String, visitorId: String): ApiResult<Unit> =
        ApiResult.withData(call("salesiqJoin", mapOf("screen_name" to screenName, "chat_id" to conversationId,
            "sid" to sessionId, "visitor_id" to visitorId)), Unit)

    suspend fun leaveMessage(
        screenName: String, visitorWmsId: String, visitorName: String?, email: String?, phone: String?,
        avuid: String?, cvuid: String?, departmentId: String?, customInfo: String?, attenderId: String?,
        visitorMessage: String?, conversationId: String
    ): ApiResult<Any?> {
        val result = call("salesiqSendMessage", mapOf("screen_name" to screenName, "visitor_id" to visitorWmsId,
            "visitor_name" to visitorName, "email" to email, "phone" to phone, "department_id" to departmentId,
            "custom_info" to customInfo, "attender_id" to attenderId, "message" to (visitorMessage ?: "")))
        return result.withData(result.data?.get("chat_id")?.asString)
    }

    suspend fun open(
        screenName: String, appId: String, visitorWmsId: String, questionId: String, conversationId: String,
        question: String, visitorMessage: String?, isLoggerEnabled: Boolean, isChatTriggered: Boolean,
        isProactive: Boolean, sessionId: String?, avuid: String?, cvuid: String?, visitorName: String?,
        email: String?, phone: String?, departmentId: String?, zldp: String?, visitorData: String?,
        attenderEmail: String?, customInfo: String?
    ): ApiResult<Any?> {
        val result = call("salesiqSendMessage", mapOf("screen_name" to screenName, "app_id" to appId,
            "visitor_id" to visitorWmsId, "conversation_id" to conversationId, "message_id" to questionId, "message" to question,
            "visitor_name" to visitorName, "email" to email, "phone" to phone, "department_id" to departmentId,
            "attender_email" to attenderEmail, "custom_info" to customInfo))
        return result.withData(result.data?.get("chat_id")?.asString)
    }
}
