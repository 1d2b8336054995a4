// Stand-in for Zoho SalesIQ's debug-info reporter (Mobilisten, not served; renamed here
// app.network.api.ChatInstance): an event it is handed (type, message) goes to the chat's log under the screen name.
package app.network.api

import com.zoho.livechat.android.utils.LiveChatUtil

class ChatInstance {
    suspend fun sendEvent(screenName: String, vararg fields: Pair<String, String>) {
        LiveChatUtil.log(fields.joinToString(", ", prefix = "$screenName: ") { "${it.first}=${it.second}" })
    }
}
