// Stand-in for MoEngage in-app internal inapp.InAppUtils (MoEngage SDK, not served; nothing in the tree declares it): the in-app helpers InAppController calls: a screen's orientation, a campaign's attributes on a tracked event, and the attributes of the running test session's events.
package inapp

import android.app.Activity
import app.config.model.SdkInstance
import app.inapp.InAppInstanceRegistry
import com.moengage.core.Properties
import org.json.JSONObject

object InAppUtils {
    /** The activity's orientation (Configuration.ORIENTATION_PORTRAIT or _LANDSCAPE). */
    @JvmStatic
    fun getOrientation(activity: Activity): Int = activity.resources.configuration.orientation

    @JvmStatic
    fun addCampaignAttributes(properties: Properties, campaignId: String, campaignName: String, campaignContext: Any?) {
        properties.addAttribute(campaignId, "campaign_id")
        properties.addAttribute(campaignName, "campaign_name")
        if (campaignContext != null) properties.addAttribute(campaignContext, "campaign_context")
    }

    /** The SDK's meta an in-app event carries: the app id and instance. */
    @JvmStatic
    fun buildSdkMeta(sdkInstance: SdkInstance): JSONObject = JSONObject()
        .put("appId", sdkInstance.instanceMeta.appId)
        .put("instanceId", sdkInstance.instanceMeta.instanceId)

    /** The running test campaign's id, version and attributes; empty when none runs. */
    @JvmStatic
    fun getTestInAppMeta(sdkInstance: SdkInstance): JSONObject {
        val campaign = InAppInstanceRegistry.get(sdkInstance).currentTestCampaign ?: return JSONObject()
        return JSONObject()
            .put("campaign_id", campaign.campaignId)
            .put("test_inapp_version", campaign.testInAppVersion)
            .put("attributes", campaign.attributes.attributes)
    }
}
