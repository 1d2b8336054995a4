// Stand-in for MoEngage internal app.inapp.InAppEventHelper (exists nowhere here): adds an in-app
// campaign's id, name and context (a requests.CampaignContext, or a campaign identity's context as its payload gave it)
// to a tracked event's properties (app.util.SdkUtils' in-app events).
package app.inapp

import com.moengage.core.Properties
import requests.CampaignContext

object InAppEventHelper {
    @JvmStatic
    fun addAttributes(properties: Properties, campaignId: String?, campaignName: String?, campaignContext: Any?) {
        properties.a(campaignId, "campaign_id")
        properties.a(campaignName, "campaign_name")
        if (campaignContext != null) properties.a((campaignContext as? CampaignContext)?.json ?: campaignContext, "campaign_context")
    }
}
