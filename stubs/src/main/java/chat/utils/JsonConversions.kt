// Stand-in for a JSON conversion helper (chat.utils.JsonConversions, exists nowhere here): an
// org.json object as a kotlinx-serialization JsonObject, for the condition evaluator.
package chat.utils

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import org.json.JSONObject

object JsonConversions {
    @JvmStatic
    fun toJsonObject(json: JSONObject): JsonObject = Json.parseToJsonElement(json.toString()).jsonObject
}
