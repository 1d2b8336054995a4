// Stand-in for MoEngage internal json.JsonUtils (MoEngage SDK, not served; nothing in the tree declares it): an
// event's attributes as a trigger request carries them.
package json

import org.json.JSONObject

object JsonUtils {
    /** The attributes as a JSON object of the request's own, so later changes to the event's do not reach it. */
    @JvmStatic
    fun toJsonObject(attributes: JSONObject): JSONObject = JSONObject(attributes.toString())
}
