// Stand-in for MoEngage internal app.util.SdkUtils: the first-commit copy
// (src/main/java/app/util/SdkUtils.kt) needs a chain of library internals that exist nowhere; this
// carries the members the app calls. Delete it when the copy comes in.
package app.util

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import app.config.model.SdkInstance
import com.moengage.firebase.MoEFireBaseHelper
import org.json.JSONObject
import java.util.regex.Pattern

class SdkUtils {
    companion object {
        /** Returns -1 for an empty list. */
        @JvmStatic
        fun lastIndex(array: List<*>): Int {
            return array.size - 1
        }

        /** nId from moeFeatures takes precedence over gcm_campaign_id; the result is sanitized. */
        @JvmStatic
        fun getCampaignId(pushPayload: Bundle): String {
            val moeFeatures = JSONObject(pushPayload.getString("moeFeatures", ""))
            val campaignId = if (moeFeatures.has("nId")) {
                moeFeatures.getString("nId")
            } else {
                pushPayload.getString("gcm_campaign_id", "")
            }
            return sanitizeCampaignId(campaignId!!)
        }

        /** Keeps only ASCII letters and digits. */
        @JvmStatic
        fun sanitizeCampaignId(mCampaignId: String): String {
            return Pattern.compile("[^A-Za-z0-9]").matcher(mCampaignId).replaceAll("")
        }

        /** Posts the push payload as a notification (through the push entry stand-in). */
        @JvmStatic
        fun renderNotification(context: Context, sdkInstance: SdkInstance, payload: Bundle, shouldScheduleOnly: Boolean) {
            if (shouldScheduleOnly) return
            MoEFireBaseHelper.getInstance().passPushPayload(context, payload.keySet().associateWith { payload.get(it)?.toString() })
        }

        /** Removes the notification posted under the tag with id 17987. */
        @JvmStatic
        fun cancelNotification(context: Context, notificationTag: String) {
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(notificationTag, 17987)
        }

        @JvmStatic
        fun <T> singletonListOf(element: T): List<T> {
            return java.util.Collections.singletonList(element)
        }

        /** For example, instance "app1" and campaign "c9" give "app1-c9". */
        @JvmStatic
        fun uniqueCampaignKey(sdkInstance: app.config.model.SdkInstance, campaignId: String): String {
            return "${sdkInstance.instanceMeta.instanceId}-$campaignId"
        }

        /** The event attributes with the app's name and version added, as the evaluator reads them. */
        @JvmStatic
        fun withAppInfo(attributes: JSONObject, appName: String, appVersion: String): JSONObject {
            attributes.put("appName", appName)
            attributes.put("appVersion", appVersion)
            return attributes
        }
    }
}
