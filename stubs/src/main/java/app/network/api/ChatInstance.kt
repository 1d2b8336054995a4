// Stand-in for Zoho SalesIQ's debug-info reporter (Mobilisten, not served; renamed here
// app.network.api.ChatInstance): an event it is handed (type, message) is uploaded as the screen's debug info
// through the first-commit LogDebugInfoApi (ChatServiceProvider, over JsonConfig's client); a failed upload is logged.
package app.network.api

import com.google.gson.JsonObject
import com.zoho.livechat.android.utils.LiveChatUtil
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class ChatInstance {
    suspend fun sendEvent(screenName: String, vararg fields: Pair<String, String>) {
        val body = JsonObject()
        fields.forEach { body.addProperty(it.first, it.second) }
        uploadLogDebugInfo(screenName, body.toString().toRequestBody("application/json".toMediaType()))
    }

    suspend fun uploadLogDebugInfo(screenName: String?, body: RequestBody?): Any? = try {
        ChatServiceProvider.invoke().uploadLogDebugInfo(screenName, body)
    } catch (e: Exception) {
        LiveChatUtil.log(e)
        null
    }
}
