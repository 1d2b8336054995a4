// Stand-in for MoEngage push internal payload.NotificationPayload (MoEngage SDK, not served): a push's payload and
// whether it carries a rich-push template ("richPush" in its moeFeatures), as chat.utils.isTemplateSupported reads it.
package payload

import android.os.Bundle
import org.json.JSONObject

class NotificationPayload(@JvmField val payloadBundle: Bundle) {
    @JvmField
    val addOnFeatures = AddOnFeatures(
        runCatching { JSONObject(payloadBundle.getString("moeFeatures") ?: "{}").has("richPush") }.getOrDefault(false)
    )

    class AddOnFeatures(@JvmField val isRichPush: Boolean)
}
