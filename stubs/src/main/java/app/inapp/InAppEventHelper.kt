// Stand-in for MoEngage internal app.inapp.InAppEventHelper (exists nowhere here): adds an in-app
// campaign's id, name and context to a tracked event's properties (app.util.SdkUtils' in-app events).
package app.inapp

import com.moengage.core.Properties
import requests.CampaignContext

object InAppEventHelper {
    @JvmStatic
    fun addAttributes(properties: Properties, campaignId: String?, campaignName: String?, campaignContext: CampaignContext?) {
        properties.a(campaignId, "campaign_id")
        properties.a(campaignName, "campaign_name")
        if (campaignContext != null) properties.a(campaignContext.json, "campaign_context")
    }
}
