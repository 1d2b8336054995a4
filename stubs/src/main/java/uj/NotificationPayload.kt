// Stand-in for MoEngage's parsed push payload (uj.NotificationPayload, exists nowhere here): the
// campaign id, the push bundle and its add-on features, as app.util.SdkUtils reads them.
package uj

import android.os.Bundle

class NotificationPayload(@JvmField val campaignId: String, @JvmField val payload: Bundle) {
    @JvmField
    val addOnFeatures = AddOnFeatures(payload)

    class AddOnFeatures(payload: Bundle) {
        @JvmField
        val hasTemplate: Boolean = payload.containsKey("moeFeatures") && org.json.JSONObject(payload.getString("moeFeatures", "{}")).has("richPush")

        @JvmField
        val shouldIgnoreInbox: Boolean = payload.getString("moe_ignore_inbox", "false").toBoolean()
    }
}
