// Stand-in for a Zoho SalesIQ internal (extensions.JsonExtensions; Mobilisten, not served): Gson element helpers
// that chat.utils.toMessageEntity reads a message's parts with.
package extensions

import com.google.gson.JsonElement
import com.google.gson.JsonObject

object JsonExtensions {
    /** The element as an object, or null when it is no object. */
    @JvmStatic
    fun asJsonObjectOrNull(element: JsonElement): JsonObject? = if (element.isJsonObject) element.asJsonObject else null

    /** A primitive's text (a string unquoted), any other element as JSON. */
    @JvmStatic
    fun asStringValue(element: JsonElement): String = if (element.isJsonPrimitive) element.asString else element.toString()
}
