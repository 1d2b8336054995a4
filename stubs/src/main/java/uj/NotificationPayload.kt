// Stand-in for MoEngage's parsed push payload (uj.NotificationPayload, exists nowhere here): the
// campaign id, the push bundle and its add-on features, as app.util.SdkUtils reads them; its texts and
// images, as app.sdk.core.ComponentHub builds the notification from them (app.sdk.core names it pushmodel).
package uj

import android.os.Bundle

class NotificationPayload(@JvmField val campaignId: String, @JvmField val payload: Bundle) {
    @JvmField
    val addOnFeatures = AddOnFeatures(payload)

    @JvmField
    val text = Text(payload.getString("gcm_title", ""), payload.getString("gcm_alert", ""), payload.getString("gcm_subtext", ""))

    @JvmField
    val imageUrl: String? = payload.getString("gcm_image_url")

    @JvmField
    val animatedImageUrl: String? = payload.getString("gcm_animated_image_url")

    @JvmField
    val imageContent = payload.getString("gcm_image_text")?.let { ImageContent(it) }

    @JvmField
    val animatedImageContent = payload.getString("gcm_animated_image_text")?.let { ImageContent(it) }

    class Text(@JvmField val title: String, @JvmField val message: String, @JvmField val summary: String)

    class ImageContent(@JvmField val text: String)

    class AddOnFeatures(payload: Bundle) {
        @JvmField
        val hasTemplate: Boolean = payload.containsKey("moeFeatures") && org.json.JSONObject(payload.getString("moeFeatures", "{}")).has("richPush")

        @JvmField
        val shouldIgnoreInbox: Boolean = payload.getString("moe_ignore_inbox", "false").toBoolean()

        @JvmField
        val isRichContent: Boolean = hasTemplate

        @JvmField
        val hasHtmlText: Boolean = payload.getString("gcm_html_text", "false").toBoolean()

        @JvmField
        val largeIconUrl: String = payload.getString("gcm_large_icon", "")
    }
}
