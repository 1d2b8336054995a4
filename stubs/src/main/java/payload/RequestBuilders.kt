// Stand-in for MoEngage cards internal payload.RequestBuilders (MoEngage SDK, not served; nothing in the tree declares it): the body of a cards sync: the last sync cursor and the card states.
package payload

import chat.utils.AttributeTypeResolver
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

object RequestBuilders {
    @JvmStatic
    fun buildSyncRequest(syncCursor: String?, cardStates: Map<*, *>?, lastUserId: String?): JsonObject {
        val body = LinkedHashMap<String, kotlinx.serialization.json.JsonElement>()
        if (syncCursor != null) body["last_updated"] = JsonPrimitive(syncCursor)
        if (cardStates != null) body["card_states"] = AttributeTypeResolver.toElement(cardStates)
        if (lastUserId != null) body["last_user_id"] = JsonPrimitive(lastUserId)
        return JsonObject(body)
    }
}
