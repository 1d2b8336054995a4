// Stand-in for Zoho SalesIQ's debug event client (Mobilisten, not served; renamed here debug.ApiClient): an event the
// messages repository reports (an exception's type and message) goes to the chat service's debug report
// (logdebuginfo.ls on the stand-in server) for the screen.
package debug

import com.google.gson.JsonObject
import com.zoho.livechat.android.api.SalesIQService

class ApiClient {
    fun sendEvent(screenName: String, vararg fields: Pair<String, String>) {
        val body = JsonObject()
        body.addProperty("screen_name", screenName)
        fields.forEach { (key, value) -> body.addProperty(key, value) }
        SalesIQService.call("logdebuginfo.ls", body) { }
    }
}
