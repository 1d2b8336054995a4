// Stand-in for MoEngage cards internal payload.RequestBuilders (MoEngage SDK, not served; nothing in the tree declares it): the body of a cards sync: the last sync cursor and the card states.
package payload

import org.json.JSONObject

object RequestBuilders {
    @JvmStatic
    fun buildSyncRequest(syncCursor: String?, cardStates: Map<*, *>?, lastUserId: String?): JSONObject {
        val body = JSONObject()
        if (syncCursor != null) body.put("last_updated", syncCursor)
        if (cardStates != null) body.put("card_states", JSONObject(cardStates))
        if (lastUserId != null) body.put("last_user_id", lastUserId)
        return body
    }
}
