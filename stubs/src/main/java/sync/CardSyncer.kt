// Stand-in for MoEngage cards internal sync.CardSyncer (MoEngage SDK, not served; nothing in the tree
// declares it): the cards' remote repository, which posts to the MoEngage API (the stand-in server,
// AttributeTypeResolver.getBaseUriBuilder) through the instance's API manager (app.inapp.InAppViewManager).
package sync

import app.config.model.SdkInstance
import app.inapp.InAppViewManager
import chat.utils.AttributeTypeResolver
import core.authority.HttpMethod
import core.authority.RequestBuilder
import core.authority.SuccessResponse
import org.json.JSONObject
import push.rich.RichPushBuilder

class CardSyncer(@JvmField val apiManager: InAppViewManager, @JvmField val sdkInstance: SdkInstance) {
    private fun post(path: String, body: JSONObject): JSONObject? {
        val uri = AttributeTypeResolver.getBaseUriBuilder(sdkInstance).appendEncodedPath(path).build()
        body.put("app_id", sdkInstance.instanceMeta.appId)
        val response = try {
            RichPushBuilder(RequestBuilder(uri, HttpMethod.POST).addBody(body).build(), sdkInstance).executeRequest()
        } catch (e: java.io.IOException) {
            sdkInstance.logger.log(1) { "${apiManager.tag} $path : ${e.message}" }
            return null
        }
        return if (response is SuccessResponse) JSONObject(response.data?.ifEmpty { "{}" } ?: "{}") else null
    }

    /** The cards changed since the request's last sync time; null when the call fails. */
    fun syncCards(request: JSONObject): JSONObject? = post("v1/cards/sync", request)

    fun sendUpdates(request: JSONObject): Boolean = post("v1/cards/update", request) != null

    fun sendStats(request: JSONObject): Boolean = post("v1/cards/stats", request) != null
}
