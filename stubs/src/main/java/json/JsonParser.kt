// Stand-in for MoEngage internal json.JsonParser (MoEngage SDK, not served; nothing in the tree
// declares it): an event's attributes as JSON.
package json

import org.json.JSONObject

object JsonParser {
    @JvmStatic
    fun toJson(attributes: Map<String, Any?>): JSONObject {
        val json = JSONObject()
        for ((name, value) in attributes) json.put(name, value ?: JSONObject.NULL)
        return json
    }
}
