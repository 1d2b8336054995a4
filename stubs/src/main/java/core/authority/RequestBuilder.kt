// Stand-in for MoEngage core internal core.authority.RequestBuilder (MoEngage SDK, not served; nothing in
// the tree declares it): one API request, its URI, method and JSON body, and whether its connection is
// closed after the call; build() gives the request push.rich.RichPushBuilder executes.
package core.authority

import android.net.Uri
import org.json.JSONObject

class RequestBuilder(@JvmField val uri: Uri, @JvmField val method: HttpMethod) {
    @JvmField
    var body: JSONObject? = null

    @JvmField
    var shouldCloseConnection = false

    fun addBody(body: JSONObject): RequestBuilder {
        this.body = body
        return this
    }

    fun build(): Request = Request(uri, method, body, shouldCloseConnection)

    class Request(
        @JvmField val uri: Uri,
        @JvmField val method: HttpMethod,
        @JvmField val body: JSONObject?,
        @JvmField val shouldCloseConnection: Boolean
    )
}
