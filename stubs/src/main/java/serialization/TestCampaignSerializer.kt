// Stand-in for MoEngage in-app internal serialization.TestCampaignSerializer (MoEngage SDK, not served; nothing in the tree declares it): a test campaign as the JSON it is stored as, and back.
package serialization

import json.CampaignAttributes
import org.json.JSONObject
import ui.TestCampaign

object TestCampaignSerializer {
    @JvmStatic
    fun toJson(campaign: TestCampaign): JSONObject = JSONObject()
        .put("campaign_id", campaign.campaignId)
        .put("attributes", campaign.attributes.attributes)
        .put("timestamp", campaign.startTime)
        .put("test_inapp_version", campaign.testInAppVersion)

    @JvmStatic
    fun fromJson(json: JSONObject): TestCampaign = TestCampaign(
        json.getString("campaign_id"),
        CampaignAttributes(json.optJSONObject("attributes") ?: JSONObject()),
        json.getLong("timestamp"),
        json.optString("test_inapp_version").takeIf { json.has("test_inapp_version") }
    )
}
